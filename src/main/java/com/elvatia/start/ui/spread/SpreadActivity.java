/*
 * Shows the spread page layout and wires its back button to finish the activity, returning to the
 * page that opened it.
 */
package com.elvatia.start.ui.spread;

import android.app.Activity;
import android.os.Bundle;

import com.elvatia.start.R;
import com.elvatia.start.utils.ButtonUtils;

/**
 * 恩人
 */
public class SpreadActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spread);

        ButtonUtils.bindBackButton(this, R.id.spread_back_home);
    }
}
