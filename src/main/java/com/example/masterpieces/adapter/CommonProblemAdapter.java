/*
 * Binds each frequently asked question row, putting the question and its answer into two text
 * views.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.mine.CommonProblemBean;

/**
 * 常见问题适配器
 */

public class CommonProblemAdapter extends BaseQuickAdapter<CommonProblemBean.Problem, BaseViewHolder> {

    public CommonProblemAdapter() {
        super(R.layout.item_common_problem);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, CommonProblemBean.Problem problem) {
        TextView askTv = viewHolder.getView(R.id.ask_tv);
        TextView answerTv = viewHolder.getView(R.id.answer_tv);

        // An empty question or answer skips setText and leaves the view's current text in place.
        if (!TextUtils.isEmpty(problem.getQ())) {
            askTv.setText(problem.getQ());
        }

        if (!TextUtils.isEmpty(problem.getA())) {
            answerTv.setText(problem.getA());
        }
    }
}
