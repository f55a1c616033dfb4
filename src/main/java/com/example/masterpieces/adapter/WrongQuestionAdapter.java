/*
 * Binds one wrong-question row per item: it sets a type label and the title, then builds a nested
 * list from the item's Answer object. The correct answers come from that object rather than from
 * flags on the options, and no right/error verdict is shown. subjectType is rewritten per bind and
 * read by initChoiceAdapter, so it is set before the helpers run.
 */
package com.example.masterpieces.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.study.Item;
import com.example.masterpieces.bean.study.WrongQuestionsBean;

import java.util.List;

public class WrongQuestionAdapter extends BaseQuickAdapter<WrongQuestionsBean.Data, BaseViewHolder> {
    private Context context;
    /**
     * Type of the row currently being bound, where 0 means missing or non-numeric.
     */
    private int subjectType;

    public WrongQuestionAdapter(Context context) {
        super(R.layout.item_wrong_question);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, WrongQuestionsBean.Data item) {
        TextView topicTypeTv = helper.getView(R.id.topic_type_tv);
        // An empty or non-numeric type counts as 0: no label and the choice list.
        subjectType = !TextUtils.isEmpty(item.getType()) && TextUtils.isDigitsOnly(item.getType()) ? Integer.parseInt(item.getType()) : 0;
        switch (subjectType){
            case 1:
                topicTypeTv.setText("[单选题]");
                break;
            case 2:
                topicTypeTv.setText("[多选题]");
                break;
            case 3:
                topicTypeTv.setText("[判断题]");
                break;
            case 4:
                topicTypeTv.setText("[主观题]");
                break;
            default:
                topicTypeTv.setText("");
                break;
        }

        TextView subjectDescTv = helper.getView(R.id.subject_desc_tv);
        // An empty title leaves the text view as it was last set.
        if (!TextUtils.isEmpty(item.getTitle())) {
            subjectDescTv.setText(item.getTitle());
        }

        List<Item> itemList = item.getItem();
        RecyclerView subjectRcv = helper.getView(R.id.subject_rcv);

        WrongQuestionsBean.Answer answer = item.getAnswer();
        // Cleared first: without an answer object (or answers) no nested list is set, and a
        // recycled row would keep its old adapter.
        subjectRcv.setAdapter(null);
        // A null Answer leaves the nested list empty after the reset above.
        if (answer != null) {
            // Types other than 4, including the fallback 0, use the choice adapter.
            if (subjectType != 4) {//非主观题
                List<String> answerList = answer.getAnswer();//答案集合
                initChoiceAdapter(itemList, answerList, subjectRcv);
            }else {
                List<String> answerList = answer.getAnswer();//答案集合
                initSubjectiveAdapter(itemList, answerList, subjectRcv);
            }
        }


    }
    private void initChoiceAdapter(List<Item> data, List<String> answerList, RecyclerView subjectRcv) {
        // Without any correct answer nothing is attached, so the list stays empty.
        if (answerList == null || answerList.size() <= 0) {
            return;
        }
        if (data != null && data.size() > 0) {
            // The nested adapter gets the correct answers and the current subjectType to mark the
            // options.
            ItemWrongQuestionAdapter adapter = new ItemWrongQuestionAdapter(answerList,subjectType);
            adapter.setNewInstance(data);
            subjectRcv.setLayoutManager(new LinearLayoutManager(context));
            subjectRcv.setAdapter(adapter);
        }
    }
    //主观题adapter
    private void initSubjectiveAdapter(List<Item> data, List<String> answerList, RecyclerView subjectRcv) {
        if (data != null && data.size() > 0 && answerList != null&&answerList.size()>0) {
            // The user's answers are taken from the first option only and become the nested rows.
            // Each one is compared with answerList at the same position, so answerList must be at
            // least as long.
            List<String> answer = (List<String>) data.get(0).getIsuseranswer();
            SubjectiveRecordAdapter adapter = new SubjectiveRecordAdapter(answerList);
            adapter.setNewInstance(answer);
            subjectRcv.setLayoutManager(new LinearLayoutManager(context));
            subjectRcv.setAdapter(adapter);
        }


    }
}
