/*
 * Shows a book picker for one of three study modes chosen by an int extra, then starts a question
 * session for the picked book. initData reads the mode and any preset book, sets the titles, and
 * asks the view model for book counts; that LiveData fills the list and the score fields. The
 * start button checks that a book is chosen and requests the question list. When that LiveData
 * reports a positive total, the session screen opens with arguments for the mode. initView must
 * run before initData, because bookAdapter is created there.
 */
package com.example.masterpieces.ui.study;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.EvluationBookAdapter;
import com.example.masterpieces.bean.study.StartEvaluationBean;
import com.example.masterpieces.databinding.ActivityStartEvaluationBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 开始评估、高级练习、综合练习
 */
public class StartEvaluationActivity extends BaseDataActivity<ActivityStartEvaluationBinding, StartEvaluationViewModel> {

    //开始评估->高级练习->综合练习
    public static final  int ADVANCED_PRACTICE = 2;
    public static final  int COMPREHENSIVE_EXERCISE = 3;
    /**
     * Any other value, including 0 from a missing extra, is handled like this mode by both the
     * start button and the question result handler.
     */
    public static final  int TEST_EVALUATION = 4;

    private static final String STUDY_TYPE = "study_type";
    private static final String KEY_BOOK_ID = "key_book_id";

    private EvluationBookAdapter bookAdapter;
    private List<StartEvaluationBean.Book> bookList;
    /**
     * Sent as the sort parameter of every question request; nothing in this class changes it from
     * 2.
     */
    private int order=2;
    private String bookId;

    private int studyType;//开始评估->高级练习->综合练习

    /**
     * Both extras are read back in initData. A null bookId leaves no book preselected, so the
     * start button asks for a selection first.
     */
    public static void startAction(Activity activity,int type,String bookId){
        Intent intent = new Intent(activity,StartEvaluationActivity.class);
        intent.putExtra(STUDY_TYPE,type);
        intent.putExtra(KEY_BOOK_ID,bookId);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityStartEvaluationBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //导航栏设置透明
        ImmersionBarUtil.transStatusBar(this,true);
        // The plain and the pinned status bar spacers get the same height, so both headers leave
        // room for the transparent status bar.
        int mStatusBarHeight = BarUtils.getStatusBarHeight();
        binding.statusBar.setHeight(mStatusBarHeight);
        binding.pinStatusBar.setHeight(mStatusBarHeight);

        nestedScrollViewScrollListener();

        initAdapter();
    }

    private void initAdapter() {
        // The adapter is given this very list, so later addAll calls followed by
        // notifyDataSetChanged update the shown rows.
        bookList = new ArrayList<>();
        bookAdapter = new EvluationBookAdapter();
        bookAdapter.setNewInstance(bookList);
        RecyclerViewLinearItemDecoration itemDecoration =
                new RecyclerViewLinearItemDecoration.Builder(activity)
                        .color(getResources().getColor(R.color.app_bg_color))
                        .thickness(PixelUtil.dp2px(12))
                        .create();
        binding.evaluationRcv.addItemDecoration(itemDecoration);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        binding.evaluationRcv.setLayoutManager(layoutManager);
        binding.evaluationRcv.setAdapter(bookAdapter);

        // Only choose_iv clicks reach the listener. Picking a book stores its id both in the field
        // and in the adapter; the start button checks the adapter's copy, while the request sends
        // the field.
        bookAdapter.addChildClickViewIds(R.id.choose_iv);
        bookAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseAdapter, View view, int position) {
                if(view.getId() == R.id.choose_iv){
                    bookId = bookList.get(position).getId();
                    bookAdapter.setBookId(bookId);
                }
            }
        });

    }

    private void nestedScrollViewScrollListener(){
        binding.nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView v, int scrollX, int scrollY,
                                       int oldScrollX, int oldScrollY) {
                // Alpha grows linearly with the scroll offset, and 255 times the factor is 1.0.
                // For example, at scrollY 51 the pinned bars are 0.2 opaque, and past 255 they
                // stay fully opaque.
                if (scrollY <= 255) {
                    binding.pinTitleBarBg.setAlpha((float) (scrollY * 0.00392156862745098));
                    binding.pinStatusBar.setAlpha((float) (scrollY * 0.00392156862745098));
                } else {
                    binding.pinTitleBarBg.setAlpha(1);
                    binding.pinStatusBar.setAlpha(1);
                }

                // Only at the very top is the original title bar shown. Any scroll swaps in the
                // pinned one and makes the original INVISIBLE, so it keeps its layout space.
                if (scrollY == 0) {
                    binding.titleBarLayout.setVisibility(View.VISIBLE);
                    binding.pinTitleBarLayout.setVisibility(View.GONE);
                } else {
                    binding.titleBarLayout.setVisibility(View.INVISIBLE);
                    binding.pinTitleBarLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    @Override
    protected void onClick() {
        binding.startEvaluationTv.setOnClickListener(view -> {
            // An empty list means the count request returned no books or has not returned yet, so
            // there is nothing to start.
            if (bookList.size()==0) {
                showCenter(getString(R.string.no_question));
                return;
            }

            if(TextUtils.isEmpty(bookAdapter.getBookId())){
                showCenter(getString(R.string.no_select_book));
                return;
            }
            // The practice modes send their type code ("1" or "5") with istest "0". The last
            // branch sends a null type with istest "1".
            if(studyType==ADVANCED_PRACTICE){
                viewModel.questionsList("1",bookId,0,"0",null,String.valueOf(order));
            }else if(studyType==COMPREHENSIVE_EXERCISE){
                viewModel.questionsList("5",bookId,0,"0",null,String.valueOf(order));
            }else {//模拟测评
                viewModel.questionsList(null,bookId,0,"1",null,String.valueOf(order));
            }
        });
    }

    @Override
    protected void initData() {
        // A missing extra yields 0, which matches no constant, so each if/else chain takes its
        // final branch.
        studyType = getIntent().getIntExtra(STUDY_TYPE,0);
        bookId = getIntent().getStringExtra(KEY_BOOK_ID);
        bookAdapter.setBookId(bookId);

        if(studyType==TEST_EVALUATION){
            binding.titleBar.setTitle(getString(R.string.simulation_test));
            binding.pinTitleBar.setTitle(getString(R.string.simulation_test));
            binding.averageScoreLayout.setVisibility(View.VISIBLE);
        }else {
            // Both ternaries resolve to the same string: advanced practice for ADVANCED_PRACTICE,
            // comprehensive exercise for everything else.
            binding.titleBar.setTitle(getString(studyType==ADVANCED_PRACTICE?
                    R.string.advanced_practice:R.string.comprehensive_exercise));
            binding.pinTitleBar.setTitle(getString(studyType!=ADVANCED_PRACTICE?
                    R.string.comprehensive_exercise: R.string.advanced_practice));
            binding.averageScoreLayout.setVisibility(View.GONE);
        }

        // The mode number is sent as study_done. Observing after the request still works, because
        // LiveData delivers its latest value to a new active observer.
        viewModel.bookCount(String.valueOf(studyType));

        viewModel.startEvaluationLiveData.observe(this, bean -> {
            if(bean!=null) {
                StartEvaluationBean.Count count = bean.getCount();
                if (count!=null){
                    binding.averageScoreValueTv.setText(count.getAverage_score());
                    binding.scoreValueTv.setText(count.getScore());
                    binding.testTimesValueTv.setText(count.getTesttimes());
                }
                // Books are appended and never cleared, so each emission adds to whatever the list
                // already holds.
                if(bean.getBooklist()!=null&&bean.getBooklist().size()>0){
                    bookList.addAll(bean.getBooklist());
                    bookAdapter.notifyDataSetChanged();
                }
            }
        });
        getQuestionList();
    }

    private void getQuestionList(){
        viewModel.questionsLiveData.observe(this, bean -> {
            if(bean!=null){
                // parseInt throws if total is null or not numeric. A total of 0 shows the
                // no-question message instead of opening the session.
                if(Integer.parseInt(bean.getTotal())>0){
                    if(studyType==ADVANCED_PRACTICE){
                        // The practice modes pass their type code as a string, while the test
                        // branch uses the overload that takes a boolean.
                        EvaluationIngActivity.startAction(activity,"1",bookId,null,2);
                    }else if(studyType==COMPREHENSIVE_EXERCISE){
                        EvaluationIngActivity.startAction(activity,"5",bookId,null,2);
                    }else {//模拟测评
                        EvaluationIngActivity.startAction(activity,true,bookId,2);
                    }
                }else {
                    showCenter(getString(R.string.no_question));
                }
            }
        });
    }
}
