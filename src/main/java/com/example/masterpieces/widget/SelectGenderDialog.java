/*
 * Builds and shows a gender picker that slides in at the bottom of the screen, with one text
 * option per gender and the current one highlighted. The caller sets optional click listeners on
 * the Builder, then calls create(). create() inflates the layout, styles the window, marks the
 * current value, wires both options and shows the dialog before returning it. Each option runs its
 * listener, if one is set, and then dismisses the dialog.
 */
package com.example.masterpieces.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.example.masterpieces.R;

public class SelectGenderDialog extends Dialog {


    public SelectGenderDialog(Context context) {
        super(context);
    }


    public static class Builder {
        private Context context;
        /**
         * Compared against the man string resource in create() to choose which option to
         * highlight. It must be non-null because equals is called on it.
         */
        private String defaultValue;

        private View.OnClickListener manButtonListener;
        private View.OnClickListener womanButtonListener;

        public Builder(Context context, String defaultValue) {
            this.context = context;
            this.defaultValue = defaultValue;
        }

        public Builder setManButtonListener(View.OnClickListener manButtonListener) {
            this.manButtonListener = manButtonListener;
            return this;
        }

        public Builder setWomanButtonListener(View.OnClickListener womanButtonListener) {
            this.womanButtonListener = womanButtonListener;
            return this;
        }

        /**
         * Returns a dialog that is already showing. The click lambdas read the Builder's listener
         * fields when a click happens, so a listener set after create() still takes effect.
         */
        public SelectGenderDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_gender, null);

            final SelectGenderDialog dialog = new SelectGenderDialog(context);
            dialog.setContentView(layout);
            // Clears the default window background so only the inflated layout is drawn.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim);

            TextView manButton = layout.findViewById(R.id.man_tv);
            TextView womanButton = layout.findViewById(R.id.woman_tv);

            // Any value other than the man string, including an empty one, takes the else branch
            // and highlights the woman option. The highlighted option gets red bold text and the
            // other gets the dark text color.
            if (defaultValue.equals(context.getResources().getString(R.string.man))) {
                manButton.setTextColor(context.getResources().getColor(R.color.red_C9060D));
                manButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                womanButton.setTextColor(context.getResources().getColor(R.color.black_1E1811));
            } else {
                manButton.setTextColor(context.getResources().getColor(R.color.black_1E1811));
                womanButton.setTextColor(context.getResources().getColor(R.color.red_C9060D));
                womanButton.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }

            // The listener runs before dismiss(), so it still sees the dialog showing. With no
            // listener, the tap only closes the dialog.
            manButton.setOnClickListener(v -> {
                if (manButtonListener != null) {
                    manButtonListener.onClick(v);
                }
                dialog.dismiss();

            });

            womanButton.setOnClickListener(v -> {
                if (womanButtonListener != null) {
                    womanButtonListener.onClick(v);
                }
                dialog.dismiss();
            });


            dialog.show();

            // Set after show(). Together with the bottom gravity, this makes the window span the
            // full screen width.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = ScreenUtils.getScreenWidth();
            dialog.getWindow().setAttributes(lp);

            return dialog;
        }
    }
}
