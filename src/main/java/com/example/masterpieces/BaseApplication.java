/*
 * Application subclass that runs once at process start. It records itself as a static instance,
 * registers the shared AppLifecycle tracker, creates and registers the WeChat API object kept in
 * wxApi, and starts crash reporting with the configured ID.
 */
package com.example.masterpieces;

import android.app.Application;

import com.example.masterpieces.common.Config;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class BaseApplication extends Application {
    private static BaseApplication mInstance;
    public static IWXAPI wxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so getInstance returns this application to code that runs during the rest of
        // startup.
        mInstance = this;
        // Registered before any activity exists, so AppLifecycle sees every creation and start.
        registerActivityLifecycleCallbacks(AppLifecycle.getInstance());
        //注册到微信
        regToWx();

        // 初始化Bugly
        CrashReport.initCrashReport(getApplicationContext(), Config.BUG_LY_ID, true);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        AppLifecycle.getInstance().finishAllActivity();
    }

    public static BaseApplication getInstance() {
        // Null until onCreate has run.
        return mInstance;
    }

    private void regToWx() {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        wxApi = WXAPIFactory.createWXAPI(getBaseContext(), "YOUR_WX_APP_ID", true);

        // 第一步：注册微信
        wxApi.registerApp("YOUR_WX_APP_ID");
    }
}
