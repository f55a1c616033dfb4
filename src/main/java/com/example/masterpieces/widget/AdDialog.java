/*
 * Shows an advertisement image in a dialog whose window background is transparent. The Builder
 * collects an AdBean and a click callback. create() inflates dialog_ad, loads the ad image with
 * GlideUtil and wires the two clicks. A tap on the image runs the callback and dismisses, but only
 * when a callback is set. The close icon always dismisses. create() also shows the dialog before
 * narrowing it to the screen width minus 42dp.
 */
package com.example.masterpieces.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.home.AdBean;
import com.example.masterpieces.utils.GlideUtil;

/**
* @desc 广告弹窗
 */
public class AdDialog extends Dialog {
    public AdDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private AdBean adBean;
        private CallBack callBack;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Must be called before create, which reads adBean.getImage() without a null check.
         */
        public Builder setData(AdBean adBean) {
            this.adBean = adBean;
            return this;
        }

        public Builder setPositiveButton(CallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public AdDialog create() {
            AdDialog adDialog = new AdDialog(context);
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_ad, null);
            ImageView adiv = layout.findViewById(R.id.ad_iv);
            GlideUtil.loadImage(context, adBean.getImage(), adiv);
            ImageView ivClose = layout.findViewById(R.id.iv_close);
            // Without a callback, a tap on the image neither runs anything nor closes the dialog;
            // only the close icon does.
            adiv.setOnClickListener(view -> {
                if (callBack != null) {
                    callBack.onCallBack();
                    adDialog.dismiss();
                }
            });

            ivClose.setOnClickListener(view -> {
                adDialog.dismiss();
            });

            adDialog.setContentView(layout);
            adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            // The dialog is already visible when create returns; the width is then set on the
            // shown window's attributes.
            adDialog.show();
            WindowManager.LayoutParams params = adDialog.getWindow().getAttributes();
            // Example: on a 1080px-wide screen at density 3, 42dp is 126px, giving a 954px-wide
            // dialog.
            params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(42);
            adDialog.getWindow().setAttributes(params);
            return adDialog;
        }
    }

    public interface CallBack {
        void onCallBack();
    }
}
