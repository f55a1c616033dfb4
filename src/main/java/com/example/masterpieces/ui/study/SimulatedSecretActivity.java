/*
 * Lists simulated papers in a pull-to-refresh, load-more list under a title bar that fades in as
 * the page scrolls. initData requests the first page from SpecialTrainViewModel, and every
 * response lands in freshData. freshData replaces or extends dataList according to the inherited
 * isRefresh flag, then ends the refresh or load-more state. Tapping a row opens
 * SecretVolumeDetailsActivity with the row index and the whole loaded list as JSON, so the details
 * screen can page through every row loaded so far.
 */
package com.example.masterpieces.ui.study;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.SimulatedSecretAdapter;
import com.example.masterpieces.bean.find.SePaperBean;
import com.example.masterpieces.databinding.ActivitySimulatedSecretBinding;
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

/**
 * 模拟密卷：模拟密卷列表界面
 */
public class SimulatedSecretActivity extends BaseDataActivity<ActivitySimulatedSecretBinding, SpecialTrainViewModel> implements OnRefreshListener, OnLoadMoreListener {


    private SimulatedSecretAdapter adapter;

    /**
     * dataList数据列表
     */
    private List<SePaperBean.Data> dataList;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, SimulatedSecretActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivitySimulatedSecretBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.transStatusBar(this, true);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // Both spacer views take the system status bar height, so the fixed and the pinned title
        // bars start just below it.
        binding.statusBar.setHeight(statusBarHeight);
        binding.pinStatusBar.setHeight(statusBarHeight);

        nestedScrollViewScrollListener();
        initAdapter();

        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
    }

    private void initAdapter() {
        // The adapter keeps this list instance; freshData clears or appends to it and then calls
        // notifyDataSetChanged.
        dataList = new ArrayList<>();
        adapter = new SimulatedSecretAdapter();
        adapter.setNewInstance(dataList);
        RecyclerViewLinearItemDecoration mRecyclerViewLinearItemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.app_bg_color))
                .thickness(PixelUtil.dp2px(1))
                .create();
        binding.specialTrainingRcv.addItemDecoration(mRecyclerViewLinearItemDecoration);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.specialTrainingRcv.setLayoutManager(manager);
        binding.specialTrainingRcv.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // position indexes into the serialized list, which matches the adapter rows
                // because both share dataList.
                SecretVolumeDetailsActivity.startAction(activity, position, GsonUtils.toJson(dataList));
            }
        });
    }

    private void nestedScrollViewScrollListener() {
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (scrollY <= 255) {
                // The factor is 1/255, so scrollY 51 gives alpha 0.2 and 255 gives 1.
                binding.pinTitleBarBg.setAlpha((float) (scrollY * 0.00392156862745098)); //如果在0到255之间正好对应完全透明到完全显示
                binding.pinStatusBar.setAlpha((float) (scrollY * 0.00392156862745098));
            } else {
                binding.pinTitleBarBg.setAlpha(1f);
                binding.pinStatusBar.setAlpha(1f);
            }
            // Only at the very top is the normal title bar shown; any scroll swaps in the pinned
            // one, leaving the normal bar INVISIBLE so its space is kept.
            if (scrollY == 0) {
                binding.titleBarLayout.setVisibility(View.VISIBLE);
                binding.pinTitleBarLayout.setVisibility(View.GONE);
            } else {
                binding.titleBarLayout.setVisibility(View.INVISIBLE);
                binding.pinTitleBarLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        // Paging state is reset before the first request so the response is treated as a refresh
        // and replaces the list.
        totalPage = 1;
        isRefresh = true;
        viewModel.getSimulatedSecret(page);

        // Registering after the request is fine, because the response is handled on the main
        // thread, which is busy until initData returns.
        viewModel.sePaperBeanMutableLiveData.observe(this, this::freshData);
    }

    private void freshData(SePaperBean bean) {
        if (bean != null) {
            // getTotal must be a numeric string; parseInt throws on anything else.
            totalPage = PhoneUtils.getTotalPage(Integer.parseInt(bean.getTotal()));

            // On refresh the old rows are dropped before the new page is added; on load more they
            // are kept and the page is appended.
            if (isRefresh) {
                dataList.clear();
            }

            if (bean.getData() != null && bean.getData().size() > 0) {
                binding.specialTrainingRcv.setVisibility(View.VISIBLE);
                dataList.addAll(bean.getData());
            } else if (dataList.isEmpty()) {
                // A null or empty page hides the list when no rows are left.
                binding.specialTrainingRcv.setVisibility(View.GONE);
            }
            adapter.notifyDataSetChanged();

            // refreshOrLoadMoreEnd is reached for empty pages as well as full ones.
            refreshOrLoadMoreEnd();
        }
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load more and refresh send the same request with the inherited page value, each wrapped
        // by its base class helper; freshData tells them apart only through isRefresh.
        loadMoreData(() -> viewModel.getSimulatedSecret(page));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData(() -> viewModel.getSimulatedSecret(page));
    }
}
