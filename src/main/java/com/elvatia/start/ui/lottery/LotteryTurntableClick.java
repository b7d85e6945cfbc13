/*
 * Click handler that only prints a fixed message and the clicked view to standard output.
 */
package com.elvatia.start.ui.lottery;

import android.view.View;

public class LotteryTurntableClick implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        System.out.println("你点了大转盘" + v);
    }
}
