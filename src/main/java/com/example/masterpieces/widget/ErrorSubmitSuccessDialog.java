/*
 * Shows a result summary dialog with a correct rate, a wrong count, a duration and a single
 * confirm button. The Builder stores the three strings through setText and the confirm listener
 * through setPositiveButton. create() fills the views, shows the dialog and sets its width, so it
 * returns an already visible dialog. Touches outside do not close it, so the confirm button is the
 * on-screen way out.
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

public class ErrorSubmitSuccessDialog extends Dialog {

    public ErrorSubmitSuccessDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String correctRate, wrongNumber, duration;
        private View.OnClickListener negativeButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setText(String correctRate, String wrongNumber, String duration) {
            this.correctRate = correctRate;
            this.wrongNumber = wrongNumber;
            this.duration = duration;
            return this;
        }

        /**
         * The listener is stored in negativeButtonListener, and create() attaches that field to
         * the confirm button.
         */
        public Builder setPositiveButton(View.OnClickListener listener) {
            this.negativeButtonListener = listener;
            return this;
        }

        public ErrorSubmitSuccessDialog create() {
            //初始化dialog
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_error_submit_success, null);
            ErrorSubmitSuccessDialog dialog = new ErrorSubmitSuccessDialog(context);
            //设置点击外部是否可以消失掉dialog
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(view);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            //设置正确率
            TextView tvCorrectRate = view.findViewById(R.id.tv_correct_rate);
            // A rate of "85" displays as "85%"; an empty or null rate, like the other two values,
            // leaves the layout's default text.
            if (!TextUtils.isEmpty(correctRate))
                tvCorrectRate.setText(correctRate + "%");

            TextView tvWrongNumber = view.findViewById(R.id.tv_wrong_number);
            if (!TextUtils.isEmpty(wrongNumber))
                tvWrongNumber.setText(wrongNumber);

            TextView tvDuration = view.findViewById(R.id.tv_duration);
            // The duration is substituted into the error_answer_duration string resource through
            // String.format.
            if (!TextUtils.isEmpty(duration))
                tvDuration.setText(String.format(context.getString(R.string.error_answer_duration), duration));
            //设置确定按钮
            TextView positiveButtonTv = view.findViewById(R.id.confirm_button);
            // Dismisses first, then runs the listener if one was set.
            positiveButtonTv.setOnClickListener(v -> {
                dialog.dismiss();
                if (negativeButtonListener != null)
                    negativeButtonListener.onClick(v);
            });

            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Screen width minus 48dp, the same sizing as the common prompt dialog, applied after
            // show().
            lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48);
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
