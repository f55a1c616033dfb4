/*
 * Binds past-activity items to the same item_new_activity layout that the newer activity list
 * uses. Each row gets the cover image, the title and the start time. When a status is present, the
 * row also gets the status label and a fixed look_activity button.
 */
package com.example.masterpieces.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.find.OldActivityInfoBean;
import com.example.masterpieces.utils.GlideUtil;

public class OldActivityAdapter extends BaseQuickAdapter<OldActivityInfoBean.Data, BaseViewHolder> {

    public OldActivityAdapter() {
        super(R.layout.item_new_activity);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, OldActivityInfoBean.Data data) {
        ImageView iconView = baseViewHolder.getView(R.id.iv_new_activity);
        TextView titleTV = baseViewHolder.getView(R.id.tv_title);
        TextView statusTV = baseViewHolder.getView(R.id.tv_status);
        TextView timeTV = baseViewHolder.getView(R.id.tv_time);
        TextView lookTV = baseViewHolder.getView(R.id.tv_look);
        LinearLayout lookLayout = baseViewHolder.getView(R.id.look_activity_layout);
        GlideUtil.loadImage(baseViewHolder.itemView.getContext(),data.getImage(), iconView);

        if (!TextUtils.isEmpty(data.getTitle())){
            titleTV.setText(data.getTitle());
        }
        // Unlike the newer list, the button's label, text color and bg_look_activity background
        // here do not depend on the status value. Only the status text color does: the
        // activity_finish string picks one color and any other status picks the other. With an
        // empty status, none of these views is touched.
        if (!TextUtils.isEmpty(data.getStatus_title())){
            statusTV.setText(data.getStatus_title());
            lookTV.setText(getContext().getString(R.string.look_activity));
            lookTV.setTextColor(Color.parseColor("#1E1811"));
            lookLayout.setBackgroundResource(R.drawable.bg_look_activity);
            if (data.getStatus_title().equals(getContext().getString(R.string.activity_finish))){
                statusTV.setTextColor(Color.parseColor("#979797"));
            }else {
                statusTV.setTextColor(Color.parseColor("#CE5310"));
            }
        }
        if (!TextUtils.isEmpty(data.getStart_time())){
            timeTV.setText(data.getStart_time());
        }

        if (!TextUtils.isEmpty(data.getStart_time())){
            timeTV.setText(data.getStart_time());
        }
    }
}
