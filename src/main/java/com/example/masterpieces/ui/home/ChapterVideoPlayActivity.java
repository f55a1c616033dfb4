/*
 * Plays one chapter's video and lets the reader jump to that chapter's questions. The URL, book
 * id, chapter id and title arrive as Intent extras from startAction. Playback starts in initData,
 * and the Jzvd calls in onResume, onPause, onBackPressed and onDestroy tie the player to the
 * activity lifecycle. The skip button asks the view model for questions, and the questionsLiveData
 * observer then either opens the evaluation screen or shows a message. The activity is registered
 * on EventBus from initView until onDestroy so that subscribeEvent can close it.
 */
package com.example.masterpieces.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;

import com.example.masterpieces.R;
import com.example.masterpieces.databinding.ActivityChapterVideoPlayBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.ui.study.EvaluationIngActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.utils.eventbus.EventConstant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChapterVideoPlayActivity extends BaseDataActivity<ActivityChapterVideoPlayBinding, MasterpieceDetailsViewModel> {
    private static final String TAG = ChapterVideoPlayActivity.class.getSimpleName();
    private static final String KEY_VIDEO_URL = "KEY_VIDEO_URL";
    private static final String KEY_BOOK_ID = "KEY_BOOK_ID";
    private static final String KEY_CHAPTER_ID = "KEY_CHAPTER_ID";
    private static final String KEY_CHAPTER_TITLE = "KEY_CHAPTER_TITLE";
    private String bookId;
    private String chapterId;
    private String chapterTitle;

    /**
     * The extra keys used here must match the ones read back in initView and initData; an omitted
     * value is read back as null.
     */
    public static void startAction(Context context, String videoUrl, String chapterTitle, String bookId, String chapterId) {
        Intent intent = new Intent(context, ChapterVideoPlayActivity.class);
        intent.putExtra(KEY_VIDEO_URL, videoUrl);
        intent.putExtra(KEY_BOOK_ID, bookId);
        intent.putExtra(KEY_CHAPTER_ID, chapterId);
        intent.putExtra(KEY_CHAPTER_TITLE, chapterTitle);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityChapterVideoPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Registration here is balanced by the unregister in onDestroy, and subscribeEvent
        // receives nothing without it.
        EventBus.getDefault().register(this);
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        // These ids are kept in fields because the skip button and the question observer read them
        // long after initView returns.
        bookId = getIntent().getStringExtra(KEY_BOOK_ID);
        chapterId = getIntent().getStringExtra(KEY_CHAPTER_ID);
        chapterTitle = getIntent().getStringExtra(KEY_CHAPTER_TITLE);
        binding.titleBar.setTitle(chapterTitle);
    }

    @Override
    protected void onClick() {
        binding.tvFullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.videoPlay.gotoFullscreen();
            }
        });
        binding.tvSkipVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer arrives through questionsLiveData, which the observer attached in
                // getQuestionList handles.
                viewModel.questionsList("6", bookId, 0, "0", chapterId, "1");
            }
        });
    }

    @Override
    protected void initData() {
        //设置图片显示类型
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
        String videoUrl = getIntent().getStringExtra(KEY_VIDEO_URL);
        LogUtil.d(TAG, "videoUrl:" + videoUrl);
        // A null or empty URL leaves the player untouched, but the question observer below is
        // still attached, so the skip button keeps working.
        if (!TextUtils.isEmpty(videoUrl)) {
            // setUp must come first, because preloading and starting act on the source it
            // configures.
            binding.videoPlay.setUp(videoUrl, "", Jzvd.SCREEN_NORMAL);
            binding.videoPlay.startPreloading();
            binding.videoPlay.startVideoAfterPreloading();
            binding.videoPlay.startVideo();
        }
        getQuestionList();
    }

    private void getQuestionList() {
        // The total arrives as a string, so a value such as "3" opens the evaluation and "0" shows
        // the no-question message; a non-numeric total makes parseInt throw.
        viewModel.questionsLiveData.observe(this, bean -> {
            if (bean != null) {
                int total = Integer.parseInt(bean.getTotal());
                if (total > 0) {
                    EvaluationIngActivity.startAction(activity, "6", bookId, chapterId, 1);
                } else {
                    showCenter(getString(R.string.no_question));
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // This resumes the playback that onPause paused through the same player helper.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onBackPressed() {
        // When backPress returns true the player has consumed the press itself, so the activity
        // stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every player is released before the screen goes away, and unregistering next stops any
        // further events reaching a destroyed activity.
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<String> event) {
        int code = event.getCode();
        switch (code) {
            // The screen closes when an evaluation-completed event is posted; other codes fall
            // through and are ignored.
            case EventConstant.EVALUATION_COMPLETED_BACK:
                finish();
                break;
        }
    }
}
