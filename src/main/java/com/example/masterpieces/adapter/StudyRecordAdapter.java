/*
 * Binds one study-record row per question: it sets a type label and the title, collects the
 * correct and the user-chosen answers, marks the row right or wrong, then fills a nested list. For
 * choice questions the answers are the ids of options flagged "1", and ItemRecordAdapter shows
 * them. For subjective questions they are answer strings, and SubjectiveRecordAdapter shows them.
 * The field subjectType is rewritten on every bind and read later by initChoiceAdapter, so convert
 * has to set it before either helper runs.
 */
package com.example.masterpieces.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.study.Item;
import com.example.masterpieces.bean.study.QuestionsRecordBean;
import com.example.masterpieces.utils.LogUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class StudyRecordAdapter extends BaseQuickAdapter<QuestionsRecordBean.Data, BaseViewHolder> {
    private Context context;
    /**
     * Holds the parsed type of the row being bound; outside a convert call it keeps whatever type
     * the last bound row had.
     */
    private int subjectType;

    public StudyRecordAdapter(Context context) {
        super(R.layout.item_study_records);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionsRecordBean.Data data) {

        TextView topicTypeTv = helper.getView(R.id.topic_type_tv);
        // A row with no type gets no label, title, result or nested list set in this bind.
        if (TextUtils.isEmpty(data.getType())) {
            return;
        }
        // A non-numeric type makes parseInt throw NumberFormatException; numbers other than 1 to 4
        // leave the label untouched and go down the choice path.
        subjectType = Integer.parseInt(data.getType());
        switch (subjectType) {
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
        }

        TextView subjectDescTv = helper.getView(R.id.subject_desc_tv);
        // An empty title leaves the text view as it was last set.
        if (!TextUtils.isEmpty(data.getTitle())) {
            subjectDescTv.setText(data.getTitle());
        }

        List<Item> itemList = data.getItem();
        RecyclerView subjectRcv = helper.getView(R.id.subject_rcv);
        // Cleared first: without items (or a marked correct option) no nested list is set, and a
        // recycled row would keep its old adapter.
        subjectRcv.setAdapter(null);
        TextView answerResultTv = helper.getView(R.id.answer_result_tv);
        if (itemList != null && itemList.size() > 0) {
            List<String> answerList = new ArrayList<String>();//答案集合
            List<String> userAnswer = new ArrayList<String>();//用户答案集合
            for (Item option : itemList) {
                if (subjectType != 4) {//非主观题
                    // Ids are added in option order, so both lists keep the same order: options x,
                    // y, z with correct flags on x and z give answerList [x, z].
                    if (option.getIsuseranswer().equals("1")) {
                        userAnswer.add(option.getId());
                    }
                    if (option.getIsanswer().equals("1")) {
                        answerList.add(option.getId());
                    }
                } else {
                    answerList.addAll(option.getAnswer());
                    // Each option adds its answer strings and the user's strings, and the user
                    // value is cast to a collection of strings.
                    userAnswer.addAll((Collection<? extends String>) option.getIsuseranswer());
                }
            }
            LogUtil.e("StudyRecord:", "answerList:" + GsonUtils.toJson(answerList) + " userAnswer:" + GsonUtils.toJson(userAnswer));
            // Comparing the JSON text needs the same elements in the same order: [a, b] against
            // [a] gives error, [a, b] against [b, a] also gives error, and two empty lists both
            // become "[]" and count as right.
            if (GsonUtils.toJson(answerList).equals(GsonUtils.toJson(userAnswer))) {
                answerResultTv.setText(StringUtils.getString(R.string.right));
                answerResultTv.setBackgroundResource(R.drawable.bg_study_record_right);
            } else {
                answerResultTv.setText(StringUtils.getString(R.string.error));
                answerResultTv.setBackgroundResource(R.drawable.bg_study_record_error);
            }
            if (subjectType != 4) {
                initChoiceAdapter(itemList, answerList, subjectRcv);
            } else {
                initSubjectiveAdapter(itemList, answerList, subjectRcv);
            }
        } else {
            // With no options the result badge is cleared, so a recycled row shows no earlier
            // verdict.
            answerResultTv.setText("");
            answerResultTv.setBackground(null);
        }


    }

    private void initChoiceAdapter(List<Item> data, List<String> answerList, RecyclerView subjectRcv) {
        // Without any correct id no nested adapter is set, so the list stays empty after the reset
        // in convert.
        if (answerList == null || answerList.size() <= 0) {
            return;
        }
        if (data != null && data.size() > 0) {
            // The nested adapter gets the correct ids and the current subjectType to mark each
            // option.
            ItemRecordAdapter adapter = new ItemRecordAdapter(answerList, subjectType);
            adapter.setNewInstance(data);
            subjectRcv.setLayoutManager(new LinearLayoutManager(context));
            subjectRcv.setAdapter(adapter);
        }
    }

    //主观题adapter
    private void initSubjectiveAdapter(List<Item> data, List<String> answerList, RecyclerView subjectRcv) {
        if (data != null && data.size() > 0 && answerList != null && answerList.size() > 0) {
            // Only the first item's user answers become the nested rows. SubjectiveRecordAdapter
            // pairs row n with answerList entry n, so answerList needs at least as many entries as
            // there are user answers.
            List<String> answer = (List<String>) data.get(0).getIsuseranswer();
            SubjectiveRecordAdapter adapter = new SubjectiveRecordAdapter(answerList);
            adapter.setNewInstance(answer);
            subjectRcv.setLayoutManager(new LinearLayoutManager(context));
            subjectRcv.setAdapter(adapter);
        }


    }
}
