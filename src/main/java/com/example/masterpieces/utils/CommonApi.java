/*
 * Static helpers: one starts the login screen from the given activity, the other turns a
 * zero-based option index into a capital letter.
 */
package com.example.masterpieces.utils;

import android.app.Activity;
import android.content.Intent;

import com.example.masterpieces.ui.login.LoginActivity;

/**
 * @ClassName: CommonApi
 * @Description: java类作用描述  公共跳转与工具方法
 */
public class CommonApi {

    /**
     * 跳转登录
     */
    public static void toLogin(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    /**
     * 选项序号, e.g. 0 -> "A", 1 -> "B".
     */
    public static String getId(int position) {
        // Plain char arithmetic on 'A', so 25 gives Z.
        return String.valueOf((char) ('A' + position));
    }
}
