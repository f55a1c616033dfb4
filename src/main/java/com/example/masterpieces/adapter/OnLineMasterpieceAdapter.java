/*
 * Binds masterpiece items to the item_online_masterpiece row, showing the cover image, the title,
 * the author and a styled study-count line. The cover is loaded through GlideUtil, or cleared with
 * Glide when it is empty.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.home.MasterpieceBean;
import com.example.masterpieces.utils.GlideUtil;

public class OnLineMasterpieceAdapter extends BaseQuickAdapter<MasterpieceBean.Data, BaseViewHolder> {


    public OnLineMasterpieceAdapter() {
        super(R.layout.item_online_masterpiece);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MasterpieceBean.Data data) {
        ImageView masterpieceIconIV = baseViewHolder.getView(R.id.masterpiece_icon_iv);
        TextView nameTV = baseViewHolder.getView(R.id.name_tv);
        TextView authTV = baseViewHolder.getView(R.id.auth_tv);
        TextView studyCountTV = baseViewHolder.getView(R.id.study_count_tv);


        // An empty cover clears the recycled row's previous image.
        if (!TextUtils.isEmpty(data.getCoverimg())){
            GlideUtil.loadImage(baseViewHolder.itemView.getContext(),data.getCoverimg(),masterpieceIconIV);
        } else {
            Glide.with(baseViewHolder.itemView.getContext()).clear(masterpieceIconIV);
        }
        // Title and author are written only when non-empty; an empty value leaves the view's
        // existing text.
        if (!TextUtils.isEmpty(data.getTitle())){
            nameTV.setText(data.getTitle());
        }


        if (!TextUtils.isEmpty(data.getAuthor())){
            authTV.setText(data.getAuthor());
        }


        if (!TextUtils.isEmpty(data.getStudyTotal())){
            studyCountTV.setText(data.getStudyTotal());
            // create() writes this span into studyCountTV, so the view ends with the styled text
            // rather than the plain value from the line above. For a studyTotal of "120" it reads
            // "120 人在学习": the number and trailing space are in app_theme_color, the suffix is in
            // gray_A1A1A1, and both are at text_12sp.
            SpanUtils.with(studyCountTV)
                    .append(data.getStudyTotal() + " ")
                    .setForegroundColor(baseViewHolder.itemView.getResources().getColor(R.color.app_theme_color))
                    .setFontSize(baseViewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.text_12sp))
                    .append("人在学习")
                    .setForegroundColor(baseViewHolder.itemView.getResources().getColor(R.color.gray_A1A1A1))
                    .setFontSize(baseViewHolder.itemView.getResources().getDimensionPixelSize(R.dimen.text_12sp))
                    .create();
        }

    }
}
