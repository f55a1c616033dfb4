/*
 * Colours the options of an answered choice question. An option whose id is in answerList turns
 * green, otherwise an option the user picked (isuseranswer "1") turns red, and the rest stay
 * black. The option label comes from CommonApi.getId on the row position and is hidden for type 3
 * questions.
 */
package com.example.masterpieces.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.study.Item;
import com.example.masterpieces.utils.CommonApi;

import java.util.List;

/**
 * 做题记录中的选择题选项：正确答案标绿，用户选错的标红
 */
public class ItemRecordAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {
    // 正确答案Id
    private final List<String> answerList;
    // 题目类型 1.单选 2.多选 3.判断
    private final int type;

    /**
     * answerList is kept as passed. contains compares with equals, so the ids must match
     * item.getId() as strings.
     */
    public ItemRecordAdapter(List<String> answerList, int type) {
        super(R.layout.item_subject);
        this.answerList = answerList;
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, Item item) {
        TextView contentTv = helper.getView(R.id.content_tv);
        TextView chooseTv = helper.getView(R.id.choose_tv);
        ImageView chooseIv = helper.getView(R.id.choose_iv);

        contentTv.setText(item.getTitle());
        chooseTv.setVisibility(type == 3 ? View.GONE : View.VISIBLE);
        // Label follows the row's layout position, not the option's id.
        chooseTv.setText(CommonApi.getId(helper.getLayoutPosition()));

        int color;
        // The correct-answer test runs first, so an option the user picked correctly shows green,
        // not red.
        if (answerList.contains(item.getId())) {
            chooseIv.setImageResource(R.drawable.icon_green_choose_yes);
            color = helper.itemView.getResources().getColor(R.color.green_00A074);
        } else if ("1".equals(item.getIsuseranswer())) {
            chooseIv.setImageResource(R.drawable.icon_error);
            color = helper.itemView.getResources().getColor(R.color.red_FF2300);
        } else {
            chooseIv.setImageResource(R.drawable.icon_choose_no);
            color = helper.itemView.getResources().getColor(R.color.black_1E1811);
        }
        // Both texts share the chosen colour, and every branch sets it, so recycled rows never
        // keep an old colour.
        chooseTv.setTextColor(color);
        contentTv.setTextColor(color);
    }
}
