/*
 * Reports whether the device has a network connection by delegating to the utilcode
 * NetworkUtils.isConnected check.
 */
package com.example.masterpieces.net;

import com.blankj.utilcode.util.NetworkUtils;

/**
 * @ClassName: NetWorkUtil
 * @Description: java类作用描述  网络状态判断
 */
public class NetWorkUtil {

    public static boolean isNetworkConnected() {
        return NetworkUtils.isConnected();
    }
}
