/*
 * Binds point earning rules into the payment record row layout, using its order number line for
 * the rule's note and hiding the icon, time and pay type views.
 */
package com.example.masterpieces.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.mine.IntegralRuleBean;

/**
 * 积分规则
 */
public class IntegralRuleAdapter extends BaseQuickAdapter<IntegralRuleBean, BaseViewHolder> {

    public IntegralRuleAdapter() {
        super(R.layout.item_payment_records);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, IntegralRuleBean rule) {
        // Visibility is set on every bind because the row layout is shared with other lists.
        viewHolder.getView(R.id.icon_book_iv).setVisibility(View.GONE);
        viewHolder.getView(R.id.order_time_tv).setVisibility(View.GONE);
        viewHolder.getView(R.id.payment_type_tv).setVisibility(View.GONE);

        TextView titleTv = viewHolder.getView(R.id.order_name_tv);
        TextView noteTv = viewHolder.getView(R.id.order_number_tv);
        TextView scoreTv = viewHolder.getView(R.id.amount_tv);
        titleTv.setText(rule.getTitle());
        noteTv.setText(rule.getNote());
        // A plus is always prefixed, so score "5" shows as "+5".
        scoreTv.setText("+" + rule.getScore());
    }
}
