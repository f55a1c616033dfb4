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
     * Used only by the single-argument methods; the others log under the given class or tag.
     */
    private static final String TAG = "LogUtil";

    /**
     * Despite its name, the argument is the message text, logged under the fixed tag.
     */
    public static void i(String tag) {
        // IS_DEBUG defaults to false, so nothing is logged until it is set at startup.
        if (IS_DEBUG) {
            Log.i(TAG, tag);
        }
    }

    public static void d(String tag) {
        if (IS_DEBUG) {
            Log.d(TAG, tag);
        }
    }

    public static void e(String tag) {
        if (IS_DEBUG) {
            Log.e(TAG, tag);
        }
    }

    public static void v(String tag) {
        if (IS_DEBUG) {
            Log.v(TAG, tag);
        }
    }

    public static void i(Class<?> className, String tag) {
        if (IS_DEBUG) {
            Log.i(className.getName(), tag);
        }
    }

    public static void d(Class<?> className, String tag) {
        if (IS_DEBUG) {
            Log.d(className.getName(), tag);
        }
    }

    public static void e(Class<?> className, String tag) {
        if (IS_DEBUG) {
            Log.e(className.getName(), tag);
        }
    }

    public static void v(Class<?> className, String tag) {
        if (IS_DEBUG) {
            Log.v(className.getName(), tag);
        }
    }

    public static void i(String className, String tag) {
        if (IS_DEBUG) {
            Log.i(className, tag);
        }
    }

    public static void d(String className, String tag) {
        if (IS_DEBUG) {
            Log.d(className, tag);
        }
    }

    public static void e(String className, String tag) {
        if (IS_DEBUG) {
            Log.e(className, tag);
        }
    }

    public static void v(String className, String tag) {
        if (IS_DEBUG) {
            Log.v(className, tag);
        }
    }

}
