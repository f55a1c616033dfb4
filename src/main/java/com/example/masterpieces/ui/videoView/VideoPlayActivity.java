/*
 * Page that plays one video URL, passed in its Intent, through the binding's Jzvd player view. It
 * forwards the activity's resume, pause, back and destroy events to Jzvd's static controls, so
 * playback follows the page lifecycle.
 */
package com.example.masterpieces.ui.videoView;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;

import com.example.masterpieces.R;
import com.example.masterpieces.databinding.ActivityVideoPlayBinding;
import com.example.masterpieces.ui.base.BaseActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.LogUtil;

public class VideoPlayActivity extends BaseActivity<ActivityVideoPlayBinding> {

    private static final String TAG = VideoPlayActivity.class.getSimpleName();
    private static final String KEY_VIDEO_URL = "key_videoUrl";

    /**
     * Callers pass the URL here; initData reads it back from the same extra key.
     */
    public static void startAction(Context context, String videoUrl) {
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra(KEY_VIDEO_URL, videoUrl);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityVideoPlayBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.black_333333, true);
    }

    @Override
    protected void onClick() {
        binding.closeIv.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        // Sets Jzvd's display mode globally, not only for this player.
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
        String videoUrl = getIntent().getStringExtra(KEY_VIDEO_URL);
        LogUtil.d(TAG, "videoUrl:" + videoUrl);
        // With a null or empty URL the player is never set up and the page stays blank.
        if (!TextUtils.isEmpty(videoUrl)) {
            binding.videoPlay.setUp(videoUrl, "", Jzvd.SCREEN_NORMAL);
            binding.videoPlay.startPreloading();
            binding.videoPlay.startVideoAfterPreloading();
            binding.videoPlay.startVideo();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes whatever goOnPlayOnPause paused when the page went to the background.
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onBackPressed() {
        // When Jzvd consumes the back press, for example to leave its fullscreen mode, the page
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
        // Releases every Jzvd player so none keeps playing after the page is gone.
        Jzvd.releaseAllVideos();
    }

}
