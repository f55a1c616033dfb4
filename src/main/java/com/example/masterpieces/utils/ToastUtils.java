/*
 * Shows short custom toasts built from R.layout.toast_view, with the message set on its message
 * TextView. Every call reuses one shared Toast, creating it on first use with the application
 * context, then installs a freshly inflated view, centre gravity and short duration. show() then
 * displays it on the main thread, posting to the main looper when called from another thread. The
 * int overloads resolve a string resource and delegate to the String versions.
 */
package com.example.masterpieces.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.masterpieces.R;

public final class ToastUtils {

    /**
     * The single Toast shared by all calls; it is reconfigured for each message instead of being
     * rebuilt, until cancelToast sets it back to null.
     */
    private static Toast mToast;

    /**
     * 没有坐标的浮动toast
     * @param showMsg 提示文字
     */
    public static void showCenter(Context context, String showMsg) {
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.toast_view, null);
        TextView msgTv = view.findViewById(R.id.message);
        msgTv.setText(showMsg);
        // The Toast is created once with the application context and then reused for every later
        // message; neither it nor its view keeps an Activity.
        if (mToast == null){
            mToast = Toast.makeText(context.getApplicationContext(), showMsg, Toast.LENGTH_SHORT);
        }

        // The inflated view replaces the default text view that makeText built, so the message
        // shown is the one set on msgTv, not the makeText text.
        mToast.setView(view);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        ToastUtils.show();
    }

    /**
     * 没有坐标的浮动toast
     * @param showMsg 提示文字的资源id
     */
    public static void showCenter(Context context, int showMsg) {
        // Resolves the resource id through the caller's resources, then takes the same path as the
        // String overload.
        String msg = context.getResources().getString(showMsg);
        ToastUtils.showCenter(context, msg);
    }

    /*
     * 没有坐标的浮动toast
     * @param showMsg
     */
    public static void showBottom(Context context, String showMsg) {
        View view = LayoutInflater.from(context.getApplicationContext()).inflate(R.layout.toast_view, null);
        TextView msgTv = view.findViewById(R.id.message);
        msgTv.setText(showMsg);
        // Same creation and configuration as showCenter, including centre gravity.
        if (mToast == null){
            mToast = Toast.makeText(context.getApplicationContext(), showMsg, Toast.LENGTH_SHORT);
        }

        mToast.setView(view);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.setDuration(Toast.LENGTH_SHORT);
        ToastUtils.show();
    }

    /**
     * 没有坐标的浮动toast
     * @param showMsg 提示文字的资源id
     */
    public static void showBottom(Context context, int showMsg) {
        String msg = context.getResources().getString(showMsg);
        ToastUtils.showBottom(context, msg);
    }

    /**
     * Cancels the current toast and drops the shared instance, so the next show call creates a new
     * one.
     */
    private static void cancelToast() {
        if (mToast != null) {
            mToast.cancel();
            mToast = null;
        }
    }

    private static void show() {
        // On the main thread the toast is shown directly; from any other thread the show call is
        // posted to the main looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            if (mToast != null) {
                mToast.show();
            }
        } else {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> {
                // An exception thrown by the posted show is caught and printed, so it does not
                // propagate inside the main-thread handler.
                try {
                    mToast.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }
    }

}
