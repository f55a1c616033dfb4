/*
 * Lists point type names for filtering and highlights the one equal to the name given at
 * construction, using the theme colour and a check icon.
 */
package com.example.masterpieces.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;

/**
 * 积分类型筛选
 */
public class IntegralTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    // 当前选中的类型名称
    private final String current;

    public IntegralTypeAdapter(String current) {
        super(R.layout.item_area);
        // Final, so the highlighted name stays fixed for this adapter's life.
        this.current = current;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, String name) {
        TextView titleTv = viewHolder.getView(R.id.tv_title);
        ImageView selectIv = viewHolder.getView(R.id.iv_select);
        titleTv.setText(name);
        // Exact string match, so a null current highlights no row. Both branches set the colour
        // and the icon, so a recycled row does not keep an old highlight.
        if (name.equals(current)) {
            titleTv.setTextColor(viewHolder.itemView.getContext().getColor(R.color.app_theme_color));
            selectIv.setVisibility(View.VISIBLE);
        } else {
            titleTv.setTextColor(viewHolder.itemView.getContext().getColor(R.color.black_1E1811));
            selectIv.setVisibility(View.GONE);
        }
    }
}
