/*
 * Shows the result of a finished quiz from the EvaluationCompletedBean passed in the Intent, and
 * reports back to the activity that started it for a result. initData reads every extra before
 * calling freshData, so the fields freshData uses are set first. The title bar, the exit text and
 * the back key all leave through back(), which sets RESULT_CODE_BACK and posts an EventBus event.
 * Continue either returns RESULT_CODE_CONTINUE_STUDY or, for studyType 2, opens the
 * special-training details screen. The details button turns the result into a JSON record for
 * RecordDetailsActivity.
 */
package com.example.masterpieces.ui.study;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.record.RecordItemBean;
import com.example.masterpieces.bean.study.EvaluationCompletedBean;
import com.example.masterpieces.databinding.ActivityEvaluationCompletedBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.ui.record.RecordDetailsActivity;
import com.example.masterpieces.utils.CalendarUtil;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.utils.eventbus.EventConstant;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class EvaluationCompletedActivity extends BaseDataActivity<ActivityEvaluationCompletedBinding, EvaluationCompletedViewModel> {
    private static final String KEY_ANSWER_RESULT = "AnswerResult";
    private static final String KEY_IS_SECTION = "is_section";
    private static final String KEY_COUNT = "key_count";
    private static final String KEY_T_ID = "t_id";
    private static final String KEY_STUDY_TYPE = "study_type";
    private static final String KEY_SPECIAL_ID = "special_id";
    /**
     * Request code under which this screen is started. RESULT_CODE_BACK and
     * RESULT_CODE_CONTINUE_STUDY are the codes it sets, and EvaluationIngActivity finishes itself
     * on any code but continue.
     */
    public static final int RQ_ANSWER = 200;
    public static final int RESULT_CODE_BACK = 100;
    public static final int RESULT_CODE_CONTINUE_STUDY = 101;
    private EvaluationCompletedBean completedBean;
    /**
     * In section mode the big score shows correct answers over total questions, and the score
     * label is hidden.
     */
    private boolean isSection;
    /**
     * EvaluationIngActivity passes 2 for special training, 1 for a comprehensive test and 0
     * otherwise. It picks the continue action and label, and is forwarded to
     * RecordDetailsActivity.
     */
    private int studyType = 0;
    private String tId;
    private int specialId;

    /**
     * Started for a result under RQ_ANSWER, so the caller's onActivityResult sees the code set
     * here. studyType 2 makes "continue" open SpecialTrainDetailsActivity of specialId instead of
     * returning a result.
     */
    public static void startAction(Activity activity, EvaluationCompletedBean bean, boolean isSection, int studyType, String tId, int specialId) {
        Intent intent = new Intent(activity, EvaluationCompletedActivity.class);
        intent.putExtra(KEY_ANSWER_RESULT, bean);
        intent.putExtra(KEY_IS_SECTION, isSection);
        intent.putExtra(KEY_STUDY_TYPE, studyType);
        intent.putExtra(KEY_T_ID, tId);
        intent.putExtra(KEY_SPECIAL_ID, specialId);
        activity.startActivityForResult(intent, RQ_ANSWER);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityEvaluationCompletedBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.transStatusBar(EvaluationCompletedActivity.this, true);
        binding.statusBar.setHeight(BarUtils.getStatusBarHeight());
    }

    @Override
    protected void onClick() {
        binding.titleBar.setOnBackListener(this::back);

        binding.exitTv.setOnClickListener(v -> back());

        // For special training the screen finishes without setResult, so the caller gets
        // RESULT_CANCELED and finishes too while the details screen opens. Otherwise the caller
        // restarts the quiz from its first question.
        binding.continueStudyTv.setOnClickListener(v -> {
            if (studyType == 2) {
                SpecialTrainDetailsActivity.startAction(activity, String.valueOf(specialId), true);
            } else {
                setResult(RESULT_CODE_CONTINUE_STUDY, new Intent());
            }
            finish();
        });
        binding.answerDetailsTv.setOnClickListener(v -> {
            // Rebuilds a record day from the result so the record details screen can show this
            // attempt; qtotal fills both the question total and the total field, and tId ties it
            // to the answer session.
            RecordItemBean.Day day = new RecordItemBean.Day();
            day.setQtotal(completedBean.getQtotal());
            day.setError(completedBean.getErrors());
            day.setRight(completedBean.getRight());
            day.setUsetime(completedBean.getTime());
            day.setScore(completedBean.getScore());
            day.setTotal(completedBean.getQtotal());
            day.setError(completedBean.getErrors());
            // Stamped with the current time, so the record shows when details were opened, not
            // when answers were submitted.
            day.setDay(CalendarUtil.convertDateToString(new Date(), "yyyy-MM-dd HH:mm"));
            day.setId(tId);
            RecordDetailsActivity.startAction(activity, studyType, GsonUtils.toJson(day));
        });
    }

    @Override
    protected void initData() {
        tId = getIntent().getStringExtra(KEY_T_ID);
        specialId = getIntent().getIntExtra(KEY_SPECIAL_ID, 0);
        completedBean = (EvaluationCompletedBean) getIntent().getSerializableExtra(KEY_ANSWER_RESULT);
        isSection = getIntent().getBooleanExtra(KEY_IS_SECTION, false);
        studyType = getIntent().getIntExtra(KEY_STUDY_TYPE, 0);
        int count = getIntent().getIntExtra(KEY_COUNT, 0);
        binding.continueStudyTv.setText(studyType == 2 ? R.string.rest_evaluation : R.string.continue_study);
        freshData(count);
    }

    /**
     * Fills the result views from completedBean; count is only read when there is no bean in
     * section mode.
     */
    private void freshData(int count) {
        if (completedBean != null) {
            // The right value is shown as a percentage, for example 80 gives "80%".
            binding.correctRateValueTv.setText(completedBean.getRight() + "%");
            binding.wrongNumberValueTv.setText(completedBean.getErrors());
            binding.bonusPointsValueTv.setText(completedBean.getAward());
            binding.thisScoreValueTv.setText("+" + completedBean.getScore());
            if (isSection) {
                // Builds the score in two sizes: rightTotal 7 and qtotal 10 give a large bold 7
                // followed by a smaller /10.
                SpanUtils.with(binding.thisScoreValueTv).append(String.valueOf(completedBean.getRightTotal())).setFontSize(getResources().getDimensionPixelSize(R.dimen.text_41sp)).setForegroundColor(getResources().getColor(R.color.black_1E1811)).setBold().append("/" + completedBean.getQtotal()).setFontSize(getResources().getDimensionPixelSize(R.dimen.text_18sp)).setForegroundColor(getResources().getColor(R.color.black_1E1811)).create();
                binding.thisScoreTv.setVisibility(View.GONE);
            } else {
                SpanUtils.with(binding.thisScoreValueTv).append(completedBean.getScore()).setFontSize(getResources().getDimensionPixelSize(R.dimen.text_41sp)).setForegroundColor(getResources().getColor(R.color.black_1E1811)).setBold().append(getString(R.string.fen)).setFontSize(getResources().getDimensionPixelSize(R.dimen.text_18sp)).setForegroundColor(getResources().getColor(R.color.black_1E1811)).create();
            }
            binding.durationTv.setText(String.format(getString(R.string.answer_duration), completedBean.getTime()));
        } else if (isSection) {
            SpanUtils.with(binding.thisScoreValueTv).append("0").setFontSize(getResources().getDimensionPixelSize(R.dimen.text_41sp)).setForegroundColor(getResources().getColor(R.color.black_1E1811)).setBold().append("/" + count).setFontSize(getResources().getDimensionPixelSize(R.dimen.text_18sp)).setForegroundColor(getResources().getColor(R.color.black_1E1811)).create();
            binding.thisScoreTv.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Returning true consumes the key, so the system back action never runs and back() sets
        // the result instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            back();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    private void back() {
        // The result code is set before finish so the caller's onActivityResult receives it; the
        // EventBus event tells registered subscribers the result screen was left.
        setResult(RESULT_CODE_BACK, new Intent());
        EventBus.getDefault().post(new BaseEvent<Boolean>(EventConstant.EVALUATION_COMPLETED_BACK, true));
        finish();
    }
}
