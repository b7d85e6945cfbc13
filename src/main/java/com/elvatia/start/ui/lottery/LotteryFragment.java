/*
 * Inflates the lottery page and attaches click handlers to its three entries. The turntable gets
 * LotteryTurntableClick, and both people entries share LotteryPeopleClick, so those two react the
 * same way.
 */
package com.elvatia.start.ui.lottery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elvatia.start.R;

/**
 * 抽奖视图
 */
public class LotteryFragment extends Fragment {

    static final int[] lotteryIds = new int[]{
            R.id.lottery_turntable, R.id.lottery_people_same, R.id.lottery_people_single
    };

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflated without attaching to the container; the fragment manager adds the returned view
        // itself.
        View view = inflater.inflate(R.layout.fragment_lottery, container, false);

        // 大转盘
        view.findViewById(R.id.lottery_turntable).setOnClickListener(new LotteryTurntableClick());
        // 一人抽奖
        view.findViewById(R.id.lottery_people_same).setOnClickListener(new LotteryPeopleClick());
        // 多人抽奖
        view.findViewById(R.id.lottery_people_single).setOnClickListener(new LotteryPeopleClick());

        return view;
    }
}
