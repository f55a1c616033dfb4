/*
 * Shows the options of one question and records which option ids the user picks. setType sets the
 * question kind and clears the answers. A click on a row or on its icon calls answerSubject, which
 * updates userAnswerList according to the kind and rebinds all rows so convert can mark the
 * selected icons.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.study.Item;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择题Adapter
 */

public class ChoiceQuestionAdapter extends BaseQuickAdapter<Item, BaseViewHolder> {

    /**
     * Letter labels by row position; the first row is "A".
     */
    private final String[] ids = new String[]{"A", "B", "C", "D"};

    // 题目类型 1.单选 2.多选 3.判断
    private int type;

    // 用户回答的答案Id
    private final List<String> userAnswerList = new ArrayList<>();

    public ChoiceQuestionAdapter() {
        super(R.layout.item_subject);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, Item item) {
        TextView contentTv = viewHolder.getView(R.id.content_tv);

        if (!TextUtils.isEmpty(item.getTitle())) {
            contentTv.setText(item.getTitle());
        }

        TextView chooseTv = viewHolder.getView(R.id.choose_tv);

        // Type 3 rows hide the letter label.
        if (this.type == 3) {
            chooseTv.setVisibility(View.GONE);
        } else {
            chooseTv.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(item.getId())) {
            chooseTv.setText(ids[viewHolder.getLayoutPosition()]);
        }

        ImageView chooseIv = viewHolder.getView(R.id.choose_iv);
        // Selection is keyed by option id, not by position.
        if (userAnswerList.contains(item.getId())) {
            chooseIv.setSelected(true);
        } else {
            chooseIv.setSelected(false);
        }

        viewHolder.itemView.setOnClickListener(v -> answerSubject(item.getId()));

        chooseIv.setOnClickListener(v -> answerSubject(item.getId()));
    }


    // 选择题目
    private void answerSubject(String id) {
        // Type 2 toggles; e.g. picking B, then C, then B again leaves [C]. Other types keep at
        // most one id, and clicking the chosen option again changes nothing.
        if (this.type == 2) {
            // 多选
            if (!userAnswerList.contains(id)) {
                // 添加选择
                userAnswerList.add(id);
            } else {
                // 移除选择
                userAnswerList.remove(id);
            }
        } else {
            // 单选
            if (!userAnswerList.contains(id)) {
                // 选择
                userAnswerList.clear();
                userAnswerList.add(id);
            }
        }

        notifyDataSetChanged();
    }

    public void setType(int type) {
        this.type = type;
        // Clears the answers so that choices from the previous question don't carry over.
        userAnswerList.clear();
        notifyDataSetChanged();
    }

    public List<String> getUserAnswerList() {
        // Returns the live list, so callers see later picks, and any edits they make change what
        // convert marks.
        return userAnswerList;
    }
}
