/*
 * Wraps one Android MediaPlayer for playing audio from a URL set with setTarget. start() discards
 * any earlier player, builds and prepares a new one and reports the outcome to PlayStatusListener.
 * stop() releases the player. pause, resume, seekTo and the getters act on the current player, and
 * they do nothing or return defaults when none exists. isPlaying is a separate flag kept by these
 * methods and by the completion callback, which also notifies CompletionListener.
 */
package com.example.masterpieces.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

public class AudioPlayerUtils {

    private Context context;
    private String voiceUrl;
    private boolean isPlaying = false;
    private int duration;
    private MediaPlayer mMediaPlayer = null;
    public PlayStatusListener playStatusListener;
    public CompletionListener mOnCompletionListener;

    public interface CompletionListener {
        void onCompletionListener();
    }

    /**
     * 构造方法
     *
     * @param context 上下文
     */
    public AudioPlayerUtils(Context context) {
        this.context = context;
    }

    /**
     * 设置音频播放URL
     */
    public void setTarget(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    /**
     * 播放状态监听
     */
    public interface PlayStatusListener {
        /**
         * 播放是否启动成功
         */
        void onPlayStatusListener(boolean isSuccess);
    }

    /**
     * 设置播放状态监听
     */
    public void setPlayStatusListener(PlayStatusListener playStatusListener) {
        this.playStatusListener = playStatusListener;
    }

    /**
     * 设置播放完成监听
     */
    public void setOnCompletionListener(CompletionListener onCompletionListener) {
        this.mOnCompletionListener = onCompletionListener;
    }

    /**
     * 开始播放音频
     *
     * @return 是否播放成功
     */
    public boolean start() {
        // Returns false without touching any existing player when no URL was set.
        if (TextUtils.isEmpty(voiceUrl)) return false;
        //销毁mediaPlayer
        stop();
        //初始化mediaPlayer
        mMediaPlayer = new MediaPlayer();
        try {
            LogUtil.e("voiceUrl：" + voiceUrl);
            //设置数据源
            mMediaPlayer.setDataSource(voiceUrl.replaceAll(" ", "%20"));
            // prepare() is synchronous, so start() blocks the calling thread until the source is
            // ready or fails.
            mMediaPlayer.prepare();
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Reaching the end clears the flag but keeps the player, so isRunning stays
                    // true and resume() can start it again.
                    isPlaying = false;
                    if (mOnCompletionListener != null) {
                        mOnCompletionListener.onCompletionListener();
                    }
                }
            });
            //准备完成后开始播放
            mMediaPlayer.setOnPreparedListener(mp -> mMediaPlayer.start());
            duration = mMediaPlayer.getDuration();
            if (playStatusListener != null) {
                playStatusListener.onPlayStatusListener(true);
            }
        } catch (IOException e) {
            // Only IOException is handled here; other exceptions from setDataSource or prepare
            // reach the caller. The failed player is released and nulled, so the return below
            // reports false.
            LogUtil.e("IOException: " + e.toString());
            e.printStackTrace();
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
            ToastUtils.showCenter(context, "播放失败");
            if (playStatusListener != null) {
                playStatusListener.onPlayStatusListener(false);
            }
        }
        // The result and the flag both follow whether a player survived the try block.
        isPlaying = mMediaPlayer != null;
        return mMediaPlayer != null;
    }

    /**
     * 停止播放
     */
    public void stop() {
        // Works with no player too; it also zeroes the cached duration.
        isPlaying = false;
        duration = 0;
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * 恢复播放音频
     */
    public void resume() {
        // Has no effect after stop() or a failed start(), since the player is then null.
        if (mMediaPlayer != null) {
            isPlaying = true;
            mMediaPlayer.start();
        }
    }

    /**
     * 暂停播放
     */
    public void pause() {
        isPlaying = false;
        if (mMediaPlayer != null) mMediaPlayer.pause();
    }

    /**
     * 从指定位置开始播放
     */
    public void seekTo(int position) {
        if (mMediaPlayer == null) {
            return;
        }
        mMediaPlayer.seekTo(position);
    }

    /**
     * 当前Player是否创建
     *
     * @return 是否创建
     */
    public boolean isRunning() {
        // True from a successful start() until stop(), even while paused or after completion,
        // unlike isPlaying().
        return mMediaPlayer != null;
    }

    /**
     * 是否正在播放音频
     *
     * @return 是否正在播放
     */
    public boolean isPlaying() {
        return isPlaying;
    }

    /**
     * 获取音频时长
     *
     * @return 总时长
     */
    public int getDuration() {
        // Without a player it returns the cached field, which stop() sets to 0.
        if (mMediaPlayer == null) {
            return duration;
        }
        return mMediaPlayer.getDuration();
    }

    /**
     * 当前播放时长
     *
     * @return 播放时长
     */
    public int getCurrentPosition() {
        if (mMediaPlayer == null) {
            return 0;
        }
        return mMediaPlayer.getCurrentPosition();
    }

    /**
     * 获取MediaPlayer实例
     *
     * @return MediaPlayer，未创建时为null
     */
    public MediaPlayer getMediaPlayer() {
        return mMediaPlayer;
    }

}
