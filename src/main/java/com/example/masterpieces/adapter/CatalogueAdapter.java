/*
 * Binds a book's section list: each row shows a two-digit index, the section title and a status
 * label. Once setBuy marks the book as purchased, every row shows its read title coloured by read
 * state. Otherwise rows with isfree "0" show the unlock text, and the other rows behave like
 * purchased ones.
 */
package com.example.masterpieces.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.home.BookDetailsBean;

/**
 * 目录列表Adapter
 */

public class CatalogueAdapter extends BaseQuickAdapter<BookDetailsBean.Section, BaseViewHolder> {

    // 是否购买
    private boolean isBuy = false;

    public CatalogueAdapter() {
        super(R.layout.item_catalogue);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, BookDetailsBean.Section section) {
        TextView contentTv = viewHolder.getView(R.id.content_tv);
        TextView arrowTv = viewHolder.getView(R.id.arrow_tv);
        TextView numberTv = viewHolder.getView(R.id.number_tv);

        // Position is zero-based, so the third row prints "03".
        numberTv.setText(String.format("%02d", viewHolder.getLayoutPosition() + 1));

        if (!TextUtils.isEmpty(section.getTitle())) {
            contentTv.setText(section.getTitle());
        } else {
            contentTv.setText("");
        }

        // Purchased book: the read label is green when is_read is "1" and orange otherwise.
        if (isBuy) {
            arrowTv.setText(section.getRead_title());
            if (section.getIs_read().equals("1")) {
                arrowTv.setTextColor(Color.parseColor("#21A59C"));
            } else {
                arrowTv.setTextColor(Color.parseColor("#CE5310"));
            }
        } else {
            String isfree = section.getIsfree();
            if (!TextUtils.isEmpty(isfree)) {
                // Zero means locked and any other number counts as open; an empty isfree clears
                // the label, and parseInt throws on non-numeric text.
                if (Integer.parseInt(isfree) == 0) {
                    arrowTv.setText(StringUtils.getString(R.string.unlock));
                    arrowTv.setTextColor(Color.parseColor("#3B77A4"));
                } else {
                    arrowTv.setText(section.getRead_title());
                    if (section.getIs_read().equals("1")) {
                        arrowTv.setTextColor(Color.parseColor("#21A59C"));
                    } else {
                        arrowTv.setTextColor(Color.parseColor("#CE5310"));
                    }
                }
            } else {
                arrowTv.setText("");
            }
        }
    }

    public void setBuy(boolean buy) {
        isBuy = buy;
        // Rebinds every row because the branch taken in convert depends on this flag.
        notifyDataSetChanged();
    }
}
