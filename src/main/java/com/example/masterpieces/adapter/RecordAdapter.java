/*
 * Binds daily record entries to the item_record row, showing the day and one summary line whose
 * wording depends on the tab currently selected in RecordFragment. Before anything is displayed,
 * each empty field of the Day is set to "0" on the bean itself. The list items are therefore
 * changed in place, and later reads see the defaults.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SpanUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.record.RecordItemBean;
import com.example.masterpieces.ui.RecordFragment;

public class RecordAdapter extends BaseQuickAdapter<RecordItemBean.Day, BaseViewHolder> {

    public RecordAdapter() {
        super(R.layout.item_record);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RecordItemBean.Day day) {

        TextView timeTV = baseViewHolder.getView(R.id.time_tv);

        // Every field read by the summaries gets a "0" default, so no span receives an empty
        // value. Title also defaults to "0", which then appears as the first line of the tab 2
        // summary.
        if (TextUtils.isEmpty(day.getDay())){
            day.setDay("0");
        }
        if (TextUtils.isEmpty(day.getScore())){
            day.setScore("0");
        }
        if (TextUtils.isEmpty(day.getTotal())){
            day.setTotal("0");
        }
        if (TextUtils.isEmpty(day.getError())){
            day.setError("0");
        }
        if (TextUtils.isEmpty(day.getUsetime())){
            day.setUsetime("0");
        }
        if (TextUtils.isEmpty(day.getRight())){
            day.setRight("0");
        }
        if (TextUtils.isEmpty(day.getTitle())){
            day.setTitle("0");
        }
        if (TextUtils.isEmpty(day.getError())){
            day.setError("0");
        }
        if (TextUtils.isEmpty(day.getFraction())){
           day.setFraction("0");
        }
        if (TextUtils.isEmpty(day.getQtotal())){
            day.setQtotal("0");
        }
        timeTV.setText(day.getDay());


        TextView contentTV = baseViewHolder.getView(R.id.content_tv);

        // The summary reads the static RecordFragment.curTab at bind time, so rows bound before a
        // tab change keep their wording until they are bound again. Any value outside 0 to 3
        // leaves contentTV untouched.
        switch (RecordFragment.curTab){
            case 0:
                    // Tab 0 shows an exam summary: fraction "85", qtotal "20" and error "3" give
                    // "考试分数85分，共20题，错3题".
                    SpanUtils.with(contentTV)
                        .append("考试分数")
                        .append(day.getFraction())
                        .append("分，共")
                        .append(day.getQtotal())
                        .append("题，错")
                        .append(day.getError())
                        .append("题")
                        .create();
                break;
            case 1:
                // Tab 1 joins the percent sign to right before appending it: usetime "30" and
                // right "90" give "学习30分钟，正确率90%".
                SpanUtils.with(contentTV)
                        .append("学习")
                        .append(day.getUsetime())
                        .append("分钟，正确率")
                        .append(day.getRight() + "%")
                        .create();
                break;
            case 2:
                // Tab 2 puts the title on its own line above the time and accuracy text.
                SpanUtils.with(contentTV)
                        .append(day.getTitle())
                        .append("\n")
                        .append("用时")
                        .append(day.getUsetime())
                        .append("分钟，正确率")
                        .append(day.getRight())
                        .append("%")
                        .create();
                break;
            case 3:
                        // Tab 3 is the tab 2 text without the title line.
                        SpanUtils.with(contentTV)
                            .append("用时")
                            .append(day.getUsetime())
                            .append("分钟，正确率")
                            .append(day.getRight())
                            .append("%")
                            .create();
                break;
        }

    }
}
