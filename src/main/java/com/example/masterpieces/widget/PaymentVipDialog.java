/*
 * Builds and shows a bottom-sheet VIP purchase offer from a JSON string. The Builder stores the
 * raw JSON and an optional listener. create() inflates dialog_vip, parses the JSON into a
 * VipInfoBean, loads its icon into icon_iv with GlideUtil, writes its price, and shows the dialog
 * at full screen width. The delete icon only dismisses, while the payment button dismisses and
 * then calls the listener.
 */
package com.example.masterpieces.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.home.VipInfoBean;
import com.example.masterpieces.utils.GlideUtil;

public class PaymentVipDialog extends Dialog {

    public PaymentVipDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String vipData;
        private View.OnClickListener positiveButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Kept as raw JSON and parsed only inside create(), so it must be set before create() to
         * have any effect.
         */
        public Builder setVipData(String vipData) {
            this.vipData = vipData;
            return this;
        }

        public Builder setPositiveButton(View.OnClickListener listener) {
            this.positiveButtonListener = listener;
            return this;
        }

        public PaymentVipDialog create() {
            @SuppressLint("InflateParams") View layout = LayoutInflater.from(context).inflate(R.layout.dialog_vip, null);
            final PaymentVipDialog dialog = new PaymentVipDialog(context);
            dialog.setContentView(layout);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim);

            ImageView delete_iv = layout.findViewById(R.id.delete_iv);
            ImageView icon_iv = layout.findViewById(R.id.icon_iv);
            TextView title_tv = layout.findViewById(R.id.title_tv);
            TextView note_tv = layout.findViewById(R.id.note_tv);
            TextView price_tv = layout.findViewById(R.id.price_tv);
            TextView payment_tv = layout.findViewById(R.id.payment_tv);

            delete_iv.setOnClickListener(v -> {
                dialog.dismiss();
            });

            // If parsing gives null, the icon and price keep whatever the layout defines; only the
            // icon and the price are taken from the bean.
            VipInfoBean vipInfoBean = GsonUtils.fromJson(vipData, VipInfoBean.class);
            if (vipInfoBean != null) {
                GlideUtil.loadImage(context, vipInfoBean.getIcon(), icon_iv);
                price_tv.setText(vipInfoBean.getPrice());
            }

            // With no listener set, the payment button simply closes the dialog.
            payment_tv.setOnClickListener(v -> {
                dialog.dismiss();
                if (positiveButtonListener != null) {
                    positiveButtonListener.onClick(v);
                }
            });

            // create() shows the dialog itself; the width is applied afterwards to the shown
            // window and equals the screen width in pixels.
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ScreenUtils.getScreenWidth();
            dialog.getWindow().setAttributes(params);
            return dialog;
        }
    }
}
