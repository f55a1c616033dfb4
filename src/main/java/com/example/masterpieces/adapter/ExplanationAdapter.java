/*
 * Binds video lesson rows. Each row loads its cover image through GlideUtil, fills the title and
 * subtitle when present, and joins the teacher's name and title into one line.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.find.LessonVideoBean;
import com.example.masterpieces.utils.GlideUtil;

/**
 * 视频讲解专辑页面适配器
 */

public class ExplanationAdapter extends BaseQuickAdapter<LessonVideoBean.Data, BaseViewHolder> {

    public ExplanationAdapter() {
        super(R.layout.item_explanation);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, LessonVideoBean.Data data) {
        ImageView coverIv = viewHolder.getView(R.id.iv_cover);
        TextView titleTv = viewHolder.getView(R.id.tv_title);
        TextView subTitleTv = viewHolder.getView(R.id.tv_sub_title);
        TextView teacherTv = viewHolder.getView(R.id.tv_teacher_detail);
        LinearLayout lookVideoLayout = viewHolder.getView(R.id.look_video_layout);

        // Image loading is delegated; the row passes only its context, the item's image value and
        // the target view.
        GlideUtil.loadImage(viewHolder.itemView.getContext(), data.getImage(), coverIv);

        if (!TextUtils.isEmpty(data.getTitle())) {
            titleTv.setText(data.getTitle());
        }

        if (!TextUtils.isEmpty(data.getSubtitle())) {
            subTitleTv.setText(data.getSubtitle());
        }

        // String concatenation prints "null" for a missing part, e.g. "Name/null".
        teacherTv.setText(data.getTeacher() + "/" + data.getTeacher_title());
    }
}
