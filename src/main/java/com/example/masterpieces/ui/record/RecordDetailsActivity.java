/*
 * Shows one finished session. startAction passes the record type and the session's Day as JSON,
 * and initData rebuilds the Day, fills the time and summary lines, then asks
 * RecordDetailsViewModel for the session's questions by the Day's id. The result arrives in
 * recordDetailLiveData and is copied into dataList, the list handed to the StudyRecordAdapter in
 * initView, before the adapter is told to redraw.
 */
package com.example.masterpieces.ui.record;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.StudyRecordAdapter;
import com.example.masterpieces.bean.record.RecordItemBean;
import com.example.masterpieces.bean.study.QuestionsRecordBean;
import com.example.masterpieces.databinding.ActivityStudyRecordsDetailsBinding;
import com.example.masterpieces.ui.RecordFragment;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 答题详情：一次答题记录中每道题的用户答案和正确答案
 */
public class RecordDetailsActivity extends BaseDataActivity<ActivityStudyRecordsDetailsBinding, RecordDetailsViewModel> {
    private static final String KEY_TYPE = "type";
    private static final String KEY_DAY = "day";

    private StudyRecordAdapter adapter;
    /**
     * Refilled in place by the observer in initData rather than replaced, because the adapter was
     * given this same instance.
     */
    private final List<QuestionsRecordBean.Data> dataList = new ArrayList<>();

    /**
     * @param type    0 学习 1 测试 2 专项
     * @param dayJson RecordItemBean.Day 的json
     */
    public static void startAction(Activity activity, int type, String dayJson) {
        // Only the record type and the Day JSON travel in the intent; the questions themselves are
        // fetched again on this screen.
        Intent intent = new Intent(activity, RecordDetailsActivity.class);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_DAY, dayJson);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityStudyRecordsDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        adapter = new StudyRecordAdapter(this);
        adapter.setNewInstance(dataList);
        binding.studyRecordRcv.setLayoutManager(new LinearLayoutManager(this));
        binding.studyRecordRcv.addItemDecoration(new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.app_bg_color))
                .thickness(PixelUtil.dp2px(12))
                .create());
        binding.studyRecordRcv.setAdapter(adapter);
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        // Falls back to 0 when the extra is absent; only TEST_RECORDS changes the summary line
        // below.
        int type = getIntent().getIntExtra(KEY_TYPE, 0);
        RecordItemBean.Day day = GsonUtils.fromJson(getIntent().getStringExtra(KEY_DAY), RecordItemBean.Day.class);
        binding.timeTv.setText(day.getDay());
        // Test records show the score, the question count and the wrong count; every other type
        // shows the count, the wrong count and the right rate. For example, qtotal 20, error 3 and
        // right 85 produce a line saying 20 questions, 3 wrong, 85% correct.
        if (type == RecordFragment.TEST_RECORDS) {
            binding.contentTv.setText("考试分数" + day.getScore() + "分，共" + day.getQtotal() + "题，错" + day.getError() + "题");
        } else {
            binding.contentTv.setText("共" + day.getQtotal() + "题，错" + day.getError() + "题，正确率" + day.getRight() + "%");
        }

        // A null bean or null data list clears the earlier rows instead of keeping them.
        viewModel.recordDetailLiveData.observe(this, bean -> {
            dataList.clear();
            if (bean != null && bean.getData() != null) {
                dataList.addAll(bean.getData());
            }
            adapter.notifyDataSetChanged();
        });
        // The Day id is the session's tid, which the view model sends as the request's tid
        // parameter.
        viewModel.studyDetail(day.getId());
    }
}
