/*
 * Builds and shows a bottom-anchored payment-choice dialog with two tappable rows, wechat_layout
 * and ali_layout. The caller can set a click listener for each row on the Builder, then calls
 * create(). create() inflates dialog_payment, wires both rows and shows the dialog at full screen
 * width. A tap marks that row's ImageView as selected and clears the other's, passes the click to
 * the matching listener if one is set, then dismisses the dialog.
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
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.example.masterpieces.R;

public class PaymentDialog extends Dialog {

    public PaymentDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private View.OnClickListener wechatButtonListener, aliButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setWechatButtonListener(View.OnClickListener listener) {
            this.wechatButtonListener = listener;
            return this;
        }

        public Builder setAliButtonListener(View.OnClickListener listener) {
            this.aliButtonListener = listener;
            return this;
        }

        public PaymentDialog create() {
            // Inflated with no parent, so the root's layout_* attributes in the XML are not
            // applied; the window's width is set separately after show().
            @SuppressLint("InflateParams") View layout = LayoutInflater.from(context).inflate(R.layout.dialog_payment, null);

            final PaymentDialog dialog = new PaymentDialog(context);
            dialog.setContentView(layout);
            // A transparent window background leaves only the inflated layout's own drawing
            // visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim);

            RelativeLayout wechat_layout = layout.findViewById(R.id.wechat_layout);
            RelativeLayout ali_layout = layout.findViewById(R.id.ali_layout);
            ImageView wechat_choose_iv = layout.findViewById(R.id.wechat_choose_iv);
            ImageView ali_choose_iv = layout.findViewById(R.id.ali_choose_iv);

            // The caller's listener runs while the dialog is still showing and receives the row
            // view; dismiss() follows whether or not a listener was set.
            wechat_layout.setOnClickListener(v -> {
                wechat_choose_iv.setSelected(true);
                ali_choose_iv.setSelected(false);
                if (wechatButtonListener != null) {
                    wechatButtonListener.onClick(v);
                }
                dialog.dismiss();
            });

            ali_layout.setOnClickListener(v -> {
                wechat_choose_iv.setSelected(false);
                ali_choose_iv.setSelected(true);
                if (aliButtonListener != null) {
                    aliButtonListener.onClick(v);
                }
                dialog.dismiss();
            });

            // create() also shows the dialog, so callers receive one already on screen; the width
            // change below is applied to the shown window and equals the full screen width in
            // pixels.
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ScreenUtils.getScreenWidth();
            dialog.getWindow().setAttributes(params);
            return dialog;
        }
    }
}
