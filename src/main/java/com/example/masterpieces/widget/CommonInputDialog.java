/*
 * Shows a confirm/cancel dialog for entering how many wrong questions to correct. The Builder
 * takes a title, the current wrong count and a callback. create() prefills the EditText with that
 * count and validates the input when confirm is tapped. A value from 1 up to the wrong count
 * dismisses the dialog and passes the number to the callback. Zero, empty input or a value over
 * the count shows a toast and keeps the dialog open. create() also shows the dialog and sets its
 * width to the screen width minus 48dp.
 */
package com.example.masterpieces.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.utils.ToastUtils;

public class CommonInputDialog extends Dialog {
    public CommonInputDialog(Context context) {
        super(context);
    }

    /**
     * The dialog's own callback is separate from the Builder's; the confirm button in create uses
     * the Builder's callback, not this field.
     */
    public CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public static class Builder {
        private Context context;
        private String title;
        private String message;
        private CallBack callBack;
        private int mWrongNum;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setWrongNum(int wrongNum) {
            this.mWrongNum = wrongNum;
            return this;
        }

        public Builder setPositiveButton(CallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public CommonInputDialog create() {
            final View layout = LayoutInflater.from(context).inflate(R.layout.dialog_common_input, null);
            final CommonInputDialog dialog = new CommonInputDialog(context);
            dialog.setContentView(layout);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView tvTitle = layout.findViewById(R.id.title_tv);
            // An empty title or message leaves the layout's default text in place.
            if (!TextUtils.isEmpty(title)) tvTitle.setText(title);
            TextView tvContent = layout.findViewById(R.id.content_tv);
            if (!TextUtils.isEmpty(message)) tvContent.setText(message);
            TextView confirmButton = layout.findViewById(R.id.confirm_button);
            EditText editText = layout.findViewById(R.id.edt_wrong_num);
            // Prefilled with the full wrong count, so confirming at once corrects all wrong
            // questions; with a count of 0 the prefilled "0" is rejected.
            editText.setText(String.valueOf(mWrongNum));
            confirmButton.setOnClickListener(v -> {
                // Example with mWrongNum 5: "3" passes and calls back with 3; "" or "0" gives the
                // zero toast; "7" or "99999999999" gives the too-many toast.
                int editNum = 0;
                String editStr = editText.getText().toString().trim();
                // Empty or blank input is treated as 0, so it falls into the zero check below.
                if (TextUtils.isEmpty(editStr)) {
                    editNum = 0;
                } else {
                    // Input that does not parse as an int (too many digits) counts as more than
                    // the wrong questions, so the check below keeps the dialog open.
                    try {
                        editNum = Integer.parseInt(editStr);
                    } catch (NumberFormatException e) {
                        editNum = Integer.MAX_VALUE;
                    }
                }

                if (editNum == 0) {
                    ToastUtils.showCenter(dialog.getContext(), "纠正错题数量不能为0");
                    return;
                }

                if (editNum > mWrongNum) {
                    ToastUtils.showCenter(dialog.getContext(), "纠正错题数量不能大于错题数量");
                    return;
                }

                // The dialog is dismissed before the callback runs, so the callback sees it
                // already closed.
                dialog.dismiss();
                if (callBack != null) {
                    callBack.onCallBack(editNum);
                }
            });

            TextView cancelBtn = layout.findViewById(R.id.cancel_button);
            cancelBtn.setOnClickListener(v -> {
                dialog.dismiss();
            });
            // The dialog is already visible when create returns; the width is then set on the
            // shown window.
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Example: on a 1080px-wide screen at density 3, 48dp is 144px, giving a 936px-wide
            // dialog.
            params.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48);
            dialog.getWindow().setAttributes(params);
            return dialog;
        }
    }

    public interface CallBack {
        /**
         * Receives the validated count, which is at least 1 and at most the wrong count passed to
         * setWrongNum.
         */
        void onCallBack(int wrongNum);
    }
}
