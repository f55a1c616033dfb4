/*
 * Runs one wrong-question correction session: a start call yields a session id, then a random set
 * of a book's wrong questions is fetched, shown one at a time, and all answers are submitted
 * together. initData chains the calls through the view model's LiveData, so the question request
 * goes out only after the start response has set tid. freshData renders each question into one of
 * two RecyclerViews, a choice list or a subjective list, picked by the question's numeric type.
 * The Next button saves the current answer into userAnswerList at the question's index, then
 * either advances currentQuestion or, on the last question, submits. The success dialog posts an
 * event and closes the page.
 */
package com.example.masterpieces.ui.study;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.ChoiceQuestionAdapter;
import com.example.masterpieces.adapter.SubjectiveQuestionAdapter;
import com.example.masterpieces.bean.study.Item;
import com.example.masterpieces.bean.study.RandomWrongQuestionsBean;
import com.example.masterpieces.bean.study.StartAnswerBean;
import com.example.masterpieces.bean.study.SubmitErrorAnswerBean;
import com.example.masterpieces.databinding.ActivityWrongQuestionCorrectionBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.utils.eventbus.EventConstant;
import com.example.masterpieces.widget.AnswerDialog;
import com.example.masterpieces.widget.CommonPromptDialog;
import com.example.masterpieces.widget.ErrorSubmitSuccessDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 错题纠正页面
 */
public class WrongQuestionCorrectionActivity extends BaseDataActivity<ActivityWrongQuestionCorrectionBinding, WrongQuestionViewModel> {
    /**
     * 单选题
     */
    public final static int SINGLE_CHOICE = 1;
    /**
     * 多选题
     */
    public final static int MULTIPLE_CHOICE = 2;
    /**
     * 判断题
     */
    public final static int TRUE_FALSE = 3;
    /**
     * 主观题
     */
    public final static int SUBJECTIVE_TYPE = 4;

    /**
     * Extra keys written by startAction and read back in initData, so both sides must use the same
     * constants.
     */
    private static final String KEY_BOOK_ID = "KEY_BOOK_ID";
    private static final String KEY_WRONG_NUM = "KEY_WRONG_NUM";
    /**
     * Number of questions requested, passed as num to randomErrorQuestions; it is 0 when the extra
     * is absent.
     */
    private int wrongNum;
    private String bookId;
    /**
     * Session id from the start response; it is sent with the answers on submit, so it must be set
     * before the last question is finished.
     */
    private String tid;

    private static final String TAG = "WrongQuestionCorrectionActivity";
    private ChoiceQuestionAdapter choiceQuestionAdapter;
    private SubjectiveQuestionAdapter subjectiveQuestionAdapter;
    /**
     * Questions of this session in display order; currentQuestion indexes it and userAnswerList
     * mirrors its positions.
     */
    private List<RandomWrongQuestionsBean> dataList;
    /**
     * Zero-based index of the shown question; it only grows, by one per successful Next.
     */
    private int currentQuestion;
    /**
     * Backing list of the choice adapter, cleared and refilled by freshData for each choice or
     * true/false question.
     */
    private List<Item> itemList;
    /**
     * Type of the shown question, parsed from its type string; it decides which adapter's answers
     * saveUserAnswer reads.
     */
    private int subjectType;
    private int countDownTime;
    /**
     * Backing list of the subjective adapter, filled with the current question's answer entries.
     */
    private List<String> subjectiveList;
    /**
     * Holds one entry per answered question, at the same index as in dataList, and is serialized
     * whole on submit.
     */
    private final List<SubmitErrorAnswerBean> userAnswerList = new ArrayList<>();

    public static void startAction(Activity activity, String bookId, int wrongNum) {
        Intent intent = new Intent(activity, WrongQuestionCorrectionActivity.class);
        intent.putExtra(KEY_BOOK_ID, bookId);
        intent.putExtra(KEY_WRONG_NUM, wrongNum);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityWrongQuestionCorrectionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.transStatusBar(this, true);
        // Both adapters are set up here so freshData can switch between them for any question
        // type.
        initChoiceQuestionAdapter();
        initSubjectiveQuestionAdapter();
    }

    private void initChoiceQuestionAdapter() {
        dataList = new ArrayList<>();
        itemList = new ArrayList<>();
        choiceQuestionAdapter = new ChoiceQuestionAdapter();
        // The adapter is given itemList itself, so later clears and adds on that list are what it
        // shows.
        choiceQuestionAdapter.setNewInstance(itemList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.choiceRcv.setLayoutManager(linearLayoutManager);
        binding.choiceRcv.setAdapter(choiceQuestionAdapter);
    }

    private void initSubjectiveQuestionAdapter() {
        dataList = new ArrayList<>();
        subjectiveList = new ArrayList<>();
        subjectiveQuestionAdapter = new SubjectiveQuestionAdapter();
        subjectiveQuestionAdapter.setNewInstance(subjectiveList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.subjectiveRcv.setLayoutManager(linearLayoutManager);
        binding.subjectiveRcv.setAdapter(subjectiveQuestionAdapter);
    }

    @Override
    protected void onClick() {
        // The title bar back action and the exit text both go through the same confirmation.
        binding.titleBar.setOnBackListener(this::exit);
        binding.exitTv.setOnClickListener(v -> exit());
        binding.nextCompletedTv.setOnClickListener(v -> nextClick());
        binding.viewAnswersTv.setOnClickListener(v -> {
            // Reads dataList with currentQuestion, so a tap before questions load, or when there
            // are none, does nothing.
            if (dataList.isEmpty()) return;
            RandomWrongQuestionsBean wrongQuestionsBean = dataList.get(currentQuestion);
            RandomWrongQuestionsBean.Answer answer = wrongQuestionsBean.getAnswer();
            // A question without an answer object opens no dialog.
            if (answer != null)
                new AnswerDialog.Builder(activity)
                        .setAudio(answer.getAudio())
                        .setVideo(answer.getVideo())
                        .setDifficult(wrongQuestionsBean.getDifficult())
                        .setSrc(answer.getSource())
                        .setPoint(answer.getPoint())
                        .setLabel(answer.getTag())
                        .setAnalysis(answer.getContent())
                        .create();
        });
    }

    /**
     * Saving comes first, so with no answer picked nothing moves. Example with 3 questions: taps
     * on index 0 and 1 advance to 1 and 2, and the tap on index 2 submits all three saved answers
     * with tid.
     */
    private void nextClick() {
        if (!saveUserAnswer()) return;
        //如果到最后一题了，则提交整套试卷
        if (currentQuestion == dataList.size() - 1) {
            viewModel.submitRandomErrorAnswer(tid, userAnswerList);
        } else {
            RandomWrongQuestionsBean wrongQuestionsBean = dataList.get(++currentQuestion);
            freshData(wrongQuestionsBean);
        }
    }

    /**
     * The page closes only from the dialog's positive button; otherwise the session and its saved
     * answers stay as they are.
     */
    private void exit() {
        new CommonPromptDialog.Builder(this)
                .setTitle("提示")
                .setMessage("退出后将不会生成答题记录，您确定要退出本次答题？")
                .setPositiveButton(view -> finish())
                .create();
    }

    /**
     * 点击下一个时，保存当前题的答案,返回是否选择了答案：true：选择了答案，false：未选择答案
     */
    private boolean saveUserAnswer() {
        // Answers are read from whichever adapter the current type uses; an empty selection shows
        // a prompt and blocks moving on.
        if (subjectType == SUBJECTIVE_TYPE) {
            List<String> subUserAnswerList = subjectiveQuestionAdapter.getUserAnswerList();
            if (subUserAnswerList.size() == 0) {
                showCenter("你还未选择答案");
                return false;
            }
        } else {
            // This local list shadows the userAnswerList field and holds only the choice adapter's
            // current picks.
            List<String> userAnswerList = choiceQuestionAdapter.getUserAnswerList();
            if (userAnswerList.size() == 0) {
                showCenter("你还未选择答案");
                return false;
            }
        }
        RandomWrongQuestionsBean wrongQuestionsBean = dataList.get(currentQuestion);
        if (wrongQuestionsBean == null) return false;

        // A fresh list is filled so the saved entry keeps its values when freshData later clears
        // the adapter's answer list.
        List<String> selectedAnswers = new ArrayList<>();
        if (subjectType != SUBJECTIVE_TYPE)
            selectedAnswers.addAll(choiceQuestionAdapter.getUserAnswerList());
        else
            selectedAnswers.addAll(subjectiveQuestionAdapter.getUserAnswerList());
        // Finish tapped again on the last question replaces its saved answer.
        if (userAnswerList.size() > currentQuestion) userAnswerList.remove(currentQuestion);
        // The append lands at index currentQuestion because each earlier question added exactly
        // one entry; for example, on index 2 the list holds 2 entries and this becomes the third.
        userAnswerList.add(new SubmitErrorAnswerBean(wrongQuestionsBean.getQid(), wrongQuestionsBean.getError_id(), selectedAnswers));
        LogUtil.e("userAnswerList：", GsonUtils.toJson(userAnswerList));
        return true;
    }

    @Override
    protected void initData() {
        // Extras are read before any request, since randomErrorQuestions is called later with
        // these values.
        bookId = getIntent().getStringExtra(KEY_BOOK_ID);
        wrongNum = getIntent().getIntExtra(KEY_WRONG_NUM, 0);
        // Starts the chain; the start response triggers the question request in the observer
        // below.
        viewModel.errorStart();

        //开始答题接口
        viewModel.startAnswerLiveData.observe(this, new Observer<StartAnswerBean>() {
            @Override
            public void onChanged(StartAnswerBean bean) {
                // tid is stored before the questions are requested, because the submit on the last
                // question sends it.
                tid = bean.getTid();
                viewModel.randomErrorQuestions(bookId, wrongNum);
            }
        });


        //错题接口
        viewModel.randomWrongLiveData.observe(this, new Observer<List<RandomWrongQuestionsBean>>() {
            @Override
            public void onChanged(List<RandomWrongQuestionsBean> dataBeans) {
                // The list is cleared first so a repeated emission replaces the questions instead
                // of appending; a null or empty result leaves no question shown.
                dataList.clear();
                if (dataBeans != null && dataBeans.size() > 0) {
                    dataList.addAll(dataBeans);
                    //加载第一道题
                    RandomWrongQuestionsBean wrongQuestionsBean = dataBeans.get(0);
                    freshData(wrongQuestionsBean);
                }
            }
        });


        // The dialog shows the right count, error count and time from the submit result.
        // Confirming posts ERROR_SUBMIT_FINISH with true on EventBus before closing, so
        // subscribers elsewhere learn that the session ended.
        viewModel.errorAnswerSubmitSuccess.observe(this, bean ->
                new ErrorSubmitSuccessDialog.Builder(activity)
                        .setText(bean.getRight(), bean.getErrors(), bean.getTime())
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventBus.getDefault().post(new BaseEvent<>(EventConstant.ERROR_SUBMIT_FINISH, true));
                                finish();
                            }
                        })
                        .create()
        );
    }

    /**
     * Resets both adapters' lists and picked answers, then fills the one matching the question
     * type and updates the type label, button text and counter.
     */
    private void freshData(RandomWrongQuestionsBean wrongQuestionsBean) {
        //切换到下一题的时候，必须重新初始化一遍adapter的答案集合
        itemList.clear();
        subjectiveList.clear();
        choiceQuestionAdapter.getUserAnswerList().clear();
        subjectiveQuestionAdapter.getUserAnswerList().clear();
        if (wrongQuestionsBean != null) {
            binding.subjectDescTv.setText(wrongQuestionsBean.getTitle());
            //设置题型，用于切换答题界面逻辑
            subjectType = Integer.parseInt(wrongQuestionsBean.getType());
            choiceQuestionAdapter.setType(subjectType);
            switch (subjectType) {
                case SINGLE_CHOICE:
                    binding.topicTypeTv.setText("单选题");
                    break;
                case MULTIPLE_CHOICE:
                    binding.topicTypeTv.setText("多选题");
                    break;
                case TRUE_FALSE:
                    binding.topicTypeTv.setText("判断题");
                    break;
                case SUBJECTIVE_TYPE:
                    binding.topicTypeTv.setText("主观题");
                    break;
            }
            if (subjectType == SUBJECTIVE_TYPE) {
                //主观题
                binding.choiceRcv.setVisibility(View.GONE);
                binding.subjectiveRcv.setVisibility(View.VISIBLE);
                // getAnswer() must be non-null for a subjective question here, unlike the
                // view-answers button, which checks it; initUserAnswerData is called only after
                // the list is filled.
                List<String> answerList = wrongQuestionsBean.getAnswer().getAnswer();
                subjectiveList.addAll(answerList);
                subjectiveQuestionAdapter.initUserAnswerData();
                subjectiveQuestionAdapter.notifyDataSetChanged();
            } else {
                //选择题和判断题
                itemList.addAll(wrongQuestionsBean.getItem());
                binding.viewAnswersTv.setVisibility(View.VISIBLE);
                binding.timeCountdownTv.setVisibility(View.GONE);
                binding.choiceRcv.setVisibility(View.VISIBLE);
                binding.subjectiveRcv.setVisibility(View.GONE);

                choiceQuestionAdapter.setNewInstance(itemList);
                choiceQuestionAdapter.notifyDataSetChanged();
            }
        }
        // On the last index the button text becomes finish; nothing resets it because the index
        // only moves forward.
        if (currentQuestion == dataList.size() - 1) {
            binding.nextCompletedTv.setText(StringUtils.getString(R.string.finish));
        }
        // Draws the position counter; for example, index 1 of 5 questions shows 2/5, with the
        // current number at 17sp in the theme color and the total at 12sp in gray.
        SpanUtils.with(binding.curIndexTv)
                .append(String.valueOf(currentQuestion + 1))
                .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_17sp))
                .setForegroundColor(getResources().getColor(R.color.app_theme_color))
                .append("/")
                .append(String.valueOf(dataList.size()))
                .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_12sp))
                .setForegroundColor(getResources().getColor(R.color.gray_BCBCBC))
                .create();
    }
}
