/*
 * Robolectric tests of the main screen after a logged-in launch. Each test gets its app from
 * TestServer.loggedIn, which starts the local game server only while its address property is
 * unset, then taps the WeChat login button. The tests drive and read the UI through Host by view
 * id name, and they check gold text, fragment switching, opened activities, scene cells and the
 * confirm dialog.
 */
package com.elvatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import com.elvatia.start.model.UserGoldModel;
import com.elvatia.start.model.UserModel;
import com.elvatia.start.ui.MainActivity;
import com.elvatia.start.ui.dialog.ClickVerifyDialog;
import com.elvatia.start.ui.my.MyActivity;
import com.elvatia.start.ui.scene.SceneReapClickListener;
import com.elvatia.start.ui.scene.SceneYieldClickListener;
import com.elvatia.start.ui.spread.SpreadActivity;
import com.elvatia.start.ui.withdraw.WithdrawActivity;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private Host host;

    @Before
    public void login() throws Exception {
        host = TestServer.loggedIn();
    }

    /**
     * Throws ClassCastException when the named view is not a TextView, and fails if find gives
     * null.
     */
    private String text(String idName) {
        return ((TextView) host.find(idName)).getText().toString();
    }

    @Test
    public void goldTextFollowsTheModel() {
        assertEquals("1280", text("gold_size"));
        UserModel user = GlobalData.getUserModel();
        // Both changes must reach the text after settle: first a field of the current gold object
        // changes, then the whole object is replaced.
        user.getUserGold().setResidueGold(99);
        host.settle();
        assertEquals("99", text("gold_size"));
        UserGoldModel other = new UserGoldModel();
        other.setResidueGold(7);
        user.setUserGold(other);
        host.settle();
        assertEquals("7", text("gold_size"));
    }

    @Test
    public void bottomNavigationSwitchesFragmentsAndLotteryButtonsReachTheirClicks() {
        PrintStream stdout = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        host.tap("navigation_lottery");
        assertNull(host.find("scene_layout"));
        // Output is redirected only after the switch to the lottery fragment, so the captured
        // lines start with the three button clicks. The finally block restores the console even
        // when a tap throws.
        System.setOut(new PrintStream(printed, true));
        try {
            host.tap("lottery_turntable").tap("lottery_people_same").tap("lottery_people_single");
        } finally {
            System.setOut(stdout);
        }
        String[] lines = printed.toString().split("\n");
        assertTrue(lines[0].startsWith("你点了大转盘"));
        assertTrue(lines[1].startsWith("你点了多人抽奖"));
        assertTrue(lines[2].startsWith("你点了多人抽奖"));

        host.tap("navigation_home");
        assertNotNull(host.find("scene_layout"));
        assertNull(host.find("lottery_turntable"));
    }

    @Test
    public void buttonsOpenTheirScreensAndBackClosesThem() {
        // Each row pairs the id that opens a screen with that screen's back button, in the same
        // order as the opened array.
        String[][] screens = {
                {"navigation_spread", "spread_back_home"}, {"button_withdraw", "withdraw_back_home"}, {"head_image", "my_back_home"}
        };
        Class<?>[] opened = {SpreadActivity.class, WithdrawActivity.class, MyActivity.class};
        for (int i = 0; i < screens.length; i++) {
            host.tap(screens[i][0]);
            Activity screen = host.top();
            assertEquals(opened[i], screen.getClass());
            host.tap(screens[i][1]);
            // Back must finish the activity, not only cover it, and must leave MainActivity on top
            // for the next row.
            assertTrue(screen.isDestroyed());
            assertTrue(host.top() instanceof MainActivity);
        }
    }

    @Test
    public void lockedCellShowsItsCostAndAsksBeforeOpening() {
        // The cost of a locked cell appears as its own indented line in the description.
        assertTrue(host.describe().contains("\n  500\n"));
        host.tap("show_res_scene_13");
        assertEquals("是否消耗500金币开启？", text("dialog_content"));
        host.tap("cancel");
        assertNull(host.dialog());
        // Cancel shows no toast, so the cell opens only through confirm, which the second half of
        // the test checks.
        assertEquals(0, ShadowToast.shownToastCount());

        host.tap("show_res_scene_21").tap("confirm");
        assertNull(host.dialog());
        assertEquals("开启场景", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void usedAndWaitingCellsGetTheirOwnClicks() {
        // Cells 11 and 12 get different listener types. Clicking either one shows a toast instead
        // of opening a dialog.
        assertTrue(shadowOf(host.find("show_res_scene_11")).getOnClickListener() instanceof SceneYieldClickListener);
        assertTrue(shadowOf(host.find("show_res_scene_12")).getOnClickListener() instanceof SceneReapClickListener);
        host.tap("show_res_scene_11").tap("show_res_scene_12");
        assertEquals(2, ShadowToast.shownToastCount());
        assertNull(host.dialog());
    }

    @Test
    public void dialogTextsFollowTheBoxMsg() {
        ClickVerifyDialog.BoxMsg box = new ClickVerifyDialog.BoxMsg();
        // An empty BoxMsg gives the dialog its default title, content and button names.
        new ClickVerifyDialog(host.top()).setBoxMsg(box).show();
        host.settle();
        assertEquals("提示没有消息确定取消", text("dialog_title") + text("dialog_content") + text("confirm") + text("cancel"));
        // The setters chain and edit the box that the open dialog already holds, so settle alone
        // must bring the new texts on screen without a second show.
        box.setTitle("T").setContent("C").setPositiveName("P").setNegativeName("N");
        host.settle();
        assertEquals("TCPN", text("dialog_title") + text("dialog_content") + text("confirm") + text("cancel"));
    }
}
