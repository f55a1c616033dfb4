/*
 * Binds special training items to the item_special_training row: cover image, title, note, study
 * count, and either a price or a bought state with a matching action button. The isbuyed flag
 * picks between two uses of the same two views. Bought items show the buyed label and a training
 * button whose text and background follow isdone. Other items show the price and a buy button.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.study.SpecialTrainBean;
import com.example.masterpieces.utils.GlideUtil;

public class SpecialTrainingAdapter extends BaseQuickAdapter<SpecialTrainBean.Data, BaseViewHolder> {

    public SpecialTrainingAdapter() {
        super(R.layout.item_special_training);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpecialTrainBean.Data data) {
        ImageView iconView = baseViewHolder.getView(R.id.icon_iv);
        // An empty cover clears the image through Glide, so a reused row drops its earlier picture
        // instead of loading nothing.
        if (!TextUtils.isEmpty(data.getCoverimg())){
            GlideUtil.loadImage(baseViewHolder.itemView.getContext(),data.getCoverimg(),iconView);
        } else {
            Glide.with(baseViewHolder.itemView.getContext()).clear(iconView);
        }

        TextView titleTV = baseViewHolder.getView(R.id.title_tv);
        if (!TextUtils.isEmpty(data.getTitle())){
            titleTV.setText(data.getTitle());
        }

        TextView descTV = baseViewHolder.getView(R.id.desc_tv);
        if (!TextUtils.isEmpty(data.getNote())){
            descTV.setText(data.getNote());
        }

        TextView amountTV = baseViewHolder.getView(R.id.amount_tv);
        if (!TextUtils.isEmpty(data.getStudyTotal())){
            // The study_total resource is used as the format pattern, with studyTotal as its
            // single argument.
            amountTV.setText(String.format(StringUtils.getString(R.string.study_total), data.getStudyTotal()));
        }

        TextView paymentTypeTV = baseViewHolder.getView(R.id.payment_type_tv);
        TextView paymentStatusTV = baseViewHolder.getView(R.id.payment_status_tv);
        // Only "1" counts as bought; a null, empty or non-numeric flag counts as not bought.
        int isBuyed = "1".equals(data.getIsbuyed()) ? 1 : 0;
        // Both branches set paymentStatusTV's span and paymentTypeTV's background and text, so a
        // reused row does not keep the other branch's button.
        if (isBuyed == 1){
            SpanUtils.with(paymentStatusTV)
                    .append(StringUtils.getString(R.string.buyed))
                    .setFontSize(baseViewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.text_12sp))
                    .setForegroundColor(baseViewHolder.itemView.getResources().getColor(R.color.gray_979797))
                    .create();

            // Read only for bought items; only "1" counts as done.
            int isDone = "1".equals(data.getIsdone()) ? 1 : 0;

            // An isdone of "1" gives the button_bg_blue_corners_24 background with
            // rest_start_train. Any other value, including null, gives button_bg_green_corners_24
            // with start_train.
            if (isDone == 1) {
                //已完成
                paymentTypeTV.setBackgroundResource(R.drawable.button_bg_blue_corners_24);
                paymentTypeTV.setText(StringUtils.getString(R.string.rest_start_train));
            }else {
                //未完成
                paymentTypeTV.setBackgroundResource(R.drawable.button_bg_green_corners_24);
                paymentTypeTV.setText(StringUtils.getString(R.string.start_train));
            }
        }else {
            // For a price of "99" the status reads "99元": the figure is bold at text_22sp in
            // red_FF2300, and the unit is at text_12sp in gray_979797.
            SpanUtils.with(paymentStatusTV)
                    .append(data.getPrice())
                    .setFontSize(baseViewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.text_22sp))
                    .setForegroundColor(baseViewHolder.itemView.getResources().getColor(R.color.red_FF2300))
                    .setBold()
                    .append("元")
                    .setFontSize(baseViewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.text_12sp))
                    .setForegroundColor(baseViewHolder.itemView.getResources().getColor(R.color.gray_979797))
                    .create();

            paymentTypeTV.setBackgroundResource(R.drawable.button_bg_orange_corners_24);
            paymentTypeTV.setText(StringUtils.getString(R.string.buy_special));
        }

    }
}
