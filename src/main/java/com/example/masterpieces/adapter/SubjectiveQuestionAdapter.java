/*
 * Shows one editable row per subjective blank and keeps what is typed in userAnswer, indexed by
 * row position. initUserAnswerData has to run after the data is set and before rows bind, because
 * convert reads userAnswer at each position. A missing slot throws IndexOutOfBoundsException.
 * Callers collect the results through getUserAnswerList.
 */
package com.example.masterpieces.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.utils.CommonApi;

import java.util.ArrayList;
import java.util.List;

/**
 * 主观题
 */
public class SubjectiveQuestionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    //用户答案集合
    private final List<String> userAnswer = new ArrayList<String>();

    public SubjectiveQuestionAdapter() {
        super(R.layout.item_subjective_question);
    }

    //初始化用户答案集合
    public void initUserAnswerData() {
        //存放默认值给userAnswer
        final int size = getData().size();
        // Each call appends one empty slot per data item, so a second call leaves the list longer
        // than the data.
        for (int i = 0; i < size; i++) {
            userAnswer.add("");
        }
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {

        EditText contentEdt = helper.getView(R.id.content_edt);
        TextView choose_tv = helper.getView(R.id.choose_tv);

        // The row label comes from CommonApi.getId for the row's position.
        choose_tv.setText(CommonApi.getId(helper.getLayoutPosition()));

        // The watcher of the row's earlier bind is taken off and the field shows this position's
        // stored answer, so a recycled EditText carries neither an old watcher nor old text.
        if (contentEdt.getTag() instanceof TextWatcher) {
            contentEdt.removeTextChangedListener((TextWatcher) contentEdt.getTag());
        }
        // The stored text is restored before the new watcher is attached, so this setText does not
        // write back into userAnswer.
        contentEdt.setText(userAnswer.get(helper.getLayoutPosition()));
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the trimmed text: "  ok " is saved as "ok", and whitespace only is saved
                // as "". The position is read when the edit happens, so the text lands in the
                // row's current slot.
                String answers = s.toString().trim();
                if (TextUtils.isEmpty(answers)) {
                    answers = "";
                }
                userAnswer.set(helper.getLayoutPosition(), answers);
            }
        };
        contentEdt.addTextChangedListener(textWatcher);
        // The tag keeps this watcher so the next bind of the same EditText can remove it.
        contentEdt.setTag(textWatcher);

    }

    /**
     * @return 获取用户选择答案
     */
    public List<String> getUserAnswerList() {
        // Returns the adapter's own list, so later edits keep changing what the caller holds.
        return userAnswer;
    }
}
