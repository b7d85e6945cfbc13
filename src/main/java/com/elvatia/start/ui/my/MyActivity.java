/*
 * Shows the user's own info page. ButtonUtils binds my_back_home as its back button.
 */
package com.elvatia.start.ui.my;

import android.app.Activity;
import android.os.Bundle;

import com.elvatia.start.R;
import com.elvatia.start.utils.ButtonUtils;

/**
 * 自己信息
 */
public class MyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my);

        ButtonUtils.bindBackButton(this, R.id.my_back_home);
    }
}
