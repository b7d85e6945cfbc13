/*
 * Walks the login flow against TestServer. It covers the agreement toggle, the message shown when
 * the agreement is unchecked, the token file and the pages that a login produces, and the loading
 * page filling the shared user and then closing. login() stops after the login request, so each
 * test can inspect the queued intents and the files at that point instead of letting Host.settle
 * play them out.
 */
package com.elvatia.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.elvatia.start.constant.GoldType;
import com.elvatia.start.constant.SceneState;
import com.elvatia.start.model.TokenKeyModel;
import com.elvatia.start.model.UserModel;
import com.elvatia.start.ui.MainActivity;
import com.elvatia.start.ui.login.LoadUserActivity;
import com.elvatia.start.ui.login.LoginActivity;
import com.elvatia.start.utils.DataUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * The test's Application, whose shadow holds the started services and activities and whose
     * private files hold the token files.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private Host host;

    @Before
    public void launch() throws Exception {
        // The test server must be up before the login page is launched.
        TestServer.ensure();
        host = new Host().launch();
    }

    /** Taps WeChat login and hands the login request to the service, going no further. */
    private void login() {
        // Clicking without Host.tap skips settle, so the started service and activities stay
        // queued for the test to take.
        host.find("login_button_wechat").performClick();
        // Runs the login request service the click started, on this thread.
        host.handle(shadowOf(app).getNextStartedService());
    }

    @Test
    public void agreementTogglesOnEachTap() {
        RadioButton agreement = (RadioButton) host.find("login_button_check_box");
        // The agreement starts checked, and each tap flips it, unlike a plain RadioButton, which
        // stays checked once it is checked.
        assertTrue(agreement.isChecked());
        host.tap("login_button_check_box");
        assertFalse(agreement.isChecked());
        host.tap("login_button_check_box");
        assertTrue(agreement.isChecked());
    }

    @Test
    public void uncheckedAgreementShowsTheMessageAndLogsInNoFurther() {
        host.tap("login_button_check_box").tap("login_button_wechat");

        assertEquals("请阅读并勾选同意《用户协议》和《隐私协议》", ShadowToast.getTextOfLatestToast());
        assertTrue(host.top() instanceof LoginActivity);
        // With no ready file, the click stopped before any key pair was stored.
        assertNull(DataUtils.read(app, "token_ready.file"));
    }

    @Test
    public void loginStoresTheServersTokenAndOpensMainUnderLoading() {
        login();

        TokenKeyModel ready = JSON.parseObject(DataUtils.read(app, "token_ready.file"), TokenKeyModel.class);
        TokenKeyModel stored = JSON.parseObject(DataUtils.read(app, "token.file"), TokenKeyModel.class);
        // The token file keeps the ready file's key pair and adds the server's token to it.
        assertEquals(ready.getPrivateKey(), stored.getPrivateKey());
        assertEquals(ready.getPublicKey(), stored.getPublicKey());
        // Twelve digits followed by word characters; those twelve digits return as the user id
        // once loading is done.
        assertTrue(stored.getToken().matches("\\d{12}\\w+"));
        // Robolectric hands on the newest start first, so LoadUserActivity, last in the
        // startActivities array, comes out before MainActivity.
        Intent top = shadowOf(app).getNextStartedActivity();
        Intent under = shadowOf(app).getNextStartedActivity();
        assertEquals(LoadUserActivity.class.getName(), top.getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), under.getComponent().getClassName());
        // The login page closes itself after starting the two pages.
        assertTrue(host.top().isFinishing());
    }

    @Test
    public void loadingFillsTheUserAndClosesAndRefusesBackBefore() {
        login();
        // The queued pages are dropped so the loading page can be built directly, outside Host's
        // stack.
        shadowOf(app).clearNextStartedActivities();
        ActivityController<LoadUserActivity> loading = Robolectric.buildActivity(LoadUserActivity.class).setup();
        // Back is refused while loading is still running.
        loading.get().onBackPressed();
        assertFalse(loading.get().isFinishing());

        String loginToken = JSON.parseObject(DataUtils.read(app, "token.file"), TokenKeyModel.class).getToken();
        // Runs every queued service in order until none remain, including services started by ones
        // already run.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            host.handle(service);
        }

        UserModel user = GlobalData.getUserModel();
        assertTrue(user.isInit());
        // Loading replaces the login token with a new one, and the user id equals the first twelve
        // characters of the login token.
        assertNotEquals(loginToken, user.getToken());
        assertEquals(loginToken.substring(0, 12), user.getUserId());
        // The values come from TestServer's answer: the bound gold holds 1280, GOLD_2 holds 35,
        // and of nine scenes the first is in use while the third is an empty slot, an unopened
        // scene.
        assertEquals(1280, user.getUserGold().getResidueGold());
        assertEquals(35, user.getGolds().get(GoldType.GOLD_2).getResidueGold());
        assertEquals(9, user.getScenes().length);
        assertEquals(SceneState.SCENE_STATE_USE, user.getScenes()[0].getSceneState());
        assertNull(user.getScenes()[2]);
        // The loading page closes itself once the user is filled.
        assertTrue(loading.get().isFinishing());
    }
}
