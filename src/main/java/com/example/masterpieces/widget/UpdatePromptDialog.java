/*
 * Builds and shows a general-purpose prompt with a title, a message and two buttons. The Builder
 * collects optional texts, listeners and visibility flags. create() inflates dialog_common, fills
 * each view only when its text is non-empty, wires both buttons, applies the visibility flags,
 * shows the dialog and sizes its window. Either button closes the dialog first and then runs its
 * listener, if one is set.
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

public class UpdatePromptDialog extends Dialog {

    public UpdatePromptDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        /**
         * All four visibility flags start true, so every part shows unless the caller hides it.
         */
        private boolean titleVisible = true;
        private boolean messageVisible = true;

        private boolean positiveButtonVisible = true;
        private boolean negativeButtonVisible = true;

        private String title;
        private String message;
        /**
         * When negativeButtonContent or positiveButtonContent is null or empty, the button keeps
         * the text from its layout.
         */
        private String negativeButtonContent;
        private String positiveButtonContent;

        private View.OnClickListener negativeButtonListener;
        private View.OnClickListener positiveButtonListener;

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

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            this.positiveButtonContent = text;
            this.positiveButtonListener = listener;
            return this;
        }

        /**
         * Changes only the listener and leaves any text set earlier in place.
         */
        public Builder setPositiveButton(View.OnClickListener listener) {
            this.positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            this.negativeButtonContent = text;
            this.negativeButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(View.OnClickListener listener) {
            this.negativeButtonListener = listener;
            return this;
        }

        public Builder setTitleVisible(boolean visible) {
            this.titleVisible = visible;
            return this;
        }


        public Builder setMessageVisible(boolean visible) {
            this.messageVisible = visible;
            return this;
        }

        public Builder setPositiveButtonVisible(boolean visible) {
            this.positiveButtonVisible = visible;
            return this;
        }

        public Builder setNegativeButtonVisible(boolean visible) {
            this.negativeButtonVisible = visible;
            return this;
        }

        /**
         * Each call inflates a new view and shows a new dialog. The listeners are read from the
         * Builder when a button is clicked.
         */
        public UpdatePromptDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_common, null);

            final UpdatePromptDialog dialog = new UpdatePromptDialog(context);
            dialog.setContentView(layout);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            TextView title = layout.findViewById(R.id.title_tv);
            // An empty or null title keeps the layout's default text. To remove the title
            // entirely, use setTitleVisible(false).
            if (!TextUtils.isEmpty(this.title)) {
                title.setText(this.title);
            }

            TextView content = layout.findViewById(R.id.content_tv);
            if (!TextUtils.isEmpty(this.message)) {
                content.setText(this.message);
            }

            // The view with the cancel_button id carries the positive text, listener and
            // visibility flag.
            TextView cancel = layout.findViewById(R.id.cancel_button);
            if (!TextUtils.isEmpty(this.positiveButtonContent)) {
                cancel.setText(this.positiveButtonContent);
            }

            cancel.setOnClickListener(v -> {
                // The dialog is dismissed before the listener runs. A listener that opens another
                // dialog therefore does so after this one has started closing.
                dialog.dismiss();
                if (positiveButtonListener != null) {
                    positiveButtonListener.onClick(v);
                }
            });

            // The view with the confirm_button id carries the negative text, listener and
            // visibility flag.
            TextView button = layout.findViewById(R.id.confirm_button);

            if (!TextUtils.isEmpty(this.negativeButtonContent)) {
                button.setText(this.negativeButtonContent);
            }
            button.setOnClickListener(v ->  {
                dialog.dismiss();
                if (negativeButtonListener != null) {
                    negativeButtonListener.onClick(v);
                }
            });


            // Hidden parts use GONE, so they take no space and the remaining views close the gap.
            title.setVisibility(this.titleVisible ? View.VISIBLE : View.GONE);
            content.setVisibility(this.messageVisible ? View.VISIBLE : View.GONE);
            cancel.setVisibility(this.positiveButtonVisible ? View.VISIBLE : View.GONE);
            button.setVisibility(this.negativeButtonVisible ? View.VISIBLE : View.GONE);

            // Window attributes are changed after show(). The width is the screen width minus
            // 48dp, which leaves 24dp on each side.
            dialog.show();

            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48);
            dialog.getWindow().setAttributes(lp);

            return dialog;
        }
    }
}
