/*
 * Lists books for evaluation with a single selection keyed by book id. convert writes "0" into
 * empty count fields of the item itself. It then shows either the times-and-score line or a
 * free-attempts line, and marks the book whose id equals bookId. setBookId changes the selection
 * and rebinds all rows.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.study.StartEvaluationBean;

/**
 * 测评书籍列表
 */

public class EvluationBookAdapter extends BaseQuickAdapter<StartEvaluationBean.Book, BaseViewHolder> {

    /**
     * Id of the chosen book; null or empty means no book is chosen.
     */
    private String bookId;

    public EvluationBookAdapter() {
        super(R.layout.item_evaluation_book);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, StartEvaluationBean.Book book) {
        TextView titleTv = viewHolder.getView(R.id.title_tv);
        TextView subTitleTv = viewHolder.getView(R.id.sub_title_tv);
        TextView freeTv = viewHolder.getView(R.id.free_tv);
        ImageView chooseIv = viewHolder.getView(R.id.choose_iv);

        if (!TextUtils.isEmpty(book.getTitle())) {
            titleTv.setText(book.getTitle());
        }

        // Defaults are written back into the bean, so later reads of the item also see "0".
        if (TextUtils.isEmpty(book.getTesttimes())) {
            book.setTesttimes("0");
        }

        if (TextUtils.isEmpty(book.getGetscores())) {
            book.setGetscores("0");
        }

        if (TextUtils.isEmpty(book.getFreenum())) {
            book.setFreenum("0");
        }

        subTitleTv.setText(String.format(StringUtils.getString(R.string.test_time_and_score), book.getTesttimes(), book.getGetscores()));

        // E.g. freenum "2" shows the free-attempts line and hides the scores; "0" shows the scores
        // instead.
        if (Integer.parseInt(book.getFreenum()) > 0) {
            subTitleTv.setVisibility(View.GONE);
            freeTv.setVisibility(View.VISIBLE);
        } else {
            subTitleTv.setVisibility(View.VISIBLE);
            freeTv.setVisibility(View.GONE);
        }
        // The text is set even when the view is hidden.
        freeTv.setText(String.format(StringUtils.getString(R.string.free_num), book.getFreenum()));


        if (TextUtils.isEmpty(bookId)) {
            chooseIv.setImageResource(R.drawable.icon_choose_no);
        } else {
            if (bookId.equals(book.getId())) {
                chooseIv.setImageResource(R.drawable.icon_choose_yes);
            } else {
                chooseIv.setImageResource(R.drawable.icon_choose_no);
            }
        }
    }

    public String getBookId() {
        return bookId;
    }

    /**
     * Passing null clears the mark from every row on rebind.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
        notifyDataSetChanged();
    }
}
