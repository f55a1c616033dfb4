/*
 * Binds a coupon row: cover image via GlideUtil, amount with a yuan sign, title, expiry text and a
 * status stamp. When both flags are "1" the used stamp wins over the expired one, and a coupon
 * with neither flag shows no stamp.
 */
package com.example.masterpieces.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.mine.MyCouponBean;
import com.example.masterpieces.utils.GlideUtil;

/**
 * 我的优惠券
 */
public class MyCouponAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> {

    public MyCouponAdapter() {
        super(R.layout.item_coupon);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, MyCouponBean bean) {
        ImageView coverIv = viewHolder.getView(R.id.cover_iv);
        TextView amountTv = viewHolder.getView(R.id.amount_tv);
        TextView contentTv = viewHolder.getView(R.id.content_tv);
        TextView validityDateTv = viewHolder.getView(R.id.validity_date_tv);
        ImageView statusIv = viewHolder.getView(R.id.status_iv);

        GlideUtil.loadImage(viewHolder.itemView.getContext(), bean.getIcon(), coverIv);
        // Money is shown as given, so "10" becomes "¥10".
        amountTv.setText("¥" + bean.getMoney());
        contentTv.setText(bean.getTitle());
        validityDateTv.setText("有效期至：" + bean.getExpireday());

        // 1 已使用 / 已过期
        if ("1".equals(bean.getIsused())) {
            statusIv.setVisibility(View.VISIBLE);
            statusIv.setImageResource(R.drawable.icon_coupon_used);
        } else if ("1".equals(bean.getIsexpire())) {
            statusIv.setVisibility(View.VISIBLE);
            statusIv.setImageResource(R.drawable.icon_coupon_expired);
        } else {
            // Hidden explicitly so a recycled row that showed a stamp does not keep it.
            statusIv.setVisibility(View.GONE);
        }
    }
}
