/*
 * Binds point records into the shared payment record row: it hides the book icon, order number and
 * pay type views, then fills in the title, creation time and score.
 */
package com.example.masterpieces.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.mine.ScoreDetailsBean;

/**
 * 积分明细
 */
public class IntegralAdapter extends BaseQuickAdapter<ScoreDetailsBean.Data, BaseViewHolder> {

    public IntegralAdapter() {
        super(R.layout.item_payment_records);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, ScoreDetailsBean.Data data) {
        // The row layout serves other lists too, so these views are hidden again on every bind.
        viewHolder.getView(R.id.icon_book_iv).setVisibility(View.GONE);
        viewHolder.getView(R.id.order_number_tv).setVisibility(View.GONE);
        viewHolder.getView(R.id.payment_type_tv).setVisibility(View.GONE);

        TextView titleTv = viewHolder.getView(R.id.order_name_tv);
        TextView timeTv = viewHolder.getView(R.id.order_time_tv);
        TextView scoreTv = viewHolder.getView(R.id.amount_tv);
        titleTv.setText(data.getTitle());
        timeTv.setText(data.getCreatetime());
        // Score text is shown as received, sign included.
        scoreTv.setText(data.getScore());
    }
}
