/*
 * Shows the user's records in four tabs (learning, test, special and evaluation), with a summary
 * row, a looping banner and a paged list. switchTab stores the tab in the static curTab, restyles
 * the tab headers and asks the RecordViewModel for page 1. Pull-to-refresh and load-more run the
 * same getRecordData through the base class helpers. Every reply arrives through one
 * recordItemLiveData observer, which sets the page count, writes tab-specific labels and values,
 * then clears or extends the list shared with the adapter. Tapping a row opens its details with
 * the tab and the row as JSON.
 */
package com.example.masterpieces.ui;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.MasterBannerAdapter;
import com.example.masterpieces.adapter.RecordAdapter;
import com.example.masterpieces.bean.record.RecordItemBean;
import com.example.masterpieces.databinding.FragmentRecordBinding;
import com.example.masterpieces.ui.base.BaseDataFragment;
import com.example.masterpieces.ui.record.RecordDetailsActivity;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.PixelUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录页面
 */
public class RecordFragment extends BaseDataFragment<FragmentRecordBinding, RecordViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * 学习记录
     */
    public static final int LEARNING_RECORDS = 0;
    /**
     * 测试记录
     */
    public static final int TEST_RECORDS = 1;
    /**
     * 专项记录
     */
    public static final int SPECIAL_RECORDS = 2;
    /**
     * 测评记录
     */
    public static final int EVALUATION_RECORDS = 3;


    /**
     * Shows the dayList field; set up once in initRecordAdapter.
     */
    private RecordAdapter recordAdapter;
    /**
     * 当前tab
     */
    public static int curTab;

    /**
     * Backing list handed to the adapter; each reply clears or appends to this same object, and
     * click positions index it.
     */
    private List<RecordItemBean.Day> dayList;
    /**
     * Summary block of the latest reply, read only inside the observer.
     */
    private RecordItemBean.Count count;

    public static RecordFragment getInstance() {
        return new RecordFragment();
    }

    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentRecordBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // 刷新事件
        binding.smartRefreshLayout.setOnRefreshListener(this);
        // 加载更多
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        // Selecting the first tab here also sends the first page request, because switchTab ends
        // in getRecordData.
        switchTab(LEARNING_RECORDS);
        binding.learningRecordsTv.setSelected(true);
        initRecordAdapter();
        setBanner();
    }

    /**
     * 初始化选中状态
     */
    private void initTab() {
        // Clears selection and underline on all four tabs so switchTab can then mark exactly one.
        binding.learningRecordsTv.setSelected(false);
        binding.specialRecordsTv.setSelected(false);
        binding.testRecordsTv.setSelected(false);
        binding.evaluationRecordTv.setSelected(false);

        Drawable drawable = getResources().getDrawable(R.drawable.icon_stady_line);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        binding.learningRecordsTv.setCompoundDrawables(null, null, null, null);
        binding.specialRecordsTv.setCompoundDrawables(null, null, null, null);
        binding.testRecordsTv.setCompoundDrawables(null, null, null, null);
        binding.evaluationRecordTv.setCompoundDrawables(null, null, null, null);
    }

    /**
     * 初始化记录adapter
     */
    private void initRecordAdapter() {
        dayList = new ArrayList<>();
        recordAdapter = new RecordAdapter();
        // setNewInstance keeps this list object as the adapter's data, so later clear and addAll
        // on dayList appear after notifyDataSetChanged.
        recordAdapter.setNewInstance(dayList);
        LinearLayoutManager recordLayoutManager = new LinearLayoutManager(requireActivity());
        binding.recordRcv.setLayoutManager(recordLayoutManager);
        // Row separators 12 dp thick, drawn in the app background colour.
        RecyclerViewLinearItemDecoration recyclerViewItemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.app_bg_color))
                .thickness(PixelUtil.dp2px(12))
                .create();
        binding.recordRcv.addItemDecoration(recyclerViewItemDecoration);
        binding.recordRcv.setAdapter(recordAdapter);

        recordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Passes the tab active at tap time and the tapped row as JSON; position indexes
                // the same list the adapter shows.
                RecordDetailsActivity.startAction(activity, curTab, GsonUtils.toJson(dayList.get(position)));
            }
        });
    }

    /**
     * 设置banner
     */
    private void setBanner() {
        // Two local images, switched every 3 seconds; passing true to setIndicator lets the banner
        // draw the indicator itself.
        List<Integer> imageList = new ArrayList<>();
        imageList.add(R.drawable.icon_banner02);
        imageList.add(R.drawable.icon_banner);

        MasterBannerAdapter bannerAdapter = new MasterBannerAdapter(imageList);

        binding.banner.setAdapter(bannerAdapter);
        binding.banner.isAutoLoop(true);
        binding.banner.setLoopTime(3000);
        binding.banner.setIndicator(new CircleIndicator(requireActivity()), true);
        binding.banner.setIndicatorSelectedColorRes(R.color.orange_FFCC3F);
        binding.banner.setIndicatorNormalColorRes(R.color.white);
        binding.banner.start();
    }

    @Override
    protected void initData() {
        // Requests learning records for the current page whatever curTab holds.
        viewModel.studyRecord(page);

        viewModel.recordItemLiveData.observe(this, recordItemBean -> {
            // total is the full record count; PhoneUtils.getTotalPage turns it into totalPage, the
            // base class field used for paging.
            int total = Integer.parseInt(recordItemBean.getTotal());
            totalPage = PhoneUtils.getTotalPage(total);

            count = recordItemBean.getCount();
            // With no summary in the reply, the labels and values of the previous tab stay on
            // screen.
            if (count != null) {
                // Labels follow curTab; a late reply of an earlier tab never arrives here, as the
                // view model drops every reply but the latest.
                switch (curTab) {
                    case LEARNING_RECORDS:
                        binding.studyCountTv.setText("学习次数");
                        binding.durationTv.setText("时长");
                        binding.correctRateTv.setText("正确率");
                        // Each value is set only when present, so an empty field keeps the text
                        // left by an earlier reply or tab.
                        if (!TextUtils.isEmpty(count.getTimes())) {
                            binding.studyCountValueTv.setText(count.getTimes() + "次");
                        }
                        if (!TextUtils.isEmpty(count.getDuration())) {
                            // Duration is divided by 60 and shown with "h", so it is read as
                            // minutes: 90 becomes 1.5 before formatting and shows as 1.5h.
                            float duration = PhoneUtils.getFormatNumber(Float.parseFloat(count.getDuration()) / 60);
                            binding.durationValueTv.setText(duration + "h");
                        }
                        if (!TextUtils.isEmpty(count.getRight())) {
                            binding.correctRateValueTv.setText(count.getRight() + "%");
                        }
                        break;
                    // The mock exam tab (模考记录) is an exam too, so it shows the same summary.
                    case TEST_RECORDS:
                    case EVALUATION_RECORDS:
                        binding.studyCountTv.setText("考试次数");
                        binding.durationTv.setText("平均分数");
                        binding.correctRateTv.setText("错题数量");
                        if (!TextUtils.isEmpty(count.getTimes())) {
                            binding.studyCountValueTv.setText(count.getTimes() + "次");
                        }
                        // Here the middle slot shows the average score with "分" instead of a
                        // duration, though the local keeps the name duration.
                        if (!TextUtils.isEmpty(count.getScore())) {
                            float duration = PhoneUtils.getFormatNumber(Float.parseFloat(count.getScore()));
                            binding.durationValueTv.setText(duration + "分");
                        }
                        if (!TextUtils.isEmpty(count.getErrors())) {
                            binding.correctRateValueTv.setText(count.getErrors() + "个");
                        }
                        break;
                    // Special training uses the same score and error slots but counts training
                    // sessions.
                    case SPECIAL_RECORDS:
                        binding.studyCountTv.setText("训练次数");
                        binding.durationTv.setText("平均分数");
                        binding.correctRateTv.setText("错题数量");
                        if (!TextUtils.isEmpty(count.getTimes())) {
                            binding.studyCountValueTv.setText(count.getTimes() + "次");
                        }
                        if (!TextUtils.isEmpty(count.getScore())) {
                            float duration = PhoneUtils.getFormatNumber(Float.parseFloat(count.getScore()));
                            binding.durationValueTv.setText(duration + "分");
                        }
                        if (!TextUtils.isEmpty(count.getErrors())) {
                            binding.correctRateValueTv.setText(count.getErrors() + "个");
                        }
                        break;
                }
            }

            // This local list shadows the field; only the field is shown by the adapter.
            List<RecordItemBean.Day> dayList = recordItemBean.getDays();
            // A refresh or tab switch (isRefresh) drops the old rows first; load-more appends, so
            // page 2 adds its rows under page 1's.
            if (isRefresh) {
                this.dayList.clear();
            }
            // A null or empty page adds nothing, yet the adapter is still refreshed and the
            // loading state ended.
            if (dayList != null && dayList.size() > 0) {
                this.dayList.addAll(recordItemBean.getDays());
            }
            recordAdapter.notifyDataSetChanged();

            // Ends the running refresh or load-more through the base class helper.
            refreshOrLoadMoreEnd();

            // 判断是否显示空布局
            binding.emptyLayout.emptyLl.setVisibility(this.dayList.size() == 0 ? View.VISIBLE : View.GONE);
            // The empty layout and the list swap on the size of the whole list, so an empty later
            // page keeps the rows already loaded visible.
            binding.recordRcv.setVisibility(this.dayList.size() == 0 ? View.GONE : View.VISIBLE);
        });
    }

    @Override
    protected void onClick() {
        // Each tab header reloads its own records from page 1 through switchTab.
        binding.learningRecordsTv.setOnClickListener(view -> switchTab(LEARNING_RECORDS));
        binding.testRecordsTv.setOnClickListener(view -> switchTab(TEST_RECORDS));
        binding.specialRecordsTv.setOnClickListener(view -> switchTab(SPECIAL_RECORDS));
        binding.evaluationRecordTv.setOnClickListener(view -> switchTab(EVALUATION_RECORDS));
    }

    /**
     * 切换tab
     *
     * @param position 位置
     */
    private void switchTab(int position) {
        // curTab is static, so it is shared by every RecordFragment instance and read later by the
        // observer and the row click handler.
        curTab = position;
        initTab();
        // setCompoundDrawables draws nothing without bounds, so the underline is sized to its own
        // minimum width and height first.
        Drawable drawable = getResources().getDrawable(R.drawable.icon_stady_line);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        switch (position) {
            case LEARNING_RECORDS:
                binding.learningRecordsTv.setSelected(true);
                binding.learningRecordsTv.setCompoundDrawables(null, null, null, drawable);
                break;
            case TEST_RECORDS:
                binding.testRecordsTv.setSelected(true);
                binding.testRecordsTv.setCompoundDrawables(null, null, null, drawable);
                break;
            case SPECIAL_RECORDS:
                binding.specialRecordsTv.setSelected(true);
                binding.specialRecordsTv.setCompoundDrawables(null, null, null, drawable);
                break;
            case EVALUATION_RECORDS:
                binding.evaluationRecordTv.setSelected(true);
                binding.evaluationRecordTv.setCompoundDrawables(null, null, null, drawable);
                break;
        }

        // Resets paging to page 1 in replace mode and clears no-more-data, so load-more works
        // again after an earlier tab reached its last page.
        page = 1;
        isRefresh = true;
        binding.smartRefreshLayout.setNoMoreData(false);
        getRecordData();
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // loadMoreData and refreshData come from the base class and are given getRecordData as the
        // request to run.
        loadMoreData(this::getRecordData);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData(this::getRecordData);
    }

    /**
     * 获取记录
     */
    private void getRecordData() {
        // Picks the view model call for the active tab, reading page from the base class at call
        // time; a curTab outside 0 to 3 sends no request.
        switch (curTab) {
            case LEARNING_RECORDS:
                viewModel.studyRecord(page);
                break;
            case TEST_RECORDS:
                viewModel.testRecord(page);
                break;
            case SPECIAL_RECORDS:
                viewModel.specialRecord(page);
                break;
            case EVALUATION_RECORDS:
                viewModel.evalRecord(page);
                break;
        }
    }
}
