/*
 * Helpers that act on the activity GlobalData last saw resumed, plus a helper that binds a click
 * listener to a view found inside another view.
 */
package com.elvatia.start.utils;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.elvatia.start.GlobalData;

/**
 * activity相关的工具
 */
public class ActivityUtils {

    /**
     * 在当前activity上提示消息
     */
    public static void message(String text) {
        final Activity activity = getGlobleActivity();
        // Posting through runOnUiThread lets message be called from a background thread. An
        // activity must have resumed first, or activity is null.
        activity.runOnUiThread(() -> Toast.makeText(activity, text, Toast.LENGTH_SHORT).show());
    }

    /**
     * 当前在前台的activity
     */
    public static Activity getGlobleActivity() {
        return GlobalData.getGlobleActivity();
    }

    public static void bindClickListener(View view, int id, View.OnClickListener listener) {
        view.findViewById(id).setOnClickListener(listener);
    }
}
