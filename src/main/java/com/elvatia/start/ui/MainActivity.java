/*
 * Main screen: it binds activity_main to the shared GlobalData user model and then wires up the
 * navigation views. The bottom bar is tied to the nav_host_fragment controller. ButtonUtils makes
 * navigation_spread, button_withdraw and head_image open SpreadActivity, WithdrawActivity and
 * MyActivity. setContentView has to run before initViewItem, because initViewItem looks up views
 * from that layout.
 */
package com.elvatia.start.ui;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;

import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.elvatia.start.GlobalData;
import com.elvatia.start.R;
import com.elvatia.start.databinding.ActivityMainBinding;
import com.elvatia.start.ui.my.MyActivity;
import com.elvatia.start.ui.spread.SpreadActivity;
import com.elvatia.start.ui.withdraw.WithdrawActivity;
import com.elvatia.start.utils.ButtonUtils;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 主活动
 */
public class MainActivity extends AppCompatActivity {

    private final static Logger log = LoggerFactory.getLogger(MainActivity.class);

    /**
     * Passed as the last argument to all three ButtonUtils.bindActivityButton calls, so this value
     * alone does not tell the buttons apart.
     */
    public static final int resultId = 0x01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // DataBindingUtil.setContentView inflates the layout and also installs it as the content
        // view, so findViewById can then resolve its ids.
        ActivityMainBinding binding = DataBindingUtil.setContentView(
                this, R.layout.activity_main
        );

        // The layout is bound to the single shared user model instance held by GlobalData.
        binding.setUserModel(GlobalData.getUserModel());

        initViewItem();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initViewItem() {
        BottomNavigationView navView = findViewById(R.id.nav_view_bottoms);

        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(
                R.id.navigation_home, R.id.navigation_lottery
        ).build();

        // setupWithNavController makes selecting a bottom bar item navigate in the
        // nav_host_fragment graph. It also keeps the highlighted item in step with the current
        // destination.
        NavigationUI.setupWithNavController(
                navView, Navigation.findNavController(this, R.id.nav_host_fragment)
        );

        // 恩人
        ButtonUtils.bindActivityButton(
                this, SpreadActivity.class, R.id.navigation_spread, resultId
        );
        // 提现
        ButtonUtils.bindActivityButton(
                this, WithdrawActivity.class, R.id.button_withdraw, resultId
        );
        // 我的
        ButtonUtils.bindActivityButton(
                this, MyActivity.class, R.id.head_image, resultId
        );
    }
}
