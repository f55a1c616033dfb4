/*
 * Reuses ItemRecordAdapter's option colouring unchanged for the wrong question book.
 */
package com.example.masterpieces.adapter;

import java.util.List;

/**
 * 错题本中的选择题选项：与做题记录相同，正确答案标绿，用户选错的标红
 */
public class ItemWrongQuestionAdapter extends ItemRecordAdapter {

    public ItemWrongQuestionAdapter(List<String> answerList, int type) {
        super(answerList, type);
    }
}
