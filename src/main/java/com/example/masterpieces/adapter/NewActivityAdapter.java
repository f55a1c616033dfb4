/*
 * Binds activity items to the item_new_activity row: it loads the cover image through GlideUtil,
 * writes the title, status and start time, and styles the status label and the action button from
 * the status text. BaseQuickAdapter calls convert for each bound row with that position's Data
 * item. The adapter holds no state of its own, so what a row shows comes from the item, the string
 * resources and whatever the reused view already held.
 */
package com.example.masterpieces.adapter;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.find.ActivityInfoBean;
import com.example.masterpieces.utils.GlideUtil;

public class NewActivityAdapter extends BaseQuickAdapter<ActivityInfoBean.Data, BaseViewHolder> {

    public NewActivityAdapter() {
        super(R.layout.item_new_activity);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ActivityInfoBean.Data data) {
        ConstraintLayout rootLayout = baseViewHolder.getView(R.id.root_layout);
        // The rounded background is set on every bind rather than left to the layout alone, so
        // each row carries it whatever the reused view had before.
        rootLayout.setBackgroundResource(R.drawable.bg_common_layout_radius_6);
        ImageView iconView = baseViewHolder.getView(R.id.iv_new_activity);
        TextView titleTV = baseViewHolder.getView(R.id.tv_title);
        TextView statusTV = baseViewHolder.getView(R.id.tv_status);
        TextView timeTV = baseViewHolder.getView(R.id.tv_time);
        TextView lookTV = baseViewHolder.getView(R.id.tv_look);

        // lookLayout is the container behind the action label; every status branch below sets its
        // background together with lookTV's text and color.
        LinearLayout lookLayout = baseViewHolder.getView(R.id.look_activity_layout);
        GlideUtil.loadImage(baseViewHolder.itemView.getContext(),data.getImage(), iconView);

        // Empty fields clear the recycled view's previous text, so a reused row shows no other
        // item's title or time; an empty status shows the sign-up button its tap leads to.
        if (!TextUtils.isEmpty(data.getTitle())){
            titleTV.setText(data.getTitle());
        } else {
            titleTV.setText("");
        }
        if (!TextUtils.isEmpty(data.getStatus_title())){
            statusTV.setText(data.getStatus_title());
            // A status exactly equal to the activity_finish string selects the finished styling,
            // with the look_activity label on bg_look_activity. Any other non-empty status gets
            // the sign_up_now label on bg_sign_up. The comparison is exact, so a status with extra
            // spaces takes the sign-up branch.
            if (data.getStatus_title().equals(getContext().getString(R.string.activity_finish))){
                statusTV.setTextColor(Color.parseColor("#979797"));
                lookLayout.setBackgroundResource(R.drawable.bg_look_activity);
                lookTV.setText(getContext().getString(R.string.look_activity));
                lookTV.setTextColor(Color.parseColor("#1E1811"));
            }else {
                statusTV.setTextColor(Color.parseColor("#CE5310"));
                lookTV.setText(getContext().getString(R.string.sign_up_now));
                lookLayout.setBackgroundResource(R.drawable.bg_sign_up);
                lookTV.setTextColor(Color.parseColor("#21A59C"));
            }
        } else {
            statusTV.setText("");
            lookTV.setText(getContext().getString(R.string.sign_up_now));
            lookLayout.setBackgroundResource(R.drawable.bg_sign_up);
            lookTV.setTextColor(Color.parseColor("#21A59C"));
        }
        if (!TextUtils.isEmpty(data.getStart_time())){
            timeTV.setText(data.getStart_time());
        }

        if (!TextUtils.isEmpty(data.getStart_time())){
            timeTV.setText(data.getStart_time());
        } else {
            timeTV.setText("");
        }
    }
}
