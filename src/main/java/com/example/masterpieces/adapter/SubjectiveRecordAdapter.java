/*
 * Shows each user-written subjective answer with the correct answer at the same position, and
 * colours the row green when they match and red when they do not. The parent adapters pass in
 * answerList, and it needs an entry for every position in this adapter's data.
 */
package com.example.masterpieces.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.utils.CommonApi;

import java.util.List;

//查看做题记录中的主观题
public class SubjectiveRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private List<String> answerList;

    public SubjectiveRecordAdapter(List<String> answerList) {
        super(R.layout.item_subjective_record);
        this.answerList = answerList;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView content_tv = helper.getView(R.id.content_tv);
        TextView choose_tv = helper.getView(R.id.choose_tv);
        ImageView choose_iv = helper.getView(R.id.choose_iv);
        TextView answer_tv = helper.getView(R.id.answer_tv);
        choose_tv.setText(CommonApi.getId(helper.getLayoutPosition()));
        content_tv.setText(item);
        int layoutPosition = helper.getLayoutPosition();
        // The lookup throws IndexOutOfBoundsException when answerList is shorter than the user
        // answers.
        answer_tv.setText("答案：" + answerList.get(layoutPosition));
        answer_tv.setTextColor(helper.itemView.getResources().getColor(R.color.green_00A074));
        // The match is exact and case-sensitive after trimming both sides: " 42" and "42 " match,
        // but "Abc" and "abc" do not.
        if (!answerList.get(layoutPosition).trim().equals(item.trim())) {
            choose_iv.setImageResource(R.drawable.icon_error);
            choose_tv.setTextColor(helper.itemView.getResources().getColor(R.color.red_FF2300));
            content_tv.setTextColor(helper.itemView.getResources().getColor(R.color.red_FF2300));
        } else {
            // Both branches set the icon and both text colours, so a recycled row never keeps the
            // previous row's state.
            choose_iv.setImageResource(R.drawable.icon_green_choose_yes);
            choose_tv.setTextColor(helper.itemView.getResources().getColor(R.color.green_00A074));
            content_tv.setTextColor(helper.itemView.getResources().getColor(R.color.green_00A074));
        }
    }
}
