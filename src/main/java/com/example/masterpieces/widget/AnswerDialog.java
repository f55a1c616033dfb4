/*
 * Builds a bottom-anchored answer-analysis dialog for a question. It fills in the source, point,
 * tag and analysis text, shows 0 to 5 difficulty stars, and links to an audio explanation and a
 * video. The Builder owns one AudioPlayerUtils and an isPause flag. Successive taps on the voice
 * area reuse them to move between start, pause and resume. The player's status and completion
 * listeners keep the voice icon in step. Dismissing the dialog stops the audio. A video tap opens
 * VideoPlayActivity and closes the dialog.
 */
package com.example.masterpieces.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.ui.videoView.VideoPlayActivity;
import com.example.masterpieces.utils.AudioPlayerUtils;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.ToastUtils;

/**
 * @desc 答案解析dialog
 */
public class AnswerDialog extends Dialog {
    public AnswerDialog(Activity context) {
        super(context);
    }

    public static class Builder {
        private Activity activity;
        /**
         * All null until set; create shows an empty value for a null src, point, label or
         * analysis, and ignores a null or empty difficult.
         */
        private String src, audio, point, label, difficult, analysis, video;
        private View.OnClickListener voiceButtonListener, playButtonListener;
        /**
         * Created once per Builder, so every dialog made by this Builder shares the same player
         * and play state.
         */
        private AudioPlayerUtils audioPlayer;
        /**
         * True only between a pause and the next resume or playback completion; it tells a voice
         * tap to resume instead of starting over.
         */
        private boolean isPause;

        public Builder(Activity context) {
            this.activity = context;
            // The player is created here, so the Builder must be constructed with a live Activity.
            audioPlayer = new AudioPlayerUtils(activity);
        }

        public Builder setAudio(String audio) {
            this.audio = audio;
            return this;
        }

        public Builder setVideo(String video) {
            this.video = video;
            return this;
        }

        public Builder setDifficult(String difficult) {
            this.difficult = difficult;
            return this;
        }

        public Builder setSrc(String src) {
            this.src = src;
            return this;
        }

        public Builder setPoint(String point) {
            this.point = point;
            return this;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder setAnalysis(String analysis) {
            this.analysis = analysis;
            return this;
        }

        public Builder setVoiceButtonListener(View.OnClickListener listener) {
            this.voiceButtonListener = listener;
            return this;
        }

        public Builder setPlayButtonListener(View.OnClickListener listener) {
            this.playButtonListener = listener;
            return this;
        }

        public AnswerDialog create() {
            final View layout = LayoutInflater.from(activity).inflate(R.layout.dialog_answer, null);
            final AnswerDialog dialog = new AnswerDialog(activity);
            dialog.setContentView(layout);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window mWindow = dialog.getWindow();
            // With bottom gravity and, later, the full screen width, the dialog appears as a
            // bottom sheet using the dialog_anim window animation.
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.dialog_anim);

            LinearLayout llVoice = layout.findViewById(R.id.voice_layout);
            ImageView ivVoice = layout.findViewById(R.id.voice_iv);
            LinearLayout llPlay = layout.findViewById(R.id.play_layout);
            TextView srcText = layout.findViewById(R.id.src_text);
            // Each label's format string comes from a string resource; a null value is shown as an
            // empty string instead of "null".
            srcText.setText(String.format(StringUtils.getString(R.string.source), src == null ? "" : src));
            TextView pointText = layout.findViewById(R.id.point_text);
            pointText.setText(String.format(StringUtils.getString(R.string.point), point == null ? "" : point));
            TextView labelText = layout.findViewById(R.id.label_text);
            labelText.setText(String.format(StringUtils.getString(R.string.tag), label == null ? "" : label));
            TextView anayText = layout.findViewById(R.id.analysis_text);
            anayText.setText(String.format(StringUtils.getString(R.string.jiexi), analysis == null ? "" : analysis));

            if (!TextUtils.isEmpty(difficult)) {
                setDifficult(difficult);
            }

            llVoice.setOnClickListener(view -> {
                startPlayVoice(audio, ivVoice);
            });

            llPlay.setOnClickListener(view -> {
                // With no video URL a toast is shown and the dialog stays open; with one, the
                // activity starts and the dialog is dismissed.
                if (TextUtils.isEmpty(video)) {
                    ToastUtils.showCenter(activity, activity.getString(R.string.no_video));
                    return;
                }
                VideoPlayActivity.startAction(activity, video);
                dialog.dismiss();
            });
            // Stars change only when a difficulty string is present; otherwise the layout's own
            // star images stay.
            if (!TextUtils.isEmpty(difficult)) {
                setDifficult(difficult, layout);
            }
            dialog.show();
            // The listener is set after show(), but it still covers every later dismissal, from
            // the play button, a back press or an outside touch.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {//dialog关闭后停止音频播放
                @Override
                public void onDismiss(DialogInterface dialog) {
                    audioPlayer.stop();
                }
            });

            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Full screen width, set after show() on the shown window's attributes.
            params.width = ScreenUtils.getScreenWidth();
            dialog.getWindow().setAttributes(params);
            return dialog;
        }

        /**
         * 按难度等级(0-5)设置星级
         */
        private void setDifficult(String difficult, View layout) {
            // parseInt throws on a non-numeric string; a number outside 0 to 5 matches no case,
            // and the stars keep their layout images.
            int level = Integer.parseInt(difficult);
            ImageView ivStar1 = layout.findViewById(R.id.star_1_iv);
            ImageView ivStar2 = layout.findViewById(R.id.star_2_iv);
            ImageView ivStar3 = layout.findViewById(R.id.star_3_iv);
            ImageView ivStar4 = layout.findViewById(R.id.star_4_iv);
            ImageView ivStar5 = layout.findViewById(R.id.star_5_iv);

            // Level n shows the first n stars yellow and the rest grey; for example, "3" gives
            // three yellow and two grey stars.
            switch (level) {
                case 0:
                    ivStar1.setImageResource(R.drawable.icon_star_grey);
                    ivStar2.setImageResource(R.drawable.icon_star_grey);
                    ivStar3.setImageResource(R.drawable.icon_star_grey);
                    ivStar4.setImageResource(R.drawable.icon_star_grey);
                    ivStar5.setImageResource(R.drawable.icon_star_grey);
                    break;
                case 1:
                    ivStar1.setImageResource(R.drawable.icon_star_yellow);
                    ivStar2.setImageResource(R.drawable.icon_star_grey);
                    ivStar3.setImageResource(R.drawable.icon_star_grey);
                    ivStar4.setImageResource(R.drawable.icon_star_grey);
                    ivStar5.setImageResource(R.drawable.icon_star_grey);
                    break;
                case 2:
                    ivStar1.setImageResource(R.drawable.icon_star_yellow);
                    ivStar2.setImageResource(R.drawable.icon_star_yellow);
                    ivStar3.setImageResource(R.drawable.icon_star_grey);
                    ivStar4.setImageResource(R.drawable.icon_star_grey);
                    ivStar5.setImageResource(R.drawable.icon_star_grey);
                    break;
                case 3:
                    ivStar1.setImageResource(R.drawable.icon_star_yellow);
                    ivStar2.setImageResource(R.drawable.icon_star_yellow);
                    ivStar3.setImageResource(R.drawable.icon_star_yellow);
                    ivStar4.setImageResource(R.drawable.icon_star_grey);
                    ivStar5.setImageResource(R.drawable.icon_star_grey);
                    break;
                case 4:
                    ivStar1.setImageResource(R.drawable.icon_star_yellow);
                    ivStar2.setImageResource(R.drawable.icon_star_yellow);
                    ivStar3.setImageResource(R.drawable.icon_star_yellow);
                    ivStar4.setImageResource(R.drawable.icon_star_yellow);
                    ivStar5.setImageResource(R.drawable.icon_star_grey);
                    break;
                case 5:
                    ivStar1.setImageResource(R.drawable.icon_star_yellow);
                    ivStar2.setImageResource(R.drawable.icon_star_yellow);
                    ivStar3.setImageResource(R.drawable.icon_star_yellow);
                    ivStar4.setImageResource(R.drawable.icon_star_yellow);
                    ivStar5.setImageResource(R.drawable.icon_star_yellow);
                    break;
            }
        }

        /**
         * Example sequence: first tap sets the URL and starts; second tap pauses and shows the
         * play icon; third tap resumes; after playback finishes, the next tap starts again from
         * setTarget.
         */
        public void startPlayVoice(String voiceUrl, ImageView voiceImageView) {

            // With no audio URL a toast is shown and the player is left untouched.
            if (TextUtils.isEmpty(voiceUrl)) {
                ToastUtils.showCenter(activity, activity.getString(R.string.no_voice));
                return;
            }

            //2. 监听listener
            audioPlayStatusListener(voiceImageView);

            //3. 播放完成
            audioPlayerCompletionListener(voiceImageView);

            //4. 播放或停止
            if (audioPlayer.isPlaying()) {
                isPause = true;
                audioPlayer.pause();
                voiceImageView.setImageResource(R.drawable.icon_play);
            } else if (isPause) {
                isPause = false;
                audioPlayer.resume();
                voiceImageView.setImageResource(R.drawable.icon_vpice_stop);
            } else {
                // On a fresh start the icon is not changed here; it changes when the status
                // listener reports playing.
                audioPlayer.setTarget(voiceUrl);
                audioPlayer.start();
            }
        }

        /**
         * 播放状态监听
         *
         * @param voiceImageView 语音图标
         */
        private void audioPlayStatusListener(ImageView voiceImageView) {
            // Playing shows the stop icon and not playing shows the voice icon; this covers
            // changes that the player reports itself.
            audioPlayer.setPlayStatusListener(playing -> {
                if (playing) {
                    voiceImageView.setImageResource(R.drawable.icon_vpice_stop);
                } else {
                    voiceImageView.setImageResource(R.drawable.icon_voice);
                }
            });
        }

        /**
         * 播放完成后动作
         *
         * @param voiceImageView 语音图标
         */
        private void audioPlayerCompletionListener(ImageView voiceImageView) {
            if (audioPlayer == null)
                return;
            audioPlayer.setOnCompletionListener(new AudioPlayerUtils.CompletionListener() {
                @Override
                public void onCompletionListener() {
                    // Clearing isPause here means the next tap after playback ends sets the target
                    // and starts again instead of calling resume.
                    isPause = false;
                    LogUtil.e("onCompletionListener: " + audioPlayer.getDuration());
                    voiceImageView.setImageResource(R.drawable.icon_voice);
                }
            });
        }

    }
}
