/*
 * Shows one training item's details, fetched by the id passed in the intent, and lists its content
 * rows. initData reads the id and asks SpecialTrainViewModel for details. freshData fills the
 * header views and appends content into the list shared with the adapter. The start button opens
 * EvaluationIngActivity only once that list holds at least one row.
 */
package com.example.masterpieces.ui.study;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.blankj.utilcode.util.StringUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.SpecialDetailsAdapter;
import com.example.masterpieces.bean.study.SpecialTrainDetailsBean;
import com.example.masterpieces.databinding.ActivityStartPreExamTrainingBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.GlideUtil;
import com.example.masterpieces.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 启动资格预审训练
 */
public class PreExamDetailsActivity extends BaseDataActivity<ActivityStartPreExamTrainingBinding, SpecialTrainViewModel> {

    private static final String KEY_SPECIAL_ID = "key_special_id";
    private static final String KEY_IS_REST_ANSWER = "key_is_rest_answer";

    private String specialId;

    /**
     * The same list instance is held by the adapter, so rows added here show after a notify.
     */
    private List<SpecialTrainDetailsBean.Content> contentList;

    /**
     * specialId must be text that parses as an int, because the start button passes it through
     * Integer.parseInt.
     */
    public static void startAction(Context context, String specialId, boolean isRestAnswer) {
        Intent intent = new Intent(context, PreExamDetailsActivity.class);
        intent.putExtra(KEY_SPECIAL_ID, specialId);
        intent.putExtra(KEY_IS_REST_ANSWER, isRestAnswer);
        context.startActivity(intent);
    }

    private SpecialDetailsAdapter adapter;

    @Override
    protected ViewBinding activityBinding() {
        return ActivityStartPreExamTrainingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    private void initAdapter() {
        contentList = new ArrayList<>();
        adapter = new SpecialDetailsAdapter();
        adapter.setNewInstance(contentList);
        LinearLayoutManager manager = new LinearLayoutManager(PreExamDetailsActivity.this);
        binding.contentRcv.setLayoutManager(manager);
        // Rows are separated by an 18 dp white divider.
        RecyclerViewLinearItemDecoration mRecyclerViewLinearItemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.white))
                .thickness(PixelUtil.dp2px(18))
                .create();
        binding.contentRcv.addItemDecoration(mRecyclerViewLinearItemDecoration);
        binding.contentRcv.setAdapter(adapter);
    }

    @Override
    protected void onClick() {
        binding.startEvaluationTv.setOnClickListener(view -> {
            // A null or empty list means no details with content have arrived, so a centred
            // no_question message replaces navigation.
            if (contentList != null && contentList.size() > 0) {
                EvaluationIngActivity.startAction(activity, Integer.parseInt(specialId), 1);
            } else {
                showCenter(R.string.no_question);
            }


        });
    }

    @Override
    protected void initData() {
        specialId = getIntent().getStringExtra(KEY_SPECIAL_ID);
        viewModel.specialDetails(specialId);

        // The observer is added after the request is made; this still works because the response
        // is delivered on the main thread, which cannot run it until initData returns.
        viewModel.specialTrainDetailsLiveData.observe(this, this::freshData);
    }

    private void freshData(SpecialTrainDetailsBean bean) {
        if (bean != null) {
            GlideUtil.loadImage(activity, bean.getCoverimg(), binding.iconIv);
            binding.nameTv.setText(bean.getTitle());
            binding.amountTv.setText(String.format(StringUtils.getString(R.string.train_times), bean.getTime()));
            binding.descTv.setText(bean.getNote());
            binding.keypointTv.setText(bean.getKeypoint());

            List<SpecialTrainDetailsBean.Content> content = bean.getContent();
            // A null or empty content list leaves contentList as it was, so the start button keeps
            // showing no_question when it was empty.
            if (content != null && content.size() > 0) {
                contentList.addAll(content);
                adapter.setNewInstance(contentList);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
