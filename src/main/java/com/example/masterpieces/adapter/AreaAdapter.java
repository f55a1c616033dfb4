/*
 * List adapter for area rows that highlights the one row whose title equals the stored selection.
 * setCurData replaces that title and rebinds every row. convert then gives the matching row the
 * theme colour and shows its check icon, and leaves the other rows plain.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.find.AreaBean;

public class AreaAdapter extends BaseQuickAdapter<AreaBean.Area, BaseViewHolder> {

    /**
     * Selected area title; when it is empty, no row is highlighted.
     */
    private String title = "";

    public AreaAdapter() {
        super(R.layout.item_area);
    }

    public String getCurData() {
        return title;
    }

    public void setCurData(String title) {
        this.title = title;
        // Full refresh, so that the rows for the old and the new selection both rebind.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, AreaBean.Area area) {
        TextView titleTv = viewHolder.getView(R.id.tv_title);
        ImageView selectIv = viewHolder.getView(R.id.iv_select);

        if (area != null) {
            titleTv.setText(area.getTitle());
            if (!TextUtils.isEmpty(title)) {
                // Each branch sets both colour and visibility because holders are recycled; e.g. a
                // row that showed the selection must be reset when it is reused for another area.
                if (title.equals(area.getTitle())) {
                    titleTv.setTextColor(viewHolder.itemView.getContext().getColor(R.color.app_theme_color));
                    selectIv.setVisibility(View.VISIBLE);
                } else {
                    titleTv.setTextColor(viewHolder.itemView.getContext().getColor(R.color.black_1E1811));
                    selectIv.setVisibility(View.GONE);
                }
            } else {
                titleTv.setTextColor(viewHolder.itemView.getContext().getColor(R.color.black_1E1811));
                selectIv.setVisibility(View.GONE);
            }
        }
    }
}
