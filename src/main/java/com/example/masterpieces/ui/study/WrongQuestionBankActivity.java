/*
 * Lists a book's wrong questions page by page, with pull-to-refresh and load-more, and lets the
 * user view an answer or start a re-practice session. initData requests the current page.
 * freshData replaces or appends rows depending on the inherited isRefresh flag and records the
 * total. That total sets the page count and is also handed to the re-practice dialog. An EventBus
 * subscription, registered in initView and removed in onDestroy, refreshes the list when a
 * submission-finished event arrives.
 */
package com.example.masterpieces.ui.study;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.WrongQuestionAdapter;
import com.example.masterpieces.bean.study.WrongQuestionsBean;
import com.example.masterpieces.databinding.ActivityWrongQuestionBankBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.PixelUtil;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.utils.eventbus.EventConstant;
import com.example.masterpieces.widget.AnswerDialog;
import com.example.masterpieces.widget.CommonInputDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 错题训练
 */
public class WrongQuestionBankActivity extends BaseDataActivity<ActivityWrongQuestionBankBinding, WrongQuestionViewModel>
        implements OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = "WrongQuestionBankActivity";

    private static final String KEY_BOOK_ID = "key_book_id";
    private String bookId;
    private WrongQuestionAdapter adapter;
    /**
     * Shared with the adapter through setNewInstance, so clearing or appending here changes what
     * the list shows after notifyDataSetChanged.
     */
    private List<WrongQuestionsBean.Data> dataList;
    /**
     * Parsed total from the last response; it is used for the page count and as the wrong-question
     * number given to the re-practice dialog.
     */
    private int total;

    public static void startAction(Activity activity,String bookId){
        Intent intent = new Intent(activity,WrongQuestionBankActivity.class);
        intent.putExtra(KEY_BOOK_ID,bookId);
        activity.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityWrongQuestionBankBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Paired with the unregister call in onDestroy, so the bus stops delivering to this
        // activity once it is destroyed.
        EventBus.getDefault().register(this);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initAdapter();
    }

    private void initAdapter(){
        dataList = new ArrayList<>();
        adapter = new WrongQuestionAdapter(this);
        adapter.setNewInstance(dataList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.wrongQuestionRcv.setLayoutManager(layoutManager);
        RecyclerViewLinearItemDecoration itemDecoration =
                new RecyclerViewLinearItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.app_bg_color))
                        .thickness(PixelUtil.dp2px(15))
                        .create();
        binding.wrongQuestionRcv.addItemDecoration(itemDecoration);
        binding.wrongQuestionRcv.setAdapter(adapter);

        adapter.addChildClickViewIds(R.id.view_answers_tv);
        // Only view_answers_tv clicks are routed here, and a row without an answer object opens no
        // dialog.
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            WrongQuestionsBean.Data mData = dataList.get(position);
            WrongQuestionsBean.Answer answer = mData.getAnswer();
            if (answer!=null) {
                // The answer content object is turned into a JSON string before it is handed to
                // the dialog as the analysis.
                new AnswerDialog.Builder(activity)
                        .setAudio(answer.getAudio())
                        .setVideo(answer.getVideo())
                        .setDifficult(mData.getDifficult())
                        .setSrc(answer.getSource())
                        .setPoint(answer.getPoint())
                        .setLabel(answer.getTag())
                        .setAnalysis(GsonUtils.toJson(answer.getContent()))
                        .create();
            }

        });
    }

    @Override
    protected void onClick() {
        binding.tvRePractice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives total as the number of wrong questions. The number the user
                // confirms is passed, with the book id, to the correction screen.
                new CommonInputDialog.Builder(activity)
                        .setWrongNum(total)
                        .setPositiveButton(num -> {
                            WrongQuestionCorrectionActivity.startAction(activity,bookId,num);
                        })
                        .create();
            }
        });
    }

    @Override
    protected void initData() {
        bookId = getIntent().getStringExtra(KEY_BOOK_ID);
        // Observing after the request still works, because LiveData replays its latest value to a
        // new active observer.
        viewModel.errorQuestions(page,bookId);
        viewModel.wrongLiveData.observe(this,this::freshData);
    }

    private void freshData(WrongQuestionsBean bean){
        LogUtil.d(TAG,"freshData:"+GsonUtils.toJson(bean));
        // parseInt throws on a null or non-numeric total; PhoneUtils turns the parsed value into
        // totalPage.
        total = Integer.parseInt(bean.getTotal());
        totalPage = PhoneUtils.getTotalPage(total);

        // On a refresh the old rows are dropped first; on load-more the new page is appended to
        // them. An empty page leaves the rows unchanged but still reaches refreshOrLoadMoreEnd.
        if (isRefresh) {
            dataList.clear();
        }
        if(bean.getData()!=null&&bean.getData().size()>0) dataList.addAll(bean.getData());
        adapter.notifyDataSetChanged();

        refreshOrLoadMoreEnd();
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The lambda reads page when it runs, so the request uses whatever page value is current
        // when loadMoreData invokes it.
        loadMoreData(()-> viewModel.errorQuestions(page,bookId));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData(()-> viewModel.errorQuestions(page,bookId));
    }

    /**
     * 收到事件码 6 时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<Integer> baseEvent) {
        if (baseEvent.getCode() == EventConstant.ERROR_SUBMIT_FINISH) {
            // Uses the same refreshData path as pull-to-refresh, with page read when the lambda
            // runs.
            refreshData(()-> viewModel.errorQuestions(page,bookId));
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters after the base teardown, matching the register call in initView.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
