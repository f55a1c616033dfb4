/*
 * Binds the content sections of a special training detail to the item_ultimate_evaluation row,
 * showing each section's title and question count.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.study.SpecialTrainDetailsBean;

public class SpecialDetailsAdapter extends BaseQuickAdapter<SpecialTrainDetailsBean.Content, BaseViewHolder> {


    public SpecialDetailsAdapter() {
        super(R.layout.item_ultimate_evaluation);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SpecialTrainDetailsBean.Content content) {
        TextView subjectTypeTV = baseViewHolder.getView(R.id.subject_type_tv);
        TextView countTV = baseViewHolder.getView(R.id.count_tv);

        if (!TextUtils.isEmpty(content.getTitle())){
            subjectTypeTV.setText(content.getTitle());
        }

        String total = content.getTotal();
        // The count carries the 题 suffix, so a total of "15" reads "15题"; an empty total leaves
        // the count view unchanged.
        if (!TextUtils.isEmpty(total)){
            countTV.setText(total + "题");
        }

    }
}
