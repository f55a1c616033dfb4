/*
 * Binds one OrderBean per item_payment_records row: order number, title, pay time, amount and
 * payment type. Each view is looked up just before its field is checked, and a field is written
 * only when its value is non-empty.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.mine.OrderBean;

public class PaymentRecordsAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {


    public PaymentRecordsAdapter() {
        super(R.layout.item_payment_records);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OrderBean bean) {

        TextView orderNumberTV = baseViewHolder.getView(R.id.order_number_tv);
        if (!TextUtils.isEmpty(bean.getNo())){
            orderNumberTV.setText(bean.getNo());
        }

        TextView orderNameTV = baseViewHolder.getView(R.id.order_name_tv);
        if (!TextUtils.isEmpty(bean.getTitle())){
            orderNameTV.setText(bean.getTitle());
        }


        TextView orderTimeTV = baseViewHolder.getView(R.id.order_time_tv);
        if (!TextUtils.isEmpty(bean.getPaytime())){
            orderTimeTV.setText(bean.getPaytime());
        }

        TextView amountTV = baseViewHolder.getView(R.id.amount_tv);
        if (!TextUtils.isEmpty(bean.getMoney())){
            // The amount is built from two spans, both in black_1E1811. A currency sign at
            // text_12sp comes first, then the money value in bold at text_22sp. For money "30.00"
            // the view shows "¥ 30.00", with the figure larger than the sign. The value is shown
            // exactly as the bean's string, with no numeric formatting.
            SpanUtils.with(amountTV)
                    .append("¥ ")
                    .setFontSize(baseViewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.text_12sp))
                    .setForegroundColor(baseViewHolder.itemView.getResources().getColor(R.color.black_1E1811))
                    .append(bean.getMoney())
                    .setFontSize(baseViewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.text_22sp))
                    .setForegroundColor(baseViewHolder.itemView.getResources().getColor(R.color.black_1E1811))
                    .setBold()
                    .create();
        }
        TextView paymentTypeTV = baseViewHolder.getView(R.id.payment_type_tv);
        // Paytype is shown as received; no mapping from codes to labels happens here.
        if (!TextUtils.isEmpty(bean.getPaytype())){
            paymentTypeTV.setText(bean.getPaytype());
        }

    }
}
