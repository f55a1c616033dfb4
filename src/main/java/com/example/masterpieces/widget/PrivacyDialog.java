/*
 * Builds and shows a centred consent dialog that displays a privacy page in a WebView, with two
 * buttons below it. The Builder holds optional accept and decline listeners. create() inflates
 * dialog_privacy, loads the page, and wires tv_yes and tv_no to dismiss the dialog and then call
 * their listener. It then shows the dialog 48dp narrower than the screen.
 */
package com.example.masterpieces.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.masterpieces.R;

public class PrivacyDialog extends Dialog {

    public PrivacyDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private View.OnClickListener  positiveButtonListener, negativeButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setPositiveButton(View.OnClickListener listener) {
            this.positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(View.OnClickListener listener) {
            this.negativeButtonListener = listener;
            return this;
        }

        public PrivacyDialog create() {
            @SuppressLint("InflateParams") View layout = LayoutInflater.from(context).inflate(R.layout.dialog_privacy, null);
            final PrivacyDialog dialog = new PrivacyDialog(context);
            // Touches outside do not close the dialog, but the back key still cancels it, and a
            // cancel calls neither listener.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(layout);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            WebView webView = layout.findViewById(R.id.web_view);
            TextView tv_no = layout.findViewById(R.id.tv_no);
            TextView tv_yes = layout.findViewById(R.id.tv_yes);

            String url = " http://api.app-backend.example/privacy.html";
            // The WebView loads the page asynchronously while the dialog is shown.
            webView.loadUrl(url);

            tv_yes.setOnClickListener(v -> {
                dialog.dismiss();
                if (positiveButtonListener != null) {
                    positiveButtonListener.onClick(v);
                }
            });

            tv_no.setOnClickListener(v -> {
                dialog.dismiss();
                if (negativeButtonListener != null) {
                    negativeButtonListener.onClick(v);
                }
            });

            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Screen width minus 48dp. On a 1080px-wide screen at density 3, 48dp is 144px, giving
            // 936px; with the default centre gravity that leaves 24dp on each side.
            params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48);
            dialog.getWindow().setAttributes(params);
            return dialog;
        }
    }
}
