/*
 * Builds and shows a success notice. Builder keeps the activity and an optional title. create
 * inflates the layout, puts it in a new dialog over the activity, applies the title and makes the
 * finish button dismiss it. It then shows the dialog and sets its width, so the caller gets back a
 * dialog already on screen.
 */
package com.example.masterpieces.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.WindowManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.masterpieces.databinding.DialogSignUpBinding;

/**
 * Success notice (e.g. after signing up for an activity) with a title and a finish button.
 */
public class CommonSuccessDialog extends Dialog {

    public CommonSuccessDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Activity activity;
        private String title;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        /**
         * Shows the dialog as well as building it; an empty title keeps the layout's text.
         */
        public CommonSuccessDialog create() {
            DialogSignUpBinding binding = DialogSignUpBinding.inflate(activity.getLayoutInflater());
            CommonSuccessDialog dialog = new CommonSuccessDialog(activity);
            dialog.setContentView(binding.getRoot());
            // A transparent window background leaves only the inflated layout's own background
            // visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            if (!TextUtils.isEmpty(title))
                binding.tvTitle.setText(title);
            binding.finishTv.setOnClickListener(v -> dialog.dismiss());

            dialog.show();
            // Width is written after show(): screen width minus 48dp, so a 1080px screen at
            // density 3 gives 1080 - 144 = 936px.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48);
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }
    }
}
