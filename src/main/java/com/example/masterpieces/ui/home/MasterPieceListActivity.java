/*
 * Shows the book list as a three-column grid with pull-to-refresh and paged loading. The page
 * counter, totalPage, isRefresh and the refreshData, loadMoreData and refreshOrLoadMoreEnd helpers
 * are all inherited. The two gestures hand those helpers a callback that requests booksList for
 * the current page. Every masterpieceLiveData result is merged into the list the adapter shares
 * and ends the gesture. Tapping a cell opens that book's details screen.
 */
package com.example.masterpieces.ui.home;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.OnLineMasterpieceAdapter;
import com.example.masterpieces.bean.home.MasterpieceBean;
import com.example.masterpieces.databinding.ActivityMasterpieceListBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.PixelUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MasterPieceListActivity extends BaseDataActivity<ActivityMasterpieceListBinding, MasterpieceViewModel> implements OnRefreshListener, OnLoadMoreListener {
    /**
     * The adapter was given this same list, so it is changed in place and the adapter is then
     * notified.
     */
    private List<MasterpieceBean.Data> dataList;
    private OnLineMasterpieceAdapter onLineMasterpieceAdapter;

    @Override
    protected ViewBinding activityBinding() {
        return ActivityMasterpieceListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        //设置状态栏颜色
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initAdapter();
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        onLineMasterpieceAdapter = new OnLineMasterpieceAdapter();
        onLineMasterpieceAdapter.setNewInstance(dataList);
        // Each row holds three books.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.onlineBookRcv.setLayoutManager(layoutManager);
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.white))
                .thickness(PixelUtil.dp2px(15.0f))
                .create();
        binding.onlineBookRcv.addItemDecoration(itemDecoration);
        binding.onlineBookRcv.setAdapter(onLineMasterpieceAdapter);
        onLineMasterpieceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position maps straight into dataList, because the adapter displays that
                // list.
                MasterPieceDetailsActivity.startAction(activity, dataList.get(position).getId());
            }
        });
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        // The first page is requested before the observer is attached, and the observer is bound
        // to this activity's lifecycle.
        viewModel.booksList(page);
        viewModel.masterpieceLiveData.observe(this, new Observer<MasterpieceBean>() {
            @Override
            public void onChanged(MasterpieceBean masterpieceBean) {
                if (masterpieceBean != null) {
                    // The string total is parsed and turned into a page count by PhoneUtils; a
                    // non-numeric total makes parseInt throw.
                    totalPage = PhoneUtils.getTotalPage(Integer.parseInt(masterpieceBean.getTotal()));
                    List<MasterpieceBean.Data> list = masterpieceBean.getData();
                    // A refresh clears old items even when the new page is empty; the grid is
                    // told either way, so it never shows cleared rows.
                    if (isRefresh) {
                        dataList.clear();
                    }
                    if (list != null && list.size() > 0) {
                        dataList.addAll(list);
                    }
                    onLineMasterpieceAdapter.notifyDataSetChanged();
                }
                // This runs even for a null result, so the refresh or load-more indicator always
                // stops.
                refreshOrLoadMoreEnd();
            }
        });
    }

    /**
     * Gives the inherited refresh helpers this screen's refresh layout.
     */
    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The callback requests whatever page value the inherited helper has set before running
        // it.
        loadMoreData(() -> {
            viewModel.booksList(page);
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The same request serves a refresh, and isRefresh makes the observer clear the old items
        // first.
        refreshData(() -> {
            viewModel.booksList(page);
        });
    }
}
