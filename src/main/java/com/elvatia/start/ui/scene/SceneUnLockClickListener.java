/*
 * Asks the user to confirm spending a slot's unlock price. The clicked id is mapped to its slot
 * index to find the price for a ClickVerifyDialog, and confirming only shows a toast.
 */
package com.elvatia.start.ui.scene;

import android.view.View;
import android.widget.Toast;

import com.elvatia.start.ui.dialog.ClickVerifyDialog;

/**
 * 场景是否解锁点击事件
 */
public class SceneUnLockClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        // Works only for views whose id is in SCENE_IDS. Any other id gives a null index, and
        // unboxing it throws.
        int gold = SceneFragment.SCENE_UNLOCK_GOLD[SceneFragment.SCENE_ID_TO_INDEX.get(v.getId())];
        final ClickVerifyDialog dialog = new ClickVerifyDialog(v.getContext());
        // The BoxMsg is set before show() so that the dialog's onCreate binds it; the other texts
        // keep their defaults.
        dialog.setBoxMsg(new ClickVerifyDialog.BoxMsg().setContent("是否消耗" + gold + "金币开启？"))
                .setClickListener(view -> Toast.makeText(v.getContext(), "开启场景", Toast.LENGTH_LONG).show())
                .show();
    }
}
