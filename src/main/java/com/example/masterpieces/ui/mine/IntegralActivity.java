/*
 * Shows the user's score total and a paged list of score entries, with a type filter in the title
 * bar plus pull-to-refresh and load-more. Every request goes through viewModel.scoredetail with
 * the current iglType and page. Results return through scoreDetailsLiveData into freshData, which
 * either replaces the shared list or adds to it. A scroll listener fades in a pinned title bar
 * over the header as the content scrolls.
 */
package com.example.masterpieces.ui.mine;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.blankj.utilcode.util.BarUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.IntegralAdapter;
import com.example.masterpieces.bean.mine.ScoreDetailsBean;
import com.example.masterpieces.databinding.ActivityIntegralBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.PixelUtil;
import com.example.masterpieces.widget.IntegralTypeDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细
 */
public class IntegralActivity extends BaseDataActivity<ActivityIntegralBinding, IntegralViewModel> implements OnRefreshListener, OnLoadMoreListener {

    private IntegralAdapter adapter;
    /**
     * The same list instance is given to the adapter, so freshData edits it in place and then
     * notifies.
     */
    private List<ScoreDetailsBean.Data> dataList;

    /**
     * Current type filter: null for the first dialog entry, otherwise the picked position as a
     * string. Refresh and load-more reuse it, so the filter holds across pages.
     */
    private String iglType;

    @Override
    protected ViewBinding activityBinding() {
        return ActivityIntegralBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.transStatusBar(activity, true);
        // Both status-bar spacers take the real status bar height so the title bars sit below the
        // now transparent status bar.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        binding.statusBar.setHeight(statusBarHeight);
        binding.pinStatusBar.setHeight(statusBarHeight);
        Drawable chooseDrawable = getResources().getDrawable(R.drawable.icon_down_bai);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set to its size
        // first or the arrow would not show.
        chooseDrawable.setBounds(0, 0, chooseDrawable.getMinimumWidth(), chooseDrawable.getMinimumHeight());
        binding.titleBar.getRightOptionTv().setCompoundDrawables(null, null, chooseDrawable, null);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);

        nestedScrollViewScrollListener();

        initAdapter();
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new IntegralAdapter();
        adapter.setNewInstance(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.integralRcv.setLayoutManager(linearLayoutManager);
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.app_bg_color))
                .thickness(PixelUtil.dp2px(12f))
                .create();
        binding.integralRcv.addItemDecoration(itemDecoration);
        binding.integralRcv.setAdapter(adapter);
    }

    private void nestedScrollViewScrollListener() {
        // There are two title bars: the one in the header and a pinned one whose background fades
        // in as the content scrolls.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Alpha rises linearly as scrollY/255 (the factor is 1/255), e.g. scrollY 51 gives 0.2
            // and 255 gives 1; beyond 255 it stays at 1.
            if (scrollY <= 255) {
                binding.pinTitleBarBg.setAlpha((float) (scrollY * 0.00392156862745098));
                binding.pinStatusBar.setAlpha((float) (scrollY * 0.00392156862745098));
            } else {
                binding.pinTitleBarBg.setAlpha(1);
                binding.pinStatusBar.setAlpha(1);
            }
            // Only at the very top is the header title bar shown. INVISIBLE keeps its space, so
            // the layout does not jump when the pinned bar takes over.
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
        binding.integralRuleTv.setOnClickListener(view -> startActivity(IntegralRuleActivity.class));
        binding.titleBar.getRightOptionTv().setOnClickListener(view -> {
            IntegralTypeDialog dialog = new IntegralTypeDialog();
            String titleText = binding.titleBar.getRightOptionTv().getText().toString();
            dialog.show(activity, binding.titleBar.getRightOptionTv(), titleText);
            dialog.setOnItemClick((position, name) -> {
                binding.titleBar.getRightOptionTv().setText(name);
                dialog.dismiss();
                // Position 0 clears the filter; any other position becomes the type value.
                if (position == 0) {
                    iglType = null;
                } else {
                    iglType = String.valueOf(position);
                }
                // Picking a filter restarts from page 1 and marks a refresh, so freshData clears
                // the old entries instead of appending to them.
                isRefresh = true;
                page = 1;
                viewModel.scoredetail(iglType, page);
            });

        });

    }

    @Override
    protected void initData() {
        // The first load has no type filter because iglType starts out null.
        viewModel.scoredetail(iglType, page);
        viewModel.scoreDetailsLiveData.observe(this, this::freshData);
    }

    private void freshData(ScoreDetailsBean scoreDetailsBean) {
        if (scoreDetailsBean != null) {
            // total must parse as an int, or parseInt throws; a null bean is ignored and leaves
            // the list and total as they were.
            totalPage = PhoneUtils.getTotalPage(Integer.parseInt(scoreDetailsBean.getTotal()));
            binding.countValueTv.setText(scoreDetailsBean.getTotalscore());
            // A refresh replaces the list, while a load-more keeps it and appends the new page.
            if (isRefresh) {
                dataList.clear();
            }
            if (scoreDetailsBean.getData() != null && scoreDetailsBean.getData().size() > 0) {
                dataList.addAll(scoreDetailsBean.getData());
            }
            adapter.notifyDataSetChanged();
            refreshOrLoadMoreEnd();
        }

    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Load-more and refresh pass iglType so the filter picked in the dialog carries over.
        loadMoreData(() -> viewModel.scoredetail(iglType, page));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData(() -> viewModel.scoredetail(iglType, page));
    }

}
