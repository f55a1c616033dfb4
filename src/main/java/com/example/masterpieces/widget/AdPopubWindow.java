/*
 * Shows the same dialog_ad image-plus-close layout as a BasePopupWindow instead of a Dialog. The
 * static show() builds an AdWindow, loads the ad image with GlideUtil and wires the clicks. An
 * image tap runs the callback and then dismisses; the close icon only dismisses. Outside touches
 * are turned off before the popup is shown.
 */
package com.example.masterpieces.widget;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.example.masterpieces.R;
import com.example.masterpieces.bean.home.AdBean;
import com.example.masterpieces.utils.GlideUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * @desc 广告弹窗,一张图片加关闭按钮
 */
public class AdPopubWindow extends PopupWindow {

    public CallBack callBack;

    /**
     * adBean must be non-null, since its image is read at once; a null callBack leaves image taps
     * with no effect.
     */
    public static void show(Context context, AdBean adBean, CallBack callBack) {
        AdWindow adWindow = new AdWindow(context);
        ImageView adiv = adWindow.findViewById(R.id.ad_iv);
        GlideUtil.loadImage(context, adBean.getImage(), adiv);
        ImageView ivClose = adWindow.findViewById(R.id.iv_close);

        adiv.setOnClickListener(view -> {
            if (callBack != null) {
                callBack.onCallBack();
                adWindow.dismiss();
            }
        });
        ivClose.setOnClickListener(view -> {
            adWindow.dismiss();
        });
        adWindow.setOutSideDismiss(false);//设置点击外部不会取消弹窗
        adWindow.showPopupWindow();
    }

    public interface CallBack {
        void onCallBack();
    }

    public static class AdWindow extends BasePopupWindow {
        /**
         * Sets dialog_ad as the popup content in the constructor, so show() can find ad_iv and
         * iv_close right after construction.
         */
        public AdWindow(Context context) {
            super(context);
            setContentView(R.layout.dialog_ad);
        }
    }

}
