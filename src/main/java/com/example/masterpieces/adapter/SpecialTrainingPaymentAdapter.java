/*
 * Binds special training items to the item_payment_specialtrain row, showing the cover, title,
 * note, study count and price. It uses the same SpecialTrainBean.Data as the training list but has
 * no bought state or action button.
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

public class SpecialTrainingPaymentAdapter extends BaseQuickAdapter<SpecialTrainBean.Data, BaseViewHolder> {

    public SpecialTrainingPaymentAdapter() {
        super(R.layout.item_payment_specialtrain);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpecialTrainBean.Data data) {
        ImageView iconView = baseViewHolder.getView(R.id.icon_iv);
        // An empty cover clears the view through Glide instead of starting a load.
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
            // The count fills the study_total format string, as in the training list.
            amountTV.setText(String.format(StringUtils.getString(R.string.study_total), data.getStudyTotal()));
        }

        TextView priceTV = baseViewHolder.getView(R.id.price_tv);
        // Unlike the other text fields, the price is written on every bind without an emptiness
        // check, so it always replaces the text left from a previous item. For "99" the view shows
        // "99元": the figure is bold at text_20sp in red_FF2300, and the unit is at text_12sp in
        // gray_979797. Resources are read here through the item view's Context.
        SpanUtils.with(priceTV)
                .append(data.getPrice())
                .setForegroundColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.red_FF2300))
                .setFontSize(baseViewHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.text_20sp))
                .setBold()
                .append("元")
                .setForegroundColor(baseViewHolder.itemView.getContext().getResources().getColor(R.color.gray_979797))
                .setFontSize(baseViewHolder.itemView.getContext().getResources().getDimensionPixelSize(R.dimen.text_12sp))
                .create();

    }
}
