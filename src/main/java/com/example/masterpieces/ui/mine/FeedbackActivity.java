/*
 * Feedback form with a text box and up to three attached images. The grid's add button opens the
 * PictureSelector gallery with the current images preselected, and the result replaces imgList,
 * which the grid adapter also displays. Submitting requires non-empty trimmed text. It hands the
 * images and text to FeedbackViewModel and calls uploadFile, and the screen closes when
 * feedbackLiveData fires.
 */
package com.example.masterpieces.ui.mine;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.GridImageAdapter;
import com.example.masterpieces.databinding.ActivityFeeedbackBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.FullyGridLayoutManager;
import com.example.masterpieces.utils.GlideEngine;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseDataActivity<ActivityFeeedbackBinding, FeedbackViewModel> {
    /**
     * A shared cap used by both the adapter and the picker; changing it in only one place would
     * let them disagree.
     */
    private static final int MAX_COUNT = 3;
    private GridImageAdapter mAdapter;
    /**
     * The same list instance is given to the adapter, to the picker as preselection, and to the
     * view model on submit.
     */
    private List<LocalMedia> imgList = new ArrayList<>();

    @Override
    protected ViewBinding activityBinding() {
        return ActivityFeeedbackBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        // Focuses the text box and opens the keyboard as soon as the screen is built.
        binding.edtFeedbackContent.requestFocus();
        KeyboardUtils.showSoftInput();
        initRecycle();
    }

    private void initRecycle() {
        // Three columns, matching the span count passed to GridSpacingItemDecoration below.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        binding.imgRecycle.setLayoutManager(manager);
        binding.imgRecycle.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dip2px(this, 8), false));
        mAdapter = new GridImageAdapter(this, onAddPicClickListener);
        mAdapter.setSelectMax(MAX_COUNT);
        mAdapter.setList(imgList);
        binding.imgRecycle.setAdapter(mAdapter);
    }

    /**
     * selectionData(imgList) opens the gallery with the current images already ticked, so the
     * returned list is the complete new selection.
     */
    private final GridImageAdapter.onAddPicClickListener onAddPicClickListener = () -> PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofImage())
            .isGif(true)
            .isMaxSelectEnabledMask(true)
            .selectionData(imgList)
            .imageEngine(GlideEngine.createGlideEngine())
            .isCompress(true)//是否压缩
            .minimumCompressSize(100)
            .maxSelectNum(MAX_COUNT)// 最大图片选择数量
            .forResult(PictureConfig.CHOOSE_REQUEST);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            // The result is the whole selection, so the list is cleared and refilled instead of
            // appended. For example, two kept images plus one new one give three entries, not
            // five.
            imgList.clear();
            imgList.addAll(selectList);
            mAdapter.setList(imgList);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onClick() {
        binding.submitTv.setOnClickListener(v -> submit());
    }

    /**
     * 提交反馈
     */
    private void submit() {
        String content = binding.edtFeedbackContent.getText().toString().trim();
        // Images are optional; only text that is empty after trimming stops the submission.
        if (TextUtils.isEmpty(content)) {
            showCenter(R.string.feedback_content_tips);
            return;
        }
        // Both setters run before uploadFile is called.
        viewModel.setLocalMedia(imgList);
        viewModel.setContent(content);
        viewModel.uploadFile();
    }

    @Override
    protected void initData() {
        // Any posted value shows the success toast and closes the screen.
        viewModel.feedbackLiveData.observe(this, feedback -> {
            showCenter(getString(R.string.submit_success));
            finish();
        });
    }
}
