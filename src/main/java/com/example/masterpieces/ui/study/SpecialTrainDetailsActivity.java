/*
 * Shows one special-training item's details and lets the user start its evaluation. The id arrives
 * in the intent extra that startAction writes. initData reads it, requests the details and
 * observes specialTrainDetailsLiveData, and freshData writes each result into the header views and
 * into contentList. The start button checks contentList, so it goes on only after a response with
 * content has been shown.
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
import com.example.masterpieces.databinding.ActivityStartSpecialTrainingBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.GlideUtil;
import com.example.masterpieces.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 专项训练详情页
 */
public class SpecialTrainDetailsActivity extends BaseDataActivity<ActivityStartSpecialTrainingBinding, SpecialTrainViewModel> {

    private static final String KEY_SPECIAL_ID = "key_special_id";
    private static final String KEY_IS_REST_ANSWER = "key_is_rest_answer";
    private String specialId;
    private SpecialDetailsAdapter adapter;
    /**
     * Shared with the adapter through setNewInstance and refilled in place by freshData.
     */
    private List<SpecialTrainDetailsBean.Content> contentList;

    public static void startAction(Context context, String specialId, boolean isRestAnswer) {
        Intent intent = new Intent(context, SpecialTrainDetailsActivity.class);
        intent.putExtra(KEY_SPECIAL_ID, specialId);
        intent.putExtra(KEY_IS_REST_ANSWER, isRestAnswer);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityStartSpecialTrainingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    private void initAdapter() {
        contentList = new ArrayList<>();
        adapter = new SpecialDetailsAdapter();
        adapter.setNewInstance(contentList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.contentRcv.setLayoutManager(layoutManager);
        // Puts a white 18dp gap between content rows.
        RecyclerViewLinearItemDecoration recyclerViewLinearItemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.white))
                .thickness(PixelUtil.dp2px(18))
                .create();
        binding.contentRcv.addItemDecoration(recyclerViewLinearItemDecoration);
        binding.contentRcv.setAdapter(adapter);
    }

    @Override
    protected void onClick() {
        binding.startEvaluationTv.setOnClickListener(v -> {
            // Before details arrive, or when they carried no content, contentList is empty and the
            // no_question message is shown instead. The id is parsed with Integer.parseInt, so it
            // must be a decimal integer string or NumberFormatException is thrown. The evaluation
            // starts with that id and the value 1.
            if (contentList != null && contentList.size() > 0) {
                EvaluationIngActivity.startAction(activity,
                        Integer.parseInt(specialId),
                        1);
            } else {
                showCenter(R.string.no_question);
            }
        });
    }

    @Override
    protected void initData() {
        // Read from the extra that startAction sets. getStringExtra returns null when the screen
        // was started without the extra, and that null is then sent as the id.
        specialId = getIntent().getStringExtra(KEY_SPECIAL_ID);
        viewModel.specialDetails(specialId);
        viewModel.specialTrainDetailsLiveData.observe(this, this::freshData);
    }

    private void freshData(SpecialTrainDetailsBean specialTrainDetailsBean) {
        // A null response leaves every view as it was.
        if (specialTrainDetailsBean != null) {
            GlideUtil.loadImage(activity, specialTrainDetailsBean.getCoverimg(), binding.iconIv);
            binding.nameTv.setText(specialTrainDetailsBean.getTitle());
            // The time value is put into the train_times format string.
            binding.amountTv.setText(String.format(StringUtils.getString(R.string.train_times), specialTrainDetailsBean.getTime()));
            binding.descTv.setText(specialTrainDetailsBean.getNote());
            binding.keypointTv.setText(specialTrainDetailsBean.getKeypoint());
            List<SpecialTrainDetailsBean.Content> specialTrainContents = specialTrainDetailsBean.getContent();
            // Rows replace contentList, so a second delivery of the LiveData, for example after a
            // configuration change, shows the content once. An empty content list leaves the list
            // unchanged.
            if (specialTrainContents != null && specialTrainContents.size() > 0) {
                contentList.clear();
                contentList.addAll(specialTrainContents);
                adapter.setNewInstance(contentList);
                adapter.notifyDataSetChanged();
            }
        }
    }

}
