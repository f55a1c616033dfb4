/*
 * Lists common questions in a paged RecyclerView with pull-to-refresh and load-more. Refresh and
 * load-more hand a request for the current page to the base class's refreshData and loadMoreData.
 * A single observer on commonProblemLiveData merges each page into one shared list, clearing it
 * first when isRefresh is set and appending otherwise. The adapter holds that same list instance,
 * so changes are made in place and then announced with notifyDataSetChanged.
 */
package com.example.masterpieces.ui.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.CommonProblemAdapter;
import com.example.masterpieces.bean.mine.CommonProblemBean;
import com.example.masterpieces.databinding.ActivityCommonProblemBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.PixelUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */
public class CommonProblemActivity extends BaseDataActivity<ActivityCommonProblemBinding, CommonProblemViewModel> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Backing list handed to the adapter in initAdapter. It must be changed in place, because
     * assigning a new list here would leave the adapter showing the old one.
     */
    private List<CommonProblemBean.Problem> problems;
    private CommonProblemAdapter commonProblemAdapter;

    @Override
    protected ViewBinding activityBinding() {
        return ActivityCommonProblemBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initAdapter();
    }

    private void initAdapter() {
        problems = new ArrayList<>();
        commonProblemAdapter = new CommonProblemAdapter();
        commonProblemAdapter.setNewInstance(problems);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Twelve dp gaps in the app background colour separate the rows.
        RecyclerViewLinearItemDecoration decoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.app_bg_color))
                .thickness(PixelUtil.dp2px(12))
                .create();
        binding.problemAcv.addItemDecoration(decoration);
        binding.problemAcv.setLayoutManager(layoutManager);
        binding.problemAcv.setAdapter(commonProblemAdapter);
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        // The request is sent before the observer is attached. LiveData hands its latest value to
        // a newly attached observer, so an early reply still arrives.
        viewModel.commonProblem(page);
        viewModel.commonProblemLiveData.observe(this, commonProblemBean -> {
            // The total arrives as a string, and parseInt throws on a non-numeric value.
            // PhoneUtils.getTotalPage turns that item count into totalPage.
            totalPage = PhoneUtils.getTotalPage(Integer.parseInt(commonProblemBean.getTotal()));
            List<CommonProblemBean.Problem> problemList = commonProblemBean.getData();
            // isRefresh decides between replace and append. With the view model's limit of 15, a
            // second page adds up to 15 rows after the first 15.
            if (isRefresh) {
                problems.clear();
            }
            // A null or empty page leaves the list as it was, except on a refresh, where it has
            // already been emptied.
            if (problemList != null && problemList.size() > 0) {
                problems.addAll(problemList);
            }
            commonProblemAdapter.notifyDataSetChanged();
            refreshOrLoadMoreEnd();
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Both listeners pass the same request as a lambda; page is read when the lambda runs,
        // after the base class has had a chance to change it.
        loadMoreData(() -> viewModel.commonProblem(page));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData(() -> viewModel.commonProblem(page));
    }
}
