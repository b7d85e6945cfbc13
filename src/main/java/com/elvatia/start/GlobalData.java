/*
 * Keeps two process-wide statics: one UserModel created when the Application starts, and the
 * activity most recently resumed, which ActivityUtils reads. onCreate must run before either
 * getter is useful, since both are null until then. Of the lifecycle callbacks, only
 * onActivityResumed does anything.
 */
package com.elvatia.start;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.elvatia.start.model.UserModel;

/**
 * 全局数据：共享的用户对象，以及当前在前台的activity
 */
public class GlobalData extends Application implements Application.ActivityLifecycleCallbacks {

    private static UserModel userModel;

    /**
     * Set on each resume and cleared by no callback here, so it holds the last resumed activity
     * even after that activity has been destroyed.
     */
    private static Activity globleActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        userModel = new UserModel();
        // Registering in onCreate lets onActivityResumed see every activity from the first one on.
        registerActivityLifecycleCallbacks(this);
    }

    public static UserModel getUserModel() {
        return userModel;
    }

    public static Activity getGlobleActivity() {
        return globleActivity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        globleActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
