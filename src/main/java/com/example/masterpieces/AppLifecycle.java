/*
 * Tracks the app's activities as a callback registered with the Application. Creation pushes each
 * activity onto a stack and destruction removes it, while start and stop move a counter of visible
 * activities. The stack feeds finishAllActivity and the counter feeds isBackground. Both are
 * complete only if the instance is registered before the first activity is created.
 */
package com.example.masterpieces;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.example.masterpieces.utils.LogUtil;

import java.util.Stack;

/**
 * 控制Activity，同时对app前后台提供API.
 */

public class AppLifecycle implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "AppLifecycle";

    /**
     * Holds every created activity not yet destroyed, in creation order.
     */
    private final Stack<Activity> activities = new Stack<>();

    /**
     * Number of activities between onStart and onStop; e.g. A started, B started, A stopped leaves
     * 1.
     */
    private int activityCount = 0;

    private AppLifecycle() {
    }

    /**
     * The holder's static field is initialised when Builder is first loaded, so the single
     * instance is created on the first call.
     */
    public static AppLifecycle getInstance() {
        return Builder.sAppLifecycle;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        addActivity(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
    }

    @Override
    public void onActivityResumed(Activity activity) {

    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        removeActivity(activity);
    }

    private void addActivity(Activity activity) {
        LogUtil.d(TAG, activity.getLocalClassName());
        activities.push(activity);
    }

    private void removeActivity(Activity activity) {
        LogUtil.d(TAG, activity.getLocalClassName());
        // remove takes this activity out wherever it sits in the stack, not only from the top.
        activities.remove(activity);
    }


    /**
     * 退出项目.
     */
    public void finishAllActivity() {
        for (Activity activity : activities) {
            LogUtil.d(TAG, "finish [%s] activity" + activity.getLocalClassName());
            // finish only requests closing; each activity leaves the stack later, through
            // onActivityDestroyed.
            activity.finish();
        }
    }

    /**
     * 判断app是否在后台.
     *
     * @return true 后台运行
     */
    public boolean isBackground() {
        // Zero means no activity is started, e.g. after the last visible one is stopped by
        // pressing Home.
        return activityCount == 0;
    }

    private static class Builder {
        private static AppLifecycle sAppLifecycle = new AppLifecycle();

    }

}
