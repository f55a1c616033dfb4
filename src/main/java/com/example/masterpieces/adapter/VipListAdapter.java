/*
 * Binds VIP entries: it loads each icon through GlideUtil into the row's image view and sets or
 * clears the title.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.home.VipInfoBean;
import com.example.masterpieces.utils.GlideUtil;

public class VipListAdapter extends BaseQuickAdapter<VipInfoBean, BaseViewHolder> {

    public VipListAdapter() {
        super(R.layout.item_vip_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, VipInfoBean item) {
        ImageView iconIv = helper.getView(R.id.icon_iv);
        TextView titleTv = helper.getView(R.id.title_tv);
        // The context comes from the row view, so the adapter needs no Context of its own.
        GlideUtil.loadImage(helper.itemView.getContext(),item.getIcon(),iconIv);
        // An empty title clears the previous text in a recycled row.
        if (!TextUtils.isEmpty(item.getTitle())){
            titleTv.setText(item.getTitle());
        } else {
            titleTv.setText("");
        }
    }
}
