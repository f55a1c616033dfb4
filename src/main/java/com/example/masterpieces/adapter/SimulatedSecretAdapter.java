/*
 * Binds SePaperBean items to the item_simulated_secret row: it loads the cover into the
 * iv_new_activity view through GlideUtil and writes the title, with the note as a subtitle.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.find.SePaperBean;
import com.example.masterpieces.utils.GlideUtil;

public class SimulatedSecretAdapter extends BaseQuickAdapter<SePaperBean.Data, BaseViewHolder> {

    public SimulatedSecretAdapter() {
        super(R.layout.item_simulated_secret);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SePaperBean.Data data) {
        TextView titleTV = baseViewHolder.getView(R.id.tv_title);
        TextView subTitleTV = baseViewHolder.getView(R.id.tv_sub_title);
        ImageView iconView = baseViewHolder.getView(R.id.iv_new_activity);
        GlideUtil.loadImage(baseViewHolder.itemView.getContext(),data.getCoverimg(), iconView);

        // Title and note are set only when non-empty; an empty value keeps the view's current
        // text.
        if (!TextUtils.isEmpty(data.getTitle())){
            titleTV.setText(data.getTitle());
        }
        if (!TextUtils.isEmpty(data.getNote())){
            subTitleTV.setText(data.getNote());
        }


    }
}
