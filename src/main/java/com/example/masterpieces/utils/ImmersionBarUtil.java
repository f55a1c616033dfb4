/*
 * Configures an Activity's status and navigation bars through ImmersionBar chains, each applied by
 * its final init(). The isDark flag selects dark status-bar text, and the color arguments are
 * color resource ids.
 */
package com.example.masterpieces.utils;

import android.app.Activity;
import android.view.View;

import com.example.masterpieces.R;
import com.gyf.immersionbar.ImmersionBar;

/**
 * @ClassName: ImmersionBarUtil
 * @Description: java类作用描述  状态栏、底部导航栏工具类
 */
public class ImmersionBarUtil {

    /**
     * Makes both bars transparent and, with fitsSystemWindows off, lets content draw behind them.
     */
    public static void transStatusBar(Activity activity, boolean isDark) {
        ImmersionBar.with(activity)
                .fitsSystemWindows(false)
                .transparentStatusBar()
                .transparentNavigationBar()
                .navigationBarDarkIcon(true)
                .fullScreen(false)
                .statusBarDarkFont(isDark)   //false,表示白色字体
                .init();
    }

    /**
     * Keeps content below the status bar, which takes the given color; the navigation bar is white
     * with dark icons.
     */
    public static void initStatusBar(Activity activity, int statusColorResId, boolean isDark) {
        ImmersionBar.with(activity)
                .fitsSystemWindows(true)
                .statusBarColor(statusColorResId)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .statusBarDarkFont(isDark)   //false,表示白色字体
                .init();
    }

    /**
     * reset() drops settings left by earlier calls on this activity, and titleBar(v) pads v so it
     * sits below the transparent status bar.
     */
    public static void initTranStatusBar(Activity activity, View v, boolean isDark) {
        ImmersionBar.with(activity)
                .reset()
                .titleBar(v)
                .statusBarDarkFont(isDark)
                .transparentBar()
                .init();
    }

    /**
     * Like initTranStatusBar but without transparentBar(); the navigation bar takes colorResId.
     */
    public static void initTranColorStatusBar(Activity activity, View v, int colorResId, boolean isDark) {
        ImmersionBar.with(activity)
                .reset()
                .titleBar(v)
                .statusBarDarkFont(isDark)
                .navigationBarColor(colorResId)
                .init();
    }

}
