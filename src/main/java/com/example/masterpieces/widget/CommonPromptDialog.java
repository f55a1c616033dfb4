/*
 * Builds and immediately shows a prompt dialog with a title, a message and confirm and cancel
 * buttons, all inflated from one shared layout. Callers chain the Builder setters and then call
 * create(). create() fills in only the texts that were given, makes both buttons dismiss the
 * dialog before running their listeners, shows the dialog and only then sets its width. The
 * returned dialog is already visible, so callers should not call show() again.
 */
package com.example.masterpieces.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.masterpieces.R;

public class CommonPromptDialog extends Dialog {
    public CommonPromptDialog(Context context) {
        super(context);
    }

    /**
     * Collects texts and listeners for create(); a null or empty text leaves the layout's own
     * wording in place, because create() skips it through TextUtils.isEmpty.
     */
    public static class Builder {
        private Context context;
        private String title, message, positiveButtonContent, negativeButtonContent;
        /**
         * All four flags start true; create() maps true to VISIBLE and false to GONE, so a hidden
         * view also gives up its space.
         */
        private boolean titleVisible = true, messageVisible = true, positiveButtonVisible = true, negativeButtonVisible = true;
        private View.OnClickListener positiveButtonListener, negativeButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonContent, View.OnClickListener listener) {
            this.positiveButtonContent = positiveButtonContent;
            this.positiveButtonListener = listener;
            return this;
        }

        /**
         * Sets only the listener, so the confirm button keeps the layout's text, or the text from
         * an earlier two-argument call.
         */
        public Builder setPositiveButton(View.OnClickListener listener) {
            this.positiveButtonListener = listener;
            return this;
        }

        public CommonPromptDialog create() {
            //初始化dialog
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
            CommonPromptDialog dialog = new CommonPromptDialog(context);
            dialog.setContentView(view);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            //设置标题
            TextView titleTv = view.findViewById(R.id.title_tv);
            if (!TextUtils.isEmpty(title))
                titleTv.setText(title);
            //设置信息
            TextView messageTv = view.findViewById(R.id.content_tv);
            if (!TextUtils.isEmpty(message))
                messageTv.setText(message);
            //设置确定按钮
            TextView positiveButtonTv = view.findViewById(R.id.confirm_button);
            if (!TextUtils.isEmpty(positiveButtonContent))
                positiveButtonTv.setText(positiveButtonContent);
            // The dialog is dismissed before the listener runs, so a listener that opens another
            // dialog finds this one already closing; with a null listener the tap only closes it.
            positiveButtonTv.setOnClickListener(v -> {
                dialog.dismiss();
                if (positiveButtonListener != null)
                    positiveButtonListener.onClick(v);
            });
            //设置取消按钮
            TextView negativeButtonTv = view.findViewById(R.id.cancel_button);
            if (!TextUtils.isEmpty(negativeButtonContent))
                negativeButtonTv.setText(negativeButtonContent);
            negativeButtonTv.setOnClickListener(v -> {
                dialog.dismiss();
                if (negativeButtonListener != null)
                    negativeButtonListener.onClick(v);
            });
            //设置视图是否显隐
            titleTv.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
            messageTv.setVisibility(messageVisible ? View.VISIBLE : View.GONE);
            positiveButtonTv.setVisibility(positiveButtonVisible ? View.VISIBLE : View.GONE);
            negativeButtonTv.setVisibility(negativeButtonVisible ? View.VISIBLE : View.GONE);
            dialog.show();
            // The width is written after show(), onto the live window: screen width minus 48dp,
            // which leaves 24dp on each side. On a 1080px screen at density 3 that is 1080 - 144 =
            // 936px.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48);
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
