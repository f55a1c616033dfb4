/*
 * Routes log calls to android.util.Log only while IS_DEBUG is true, so every method here does
 * nothing otherwise. IS_DEBUG has no initializer and starts false, so nothing is logged until
 * other code sets it. Each level has three overloads that differ only in the tag: this fixed one,
 * a class's full name, or a string the caller supplies.
 */
package com.example.masterpieces.utils;

import android.util.Log;

/**
 * @ClassName: LogUtil
 * @Description: java类作用描述  Log日志打印统一管理
 */
public class LogUtil {

    /**
     * 是否打印日志统一控制
     */
    public static boolean IS_DEBUG;

    /**
     * Tag used by the one-argument overloads.
     */
    private static final String TAG = "LogUtil";

    /**
     * Logs msg under the fixed tag.
     */
    public static void i(String msg) {
        if (IS_DEBUG) {
            Log.i(TAG, msg);
        }
    }

    public static void d(String msg) {
        if (IS_DEBUG) {
            Log.d(TAG, msg);
        }
    }

    public static void e(String msg) {
        if (IS_DEBUG) {
            Log.e(TAG, msg);
        }
    }

    public static void v(String msg) {
        if (IS_DEBUG) {
            Log.v(TAG, msg);
        }
    }

    /**
     * The tag is the fully qualified class name, for example
     * com.example.masterpieces.utils.ImageUtils.
     */
    public static void i(Class<?> className, String msg) {
        if (IS_DEBUG) {
            Log.i(className.getName(), msg);
        }
    }

    public static void d(Class<?> className, String msg) {
        if (IS_DEBUG) {
            Log.d(className.getName(), msg);
        }
    }

    public static void e(Class<?> className, String msg) {
        if (IS_DEBUG) {
            Log.e(className.getName(), msg);
        }
    }

    public static void v(Class<?> className, String msg) {
        if (IS_DEBUG) {
            Log.v(className.getName(), msg);
        }
    }

    public static void i(String tag, String msg) {
        if (IS_DEBUG) {
            Log.i(tag, msg);
        }
    }

    public static void d(String tag, String msg) {
        if (IS_DEBUG) {
            Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        if (IS_DEBUG) {
            Log.e(tag, msg);
        }
    }

    public static void v(String tag, String msg) {
        if (IS_DEBUG) {
            Log.v(tag, msg);
        }
    }

}
