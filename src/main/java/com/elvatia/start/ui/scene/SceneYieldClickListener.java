/*
 * Shows a short toast with the fixed text 解锁. SceneFragment attaches it to scenes in the in-use
 * state.
 */
package com.elvatia.start.ui.scene;

import android.view.View;
import android.widget.Toast;

public class SceneYieldClickListener implements View.OnClickListener {

    @Override
    public void onClick(View v) {
        Toast.makeText(v.getContext(), "解锁", Toast.LENGTH_SHORT).show();
    }
}
