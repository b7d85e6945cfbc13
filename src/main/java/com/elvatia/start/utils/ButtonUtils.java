/*
 * Binds clicks on a view found by id in an activity: one binding closes the activity, the other
 * starts a target activity for a result under the given request code. Both need setContentView to
 * have set a layout that holds the id.
 */
package com.elvatia.start.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * 按钮绑定
 */
public class ButtonUtils {

    /**
     * 点击关闭当前页面
     */
    public static void bindBackButton(Activity activity, int id) {
        activity.findViewById(id).setOnClickListener(v -> activity.finish());
    }

    /**
     * 点击打开页面
     */
    public static void bindActivityButton(Activity activity, Class<? extends Activity> target, int id, int requestCode) {
        activity.findViewById(id).setOnClickListener(
                v -> activity.startActivityForResult(new Intent(activity, target), requestCode));
    }
}
