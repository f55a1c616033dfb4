/*
 * Runs one quiz session: it starts an answer session through the view model, loads the question
 * list, shows one question at a time and keeps each answer in memory until the last one is
 * submitted. The steps chain through LiveData. startAnswerLiveData supplies the tid and triggers
 * questionsList, questionsLiveData fills dataList and shows the first question, and answerLiveData
 * opens EvaluationCompletedActivity for a result. currentQuestion indexes dataList and
 * userAnswerList gains one entry per confirmed question, so a restart resets both. Subjective
 * questions run a one-second countdown on a Handler that advances when it reaches zero.
 */
package com.example.masterpieces.ui.study;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.ChoiceQuestionAdapter;
import com.example.masterpieces.adapter.SubjectiveQuestionAdapter;
import com.example.masterpieces.bean.study.Item;
import com.example.masterpieces.bean.study.QuestionsBean;
import com.example.masterpieces.bean.study.SubmitAnswerBean;
import com.example.masterpieces.databinding.ActivityEvaluationingBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.CalendarUtil;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.widget.AnswerDialog;
import com.example.masterpieces.widget.CommonPromptDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 测评进行中界面
 * 在做题的时候不需要创建新的接口请求  只要在点击下一题的时候保存用户刚才答的这道题  存放在集合里边
 * 然后点击下一题的时候跳转到下一题 并且进行界面的数据设置 点击完成(只剩最后一题的时候变成完成)的时候  提交集合里的答案
 */
public class EvaluationIngActivity extends BaseDataActivity<ActivityEvaluationingBinding, EvaluationIngViewModel> {
    /**
     * Intent extra keys shared by the startAction overloads and initData; the values must match on
     * both sides.
     */
    private static final String KEY_IS_TEST = "isTest";
    private static final String KEY_SPECIAL_ID = "specialId";
    private static final String KEY_STUDY_TYPE = "study_type";
    private static final String KEY_BOOK_ID = "bookId";
    private static final String KEY_SECTION_ID = "sectionId";
    private static final String KEY_SORT = "sort";
    /**
     * Codes matched against the parsed question type from data.getType().
     */
    public static final int MULTIPLE_CHOICE = 2;
    public static final int SINGLE_CHOICE = 1;
    public static final int TRUE_FALSE = 3;
    public static final int SUBJECTIVE_TYPE = 4;
    public static final int ORDER = 1; // 顺序
    public static final int RANDOM = 2; // 随机
    /**
     * String codes compared with studyType; SECTION_TEST marks a chapter test, which submits with
     * sectionId as its target and tells the result screen to use section mode.
     */
    public static final String ADVANCED_TEST = "1";
    public static final String SECTION_TEST = "6";
    public static final String COMPREHENSIVE_TEST = "5";
    private ChoiceQuestionAdapter choiceQuestionAdapter;
    private SubjectiveQuestionAdapter subjectiveQuestionAdapter;
    private List<String> subjectiveList;
    private int subjectType;
    /**
     * One SubmitAnswerBean per confirmed question, in question order; sent whole on submit and
     * cleared on restart.
     */
    private final List<SubmitAnswerBean> userAnswerList = new ArrayList<>();
    private List<QuestionsBean.Data> dataList;
    private List<Item> itemList;
    private int currentQuestion; // 当前题目
    private boolean isTest;
    private String studyType;
    private String bookId;
    private String sectionId;
    private int specialId;
    private int sort;
    private int countDownTime;// 倒计时时间
    private static final String TAG = "HomeFragment";
    /**
     * Session id from the start-answer response; it is sent with the submit and handed to the
     * result screen.
     */
    private String tid;

    /**
     * Launches a comprehensive test; studyType stays null, so startAnswer and submitAnswer pick
     * the test type.
     */
    public static void startAction(Activity activity, boolean isTest, String bookId, int sort) {
        Intent intent = new Intent(activity, EvaluationIngActivity.class);
        intent.putExtra(KEY_IS_TEST, isTest);
        intent.putExtra(KEY_BOOK_ID, bookId);
        intent.putExtra(KEY_SORT, sort);
        activity.startActivity(intent);
    }

    /**
     * 随堂提升  专项特训
     *
     * @param specialId 专项id
     */
    public static void startAction(Activity activity, int specialId, int sort) {
        // Launches special training; a non-zero specialId makes startAnswer and submitAnswer use
        // the special type.
        Intent intent = new Intent(activity, EvaluationIngActivity.class);
        intent.putExtra(KEY_SPECIAL_ID, specialId);
        intent.putExtra(KEY_SORT, sort);
        activity.startActivity(intent);
    }

    /**
     * 学习接口的类型
     *
     * @param studyType  学习类型
     * @param bookId     书籍ID
     * @param sectionId  章节ID
     * @param sort       顺序随机（1=>顺序：2=>随机）
     */
    public static void startAction(Activity activity, String studyType, String bookId, String sectionId, int sort) {
        // Launches a study or chapter quiz; a studyType of "6" is submitted against sectionId.
        Intent intent = new Intent(activity, EvaluationIngActivity.class);
        intent.putExtra(KEY_STUDY_TYPE, studyType);
        intent.putExtra(KEY_BOOK_ID, bookId);
        intent.putExtra(KEY_SECTION_ID, sectionId);
        intent.putExtra(KEY_SORT, sort);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityEvaluationingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.transStatusBar(EvaluationIngActivity.this, true);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        binding.statusBar.setHeight(statusBarHeight);
        // 界面效果
        initChoiceQuestionAdapter();
        initSubjectiveQuestionAdapter();
    }

    private void initChoiceQuestionAdapter() {
        dataList = new ArrayList<>();
        itemList = new ArrayList<>();
        choiceQuestionAdapter = new ChoiceQuestionAdapter();
        // The adapter is given itemList itself, which freshData later clears and refills in place
        // before notifying.
        choiceQuestionAdapter.setNewInstance(itemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.choiceRcv.setLayoutManager(linearLayoutManager);
        binding.choiceRcv.setAdapter(choiceQuestionAdapter);
    }

    private void initSubjectiveQuestionAdapter() {
        dataList = new ArrayList<>();
        subjectiveList = new ArrayList<>();
        subjectiveQuestionAdapter = new SubjectiveQuestionAdapter();
        // As with the choice adapter, subjectiveList is shared, not copied.
        subjectiveQuestionAdapter.setNewInstance(subjectiveList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.subjectiveRcv.setLayoutManager(linearLayoutManager);
        binding.subjectiveRcv.setAdapter(subjectiveQuestionAdapter);
    }

    @Override
    protected void onClick() {
        binding.titleBar.setOnBackListener(this::exit);

        binding.exitTv.setOnClickListener(v -> exit());

        binding.nextCompletedTv.setOnClickListener(v -> nextClick());
        binding.viewAnswersTv.setOnClickListener(v -> {
            // currentQuestion indexes dataList, so a tap before questions have loaded, or when there
            // are none, does nothing.
            if (dataList == null || dataList.isEmpty()) return;
            QuestionsBean.Data data = dataList.get(currentQuestion);
            QuestionsBean.Answer answer = data.getAnswer();
            if (answer == null) {
                return;
            }
            new AnswerDialog.Builder(activity).setAudio(answer.getAudio()).setVideo(answer.getVideo()).setDifficult(data.getDifficult()).setSrc(answer.getSource()).setPoint(answer.getPoint()).setLabel(answer.getTag()).setAnalysis(answer.getContent()).create();
        });
    }

    @Override
    protected void initData() {
        //studyType 学习书籍的类型
        studyType = getIntent().getStringExtra(KEY_STUDY_TYPE);
        bookId = getIntent().getStringExtra(KEY_BOOK_ID);
        sectionId = getIntent().getStringExtra(KEY_SECTION_ID);
        specialId = getIntent().getIntExtra(KEY_SPECIAL_ID, 0);
        isTest = getIntent().getBooleanExtra(KEY_IS_TEST, false);
        sort = getIntent().getIntExtra(KEY_SORT, 1);
        // The read log is only recorded when a section id was passed.
        if (!TextUtils.isEmpty(sectionId)) {
            viewModel.setReadLog(sectionId);
        }
        // The start request is sent before the observers below are added; LiveData still delivers
        // a value set earlier to an observer once the activity is started.
        startAnswer();
        viewModel.startAnswerLiveData.observe(this, bean -> {
            if (bean != null) {
                tid = bean.getTid();
                // Questions are only requested once the session exists; isTest becomes "1" or "0"
                // and sort its decimal string.
                viewModel.questionsList(studyType, bookId, specialId, isTest ? "1" : "0", sectionId, String.valueOf(sort));
            }
        });
        viewModel.startAnswerError.observe(this, failed -> {
            // A failed start leaves nothing to answer, so the screen closes.
            if (failed) finish();
        });
        viewModel.questionsLiveData.observe(this, bean -> {
            if (bean != null) {
                // The total from the response is parsed as an int to work out the page count.
                totalPage = PhoneUtils.getTotalPage(Integer.parseInt(bean.getTotal()));
                dataList = bean.getData();
                if (dataList != null && dataList.size() > 0) {
                    freshData(dataList.get(0));
                }
            }
        });
        viewModel.answerLiveData.observe(this, bean -> {
            if (bean != null) {
                // Chooses the result screen mode: special training gives 2, a comprehensive test
                // 1, and any other quiz 0 with section mode when studyType is "6".
                if (specialId > 0) {
                    EvaluationCompletedActivity.startAction(activity, bean, false, 2, tid, specialId);
                } else if (isTest) {// 综合测验
                    EvaluationCompletedActivity.startAction(activity, bean, false, 1, tid, specialId);
                } else {// 章节测评
                    EvaluationCompletedActivity.startAction(activity, bean, studyType.equals(SECTION_TEST), 0, tid, specialId);
                }
            }
        });
        viewModel.answerErrorLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean answerError) {
                // Submit failed: the answer saved for the last question is dropped, so tapping
                // finish again saves it once more instead of twice.
                if (answerError && userAnswerList.size() > 0) {
                    userAnswerList.remove(userAnswerList.get(userAnswerList.size() - 1));
                }
            }
        });
    }

    /**
     * An answer is required before moving on; on the last question the countdown stops and the
     * stored answers are submitted instead of advancing.
     */
    private void nextClick() {
        // Stops here when nothing is selected, leaving currentQuestion unchanged.
        if (!saveUserAnswer()) return;
        // With 10 questions, index 9 is the last, so the tap submits instead of advancing.
        if (currentQuestion == dataList.size() - 1) {// 完成提交测试
            handler.removeCallbacks(runnable);
            submitAnswer(tid);
        } else { // 下一题
            // The index is incremented before the lookup, so the next question is shown and later
            // saved under the new index.
            freshData(dataList.get(++currentQuestion));
        }
    }

    Handler handler = new Handler();
    /**
     * Countdown for subjective questions: each run subtracts one second, shows the rest and posts
     * itself again; at zero it acts as a tap on the next button.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            countDownTime--;
            LogUtil.e(TAG, "runnable" + countDownTime);
            binding.timeCountdownTv.setText(String.format(getString(R.string.time_countdown), CalendarUtil.ssToMinSs(countDownTime)));
            // A duration of 60 gives 60 runs; the last one reaches 0 and calls nextClick instead
            // of posting again.
            if (countDownTime > 0) {
                handler.postDelayed(this, 1000);
            } else {
                // If no answer is selected at this point, nextClick shows the prompt and the
                // countdown is not posted again.
                nextClick();
            }
        }
    };

    /**
     * Leaves only after confirmation; nothing already answered is submitted.
     */
    private void exit() {
        new CommonPromptDialog.Builder(this).setTitle("提示").setMessage("退出后将不会生成答题记录，您确定要退出本次答题？").setPositiveButton(v1 -> finish()).create();
    }

    /**
     * Stores the current answer; returns false when nothing is selected in the adapter for this
     * question type or the question entry is null.
     */
    private boolean saveUserAnswer() {
        if (subjectType == SUBJECTIVE_TYPE) {
            if (subjectiveQuestionAdapter.getUserAnswerList().size() == 0) {
                showCenter("你还未选择答案");
                return false;
            }
        } else {
            if (choiceQuestionAdapter.getUserAnswerList().size() == 0) {
                showCenter("你还未选择答案");
                return false;
            }
        }
        QuestionsBean.Data data = dataList.get(currentQuestion);
        if (data == null) {
            return false;
        }
        // freshData clears the adapter's answer list before the next question, so a separate copy
        // is stored.
        List<String> list = new ArrayList<>();
        if (subjectType != SUBJECTIVE_TYPE) {
            list.addAll(choiceQuestionAdapter.getUserAnswerList());
        } else {
            list.addAll(subjectiveQuestionAdapter.getUserAnswerList());
        }
        userAnswerList.add(new SubmitAnswerBean(data.getQid(), list));
        LogUtil.e("userAnswerList：", GsonUtils.toJson(userAnswerList));
        return true;
    }

    /**
     * Shows one question: clears the previous question's options and selections, sets the type
     * label, switches between the choice and subjective lists, and updates the button and counter.
     */
    private void freshData(QuestionsBean.Data data) {
        itemList.clear();
        subjectiveList.clear();
        choiceQuestionAdapter.getUserAnswerList().clear();
        subjectiveQuestionAdapter.getUserAnswerList().clear();
        if (data != null) {
            binding.subjectDescTv.setText(data.getTitle());
            //题目的类型
            subjectType = Integer.parseInt(data.getType());
            choiceQuestionAdapter.setType(subjectType);
            switch (subjectType) {
                case SINGLE_CHOICE: //单选题
                    binding.topicTypeTv.setText("单选题");
                    break;
                case MULTIPLE_CHOICE: //多选题
                    binding.topicTypeTv.setText("多选题");
                    break;
                case TRUE_FALSE: //判断题
                    binding.topicTypeTv.setText("判断题");
                    break;
                case SUBJECTIVE_TYPE: //主观题
                    binding.topicTypeTv.setText("主观题");
                    break;
            }

            if (subjectType == SUBJECTIVE_TYPE) {
                // Each subjective question restarts the countdown from its own duration.
                countDownTime = data.getDuration();
                binding.choiceRcv.setVisibility(View.GONE);
                binding.subjectiveRcv.setVisibility(View.VISIBLE);
                String answer = data.getAnswer().getAnswer();
                if (!TextUtils.isEmpty(answer)) {
                    // Comma-separated answer text becomes the subjective rows, for example "a,b"
                    // gives two rows.
                    String[] components = answer.split(",");// 逗号隔开
                    List<String> list = new ArrayList<>(Arrays.asList(components));
                    subjectiveList.addAll(list);
                    subjectiveQuestionAdapter.initUserAnswerData();
                    subjectiveQuestionAdapter.notifyDataSetChanged();
                }
                // Special training runs subjective questions without a countdown; otherwise any
                // pending tick is removed first so only one timer runs.
                if (specialId <= 0) {
                    binding.timeCountdownTv.setVisibility(View.VISIBLE);
                    handler.removeCallbacks(runnable);
                    handler.postDelayed(runnable, 1000);//开启定时器
                }
            } else {
                if (data.getItem() != null) {
                    itemList.addAll(data.getItem());
                }
                // 非主观题不计时
                handler.removeCallbacks(runnable);
                binding.timeCountdownTv.setVisibility(View.GONE);
                binding.choiceRcv.setVisibility(View.VISIBLE);
                binding.subjectiveRcv.setVisibility(View.GONE);
                choiceQuestionAdapter.setNewInstance(itemList);
                choiceQuestionAdapter.notifyDataSetChanged();
            }
        }
        // The button turns into "finish" on the last question, and also at once when there is only
        // one question; a restart sets it back.
        if (currentQuestion == dataList.size() - 1) {// 当前是最后一题
            binding.nextCompletedTv.setText(StringUtils.getString(R.string.finish));
        } else {
            binding.nextCompletedTv.setText(StringUtils.getString(R.string.next_question));
        }
        // Counter such as 3/10: the current number is larger and in the theme colour, and the
        // total is smaller and grey.
        SpanUtils.with(binding.curIndexTv).append(String.valueOf(currentQuestion + 1)).setFontSize(getResources().getDimensionPixelSize(R.dimen.text_17sp)).setForegroundColor(getResources().getColor(R.color.app_theme_color)).append("/").append(String.valueOf(dataList.size()))// 所有的数
                .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_12sp)).setForegroundColor(getResources().getColor(R.color.gray_BCBCBC)).create();
    }

    /**
     * 开始答题接口
     */
    private void startAnswer() {
        // For example, isTest false and specialId 12 give "special"; a test always gives "test"
        // whatever specialId is.
        String type = isTest ? "test" : (specialId != 0 ? "special" : "study");
        viewModel.startAnswer(type, studyType);
    }

    private void submitAnswer(String tid) {
        String type = isTest ? "test" : (specialId != 0 ? "special" : "study");
        // A test sends no target; special training sends specialId, a chapter test sends
        // sectionId, and any other study quiz sends none.
        String targetId = null;
        if (!isTest) {
            if (specialId != 0) {
                targetId = String.valueOf(specialId);
            } else {
                if (studyType.equals(SECTION_TEST)) {// 章节测评
                    targetId = sectionId;
                }
            }
        }
        LogUtil.e("submitAnswer：", GsonUtils.toJson(userAnswerList));
        viewModel.answer(type, targetId, bookId, tid, userAnswerList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Restart: answers and index are reset together, so saved answers line up with questions
        // again.
        if (resultCode == EvaluationCompletedActivity.RESULT_CODE_CONTINUE_STUDY) {// 继续测验
            userAnswerList.clear();// 清空之前的列表
            currentQuestion = 0;// 重新置0
            if (dataList.isEmpty()) return;
            freshData(dataList.get(currentQuestion));
        } else {
            // Any other code, including RESULT_CODE_BACK and RESULT_CANCELED when the result
            // screen finishes without setting one, closes the quiz.
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The back key opens the same confirmation as the exit button instead of closing at once.
        if (keyCode == KeyEvent.KEYCODE_BACK) { //监控/拦截/屏蔽返回键
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending tick so the countdown does not run after the activity is destroyed.
        handler.removeCallbacks(runnable);
    }
}
