/*
 * Builds and shows a bottom sheet that offers a lesson for purchase, filled from a
 * LessonBuyInfoBean. The Builder collects the bean and two optional listeners. create() inflates
 * dialog_teacher_explain, writes the title and two price lines, and shows the dialog at full
 * screen width. Whether getVip() equals "0" decides which price is large, which is struck through,
 * and whether the buy-VIP button is shown. Both action buttons dismiss the dialog before calling
 * their listener; the close icon only dismisses.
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
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.find.LessonBuyInfoBean;

public class PaymentTeacherExplainDialog extends Dialog {

    public PaymentTeacherExplainDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private View.OnClickListener paymentOnClickListener, buyVipOnClickListener;
        private LessonBuyInfoBean lessonBuyInfoBean;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Must be called before create(), which reads the bean with no null check for its title,
         * VIP flag, price and discount price.
         */
        public Builder setLessonBuyInfo(LessonBuyInfoBean lessonBuyInfoBean) {
            this.lessonBuyInfoBean = lessonBuyInfoBean;
            return this;
        }

        public Builder setBuyVipOnClickListener(View.OnClickListener listener) {
            this.buyVipOnClickListener = listener;
            return this;
        }

        public Builder setPaymentOnClickListener(View.OnClickListener listener) {
            this.paymentOnClickListener = listener;
            return this;
        }

        public PaymentTeacherExplainDialog create() {
            // Inflated without a parent, so the layout root's layout_* attributes are ignored; the
            // width is set on the window after show().
            @SuppressLint("InflateParams") View layout = LayoutInflater.from(context).inflate(R.layout.dialog_teacher_explain, null);
            final PaymentTeacherExplainDialog dialog = new PaymentTeacherExplainDialog(context);
            dialog.setContentView(layout);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim);

            TextView tv_video_name = layout.findViewById(R.id.tv_video_name);
            TextView tv_price_1 = layout.findViewById(R.id.tv_price_1);
            TextView tv_price_2 = layout.findViewById(R.id.tv_price_2);
            TextView tv_payment = layout.findViewById(R.id.tv_payment);
            TextView tv_buy_vip = layout.findViewById(R.id.tv_buy_vip);
            View iv_close = layout.findViewById(R.id.iv_close);

            iv_close.setOnClickListener(v -> {
                dialog.dismiss();
            });

            // video_name is a format resource that the lesson title is substituted into.
            tv_video_name.setText(String.format(context.getString(R.string.video_name), lessonBuyInfoBean.getTitle()));

            // getVip() must be non-null, since equals is called on it. In this branch the regular
            // price is shown large, the discount price is struck through below it, and the buy-VIP
            // button is visible.
            if (lessonBuyInfoBean.getVip().equals("0")) {
                // With SpanUtils each setter styles the segment appended just before it, so here
                // "¥" is bold at 20sp and the price is bold at 40sp.
                SpanUtils.with(tv_price_1)
                        .append("¥")
                        .setFontSize(context.getResources().getDimensionPixelSize(R.dimen.text_20sp))
                        .setBold()
                        .append(lessonBuyInfoBean.getPrice())
                        .setBold()
                        .setFontSize(context.getResources().getDimensionPixelSize(R.dimen.text_40sp))
                        .create();
                SpanUtils.with(tv_price_2).append(String.format(context.getString(R.string.discount_price), lessonBuyInfoBean.getDiscount_price()))
                        .setFontSize(context.getResources().getDimensionPixelSize(R.dimen.text_14sp))
                        .setStrikethrough()
                        .create();
                tv_buy_vip.setVisibility(View.VISIBLE);
            } else {
                // Here "¥" is 20sp but not bold, the discount price is bold at 40sp and the
                // vip_price text follows at 14sp. The regular price is struck through at 16sp on
                // the second line, and the buy-VIP button is removed from the layout.
                SpanUtils.with(tv_price_1)
                        .append("¥")
                        .setFontSize(context.getResources().getDimensionPixelSize(R.dimen.text_20sp))
                        .append(lessonBuyInfoBean.getDiscount_price())
                        .setBold()
                        .setFontSize(context.getResources().getDimensionPixelSize(R.dimen.text_40sp))
                        .append(context.getString(R.string.vip_price))
                        .setFontSize(context.getResources().getDimensionPixelSize(R.dimen.text_14sp))
                        .create();
                SpanUtils.with(tv_price_2).append(String.format(context.getString(R.string.old_discount_price), lessonBuyInfoBean.getPrice()))
                        .setFontSize(context.getResources().getDimensionPixelSize(R.dimen.text_16sp))
                        .setStrikethrough()
                        .create();
                tv_buy_vip.setVisibility(View.GONE);
            }

            // Dismisses first, then passes the click on; with no listener set the button only
            // closes the dialog. tv_payment below follows the same pattern.
            tv_buy_vip.setOnClickListener(v -> {
                dialog.dismiss();
                if (buyVipOnClickListener != null) {
                    buyVipOnClickListener.onClick(v);
                }
            });

            tv_payment.setOnClickListener(v -> {
                dialog.dismiss();
                if (paymentOnClickListener != null) {
                    paymentOnClickListener.onClick(v);
                }
            });

            // Showing happens inside create(); the width is then set on the shown window to the
            // full screen width in pixels.
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ScreenUtils.getScreenWidth();
            dialog.getWindow().setAttributes(params);
            return dialog;
        }
    }
}
