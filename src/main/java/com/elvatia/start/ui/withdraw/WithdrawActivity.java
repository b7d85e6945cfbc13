/*
 * Shows the withdraw page layout and wires its back button to finish the activity, returning to
 * the page that opened it.
 */
package com.elvatia.start.ui.withdraw;

import android.app.Activity;
import android.os.Bundle;

import com.elvatia.start.R;
import com.elvatia.start.utils.ButtonUtils;

/**
 * 提现
 */
public class WithdrawActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);

        ButtonUtils.bindBackButton(this, R.id.withdraw_back_home);
    }
}
