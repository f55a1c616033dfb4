package com.example.masterpieces.ui.study;

import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.SpecialTrainingAdapter;
import com.example.masterpieces.bean.study.SpecialTrainBean;
import com.example.masterpieces.databinding.ActivitySpecialTrainingBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.ui.home.PaymentMasterpieceActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.PixelUtil;
import com.example.masterpieces.utils.eventbus.BaseEvent;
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
 * 专项训练
 */
public class SpecialTrainActivity extends BaseDataActivity<ActivitySpecialTrainingBinding, SpecialTrainViewModel>
        implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Sent as the list "type" parameter on every list request from this screen.
     */
    private static final int TYPE_SPECIAL = 1;
    private SpecialTrainingAdapter adapter;
    private List<SpecialTrainBean.Data> dataList;

    @Override
    protected ViewBinding activityBinding() {
        return ActivitySpecialTrainingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        ImmersionBarUtil.transStatusBar(this, true);
        int statusBarHeight = BarUtils.getStatusBarHeight();
        binding.statusBar.setHeight(statusBarHeight);
        binding.pinStatusBar.setHeight(statusBarHeight);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        nestedScrollViewScrollListener();
        initAdapter();
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new SpecialTrainingAdapter();
        // The adapter is given dataList itself, so later clear/addAll calls on dataList followed
        // by notifyDataSetChanged update the list shown.
        adapter.setNewInstance(dataList);
        RecyclerViewLinearItemDecoration recyclerViewLinearItemDecoration =
                new RecyclerViewLinearItemDecoration.Builder(activity)
                        .color(getResources().getColor(R.color.app_bg_color))
                        .thickness(PixelUtil.dp2px(12))
                        .create();
        binding.specialTrainingRcv.addItemDecoration(recyclerViewLinearItemDecoration);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.specialTrainingRcv.setLayoutManager(layoutManager);
        binding.specialTrainingRcv.setAdapter(adapter);
        adapter.addChildClickViewIds(R.id.payment_type_tv);
        // The row is read from dataList at the clicked position, so dataList must stay in step
        // with the adapter. An isbuyed of "0" goes to payment with kind 3 and the row as JSON;
        // anything else opens details. A non-numeric isbuyed or isdone throws
        // NumberFormatException.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            SpecialTrainBean.Data data = dataList.get(position);
            if (Integer.parseInt(data.getIsbuyed()) == 0) {
                PaymentMasterpieceActivity.startAction(activity, dataList.get(position).getId(), 3, GsonUtils.toJson(dataList.get(position)));
            } else {
                SpecialTrainDetailsActivity.startAction(activity, dataList.get(position).getId(), Integer.parseInt(data.getIsdone()) == 1);
            }
        });
    }

    private void nestedScrollViewScrollListener() {
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scX, scY, oldScX, oldScY) -> {
            // Maps scroll 0..255 px linearly to alpha 0..1 (the factor is 1/255); for example, scY
            // 51 gives alpha 0.2. Beyond 255 px the bar stays fully opaque.
            if (scY <= 255) {
                // fade the pinned title bar in over the first 255px of scroll
                float alpha = (float) (scY * 0.00392156862745098);
                binding.pinTitleBarBg.setAlpha(alpha);
                binding.pinStatusBar.setAlpha(alpha);
            } else {
                binding.pinTitleBarBg.setAlpha(1);
                binding.pinStatusBar.setAlpha(1);
            }
            // The original title bar is shown only at the exact top. Any scroll swaps to the
            // pinned bar, while INVISIBLE keeps the original's layout space.
            if (scY == 0) {
                binding.titleBarLayout.setVisibility(View.VISIBLE);
                binding.pinTitleBarLayout.setVisibility(View.GONE);
            } else {
                binding.titleBarLayout.setVisibility(View.INVISIBLE);
                binding.pinTitleBarLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Reloads on every resume so that purchase state changes made on other screens appear.
     * isRefresh makes the observer replace the list instead of appending to it.
     */
    @Override
    protected void onResume() {
        super.onResume();
        totalPage = 1;
        isRefresh = true;
        viewModel.specialList(page, TYPE_SPECIAL);
    }

    @Override
    protected void initData() {
        viewModel.specialTrainLiveData.observe(this, specialTrainBean -> {
            if (specialTrainBean != null) {
                // Total is parsed from a string, so a non-numeric value throws. Page count then
                // comes from PhoneUtils and limits load-more.
                totalPage = PhoneUtils.getTotalPage(Integer.parseInt(specialTrainBean.getTotal()));
                List<SpecialTrainBean.Data> list = specialTrainBean.getData();
                // On refresh the old rows are cleared before the append. An empty or null page
                // still ends the refresh or load-more animation.
                if (isRefresh) {
                    dataList.clear();
                }
                if (list != null && list.size() > 0) {
                    dataList.addAll(list);
                }
                adapter.notifyDataSetChanged();
                refreshOrLoadMoreEnd();
            }
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreData(() -> viewModel.specialList(page, TYPE_SPECIAL));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData(() -> viewModel.specialList(page, TYPE_SPECIAL));
    }

    @Override
    protected void onClick() {

    }

    /**
     * Reloads only for code 5 with data 3, which matches the kind 3 passed when this screen starts
     * a payment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<Integer> baseEvent) {
        if (baseEvent.getCode() == 5) {
            if (baseEvent.getData() == 3) {
                refreshData(() -> viewModel.specialList(page, TYPE_SPECIAL));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
