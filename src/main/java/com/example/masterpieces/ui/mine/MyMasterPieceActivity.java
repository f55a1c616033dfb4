/*
 * Shows the user's own masterpieces in a three-column grid with pull-to-refresh and load-more.
 * Paging state (page, totalPage, isRefresh) and the refreshData, loadMoreData and
 * refreshOrLoadMoreEnd helpers come from BaseDataActivity, which works on the SmartRefreshLayout
 * returned here. Every request goes through MyMasterPieceViewModel.booksMyList, and one observer
 * merges each response into dataList: a refresh replaces it and a load-more appends to it. The
 * observer also ends the refresh animation and switches between the grid and the empty layout.
 */
package com.example.masterpieces.ui.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.OnLineMasterpieceAdapter;
import com.example.masterpieces.bean.home.MasterpieceBean;
import com.example.masterpieces.databinding.ActivityMyMasterpieceBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.ui.home.MasterPieceDetailsActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.PixelUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyMasterPieceActivity extends BaseDataActivity<ActivityMyMasterpieceBinding, MyMasterPieceViewModel> implements OnRefreshListener, OnLoadMoreListener {

    private OnLineMasterpieceAdapter onLineMasterpieceAdapter;
    /**
     * Backing list shared with the adapter through setNewInstance, so changes here followed by
     * notifyDataSetChanged update the grid.
     */
    private List<MasterpieceBean.Data> dataList;

    @Override
    protected ViewBinding activityBinding() {
        return ActivityMyMasterpieceBinding.inflate(getLayoutInflater());

    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initOnLineMasterpieceAdapter();
    }

    private void initOnLineMasterpieceAdapter() {
        dataList = new ArrayList<>();
        onLineMasterpieceAdapter = new OnLineMasterpieceAdapter();
        onLineMasterpieceAdapter.setNewInstance(dataList);
        // Three items per row.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.onlineBookRcv.setLayoutManager(layoutManager);
        RecyclerViewLinearItemDecoration divider = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.white))
                .thickness(PixelUtil.dp2px(15))
                .create();
        binding.onlineBookRcv.addItemDecoration(divider);
        binding.onlineBookRcv.setAdapter(onLineMasterpieceAdapter);
        onLineMasterpieceAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes dataList directly, which holds because the adapter displays
            // this same list.
            MasterPieceDetailsActivity.startAction(activity, dataList.get(position).getId());
        });
    }

    @Override
    protected void initData() {
        // Loads the page held by the base class; LiveData still delivers the response even though
        // the observer is registered after the call.
        viewModel.booksMyList(page);

        viewModel.masterpieceLiveData.observe(this, new Observer<MasterpieceBean>() {
            @Override
            public void onChanged(MasterpieceBean masterpieceBean) {
                if (masterpieceBean != null) {
                    // getTotal is a string parsed to an int, so a non-numeric total throws
                    // NumberFormatException. PhoneUtils.getTotalPage turns the item total into the
                    // page count the base class uses for load-more.
                    totalPage = PhoneUtils.getTotalPage(Integer.parseInt(masterpieceBean.getTotal()));
                    List<MasterpieceBean.Data> data = masterpieceBean.getData();
                    // A refresh clears the old items first, so the returned page replaces the list
                    // instead of being appended.
                    if (isRefresh) {
                        dataList.clear();
                    }
                    if (data != null && data.size() > 0) {
                        dataList.addAll(data);
                        onLineMasterpieceAdapter.notifyDataSetChanged();
                    }
                }
                // Runs even for the null bean the view model posts on failure, so the refresh or
                // load-more indicator always stops.
                refreshOrLoadMoreEnd();
                // Empty state and grid follow the merged list size, not the latest page, so an
                // empty later page keeps earlier items visible.
                binding.emptyLayout.emptyLl.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
                binding.emptyLayout.contentTv.setText(getResources().getString(R.string.no_masterpiece));
                binding.smartRefreshLayout.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
            }
        });
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The lambda reads page when the helper runs it, so it sends whatever page value the base
        // class holds at that moment.
        loadMoreData(() -> viewModel.booksMyList(page));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData(() -> viewModel.booksMyList(page));
    }
}
