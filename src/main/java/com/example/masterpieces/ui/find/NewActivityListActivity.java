/*
 * Shows a paged, pull-to-refresh list of activities with two tabs, where type 0 is the all tab and
 * type 1 is the mine tab. The tab handlers, the refresh and load-more callbacks, and the first
 * load in initData all call viewModel.getActivityList with the inherited page and the current
 * type. Results come back through activityInfoMutableLiveData into freshData. freshData either
 * replaces or appends to the one dataList instance that the adapter holds.
 */
package com.example.masterpieces.ui.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.NewActivityAdapter;
import com.example.masterpieces.bean.find.ActivityInfoBean;
import com.example.masterpieces.databinding.ActivityNewActivityListBinding;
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
 * 最新活动列表
 *
 */
public class NewActivityListActivity extends BaseDataActivity<ActivityNewActivityListBinding, NewActivityListViewModel>
        implements OnRefreshListener, OnLoadMoreListener {
    public static void startAction(Context context) {
        Intent intent = new Intent(context, NewActivityListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Adapter bound in initNewActivityAdapter to the same list object as dataList.
     */
    private NewActivityAdapter newActivityAdapter;
    /**
     * Handed to the adapter by reference, so it must be mutated in place and never reassigned;
     * freshData clears and fills it before calling notifyDataSetChanged.
     */
    private List<ActivityInfoBean.Data> dataList;
    /**
     * Request filter sent as the "type" parameter; it starts at 0, which matches the all tab being
     * marked selected in initData.
     */
    private int type;


    @Override
    protected ViewBinding activityBinding() {
        return ActivityNewActivityListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initNewActivityAdapter();
    }

    private void initNewActivityAdapter() {
        dataList = new ArrayList<>();
        newActivityAdapter = new NewActivityAdapter();
        newActivityAdapter.setNewInstance(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.newActivityRcv.setLayoutManager(layoutManager);
        binding.newActivityRcv.setAdapter(newActivityAdapter);
        // A transparent 20dp divider, used only as vertical spacing between cards.
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.transparent))
                .thickness(PixelUtil.dp2px(20)).create();
        binding.newActivityRcv.addItemDecoration(itemDecoration);
        newActivityAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The position indexes dataList directly, which is valid because the adapter shows
            // that same list.
            ActivityInfoBean.Data data = dataList.get(position);
            // The finished flag comes from comparing the item's status title text with the
            // activity_finish string resource, not from a status code.
            boolean ifActivityFinish = data.getStatus_title().equals(getString(R.string.activity_finish));
            NewActivityDetailsActivity.startAction(NewActivityListActivity.this, data.getId(), ifActivityFinish);
        });
    }

    @Override
    protected void onClick() {
        binding.tvAllActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // type is set before refreshData so the lambda, which reads the field when it
                // runs, requests the new tab's data.
                type = 0;
                refreshData(() -> viewModel.getActivityList(page, type));
                binding.tvAllActivity.setTextSize(18);
                binding.tvAllActivity.setTextColor(getResources().getColor(R.color.app_theme_color));
                binding.ivAllActivityCursor.setVisibility(View.VISIBLE);
                binding.tvMyActivity.setTextSize(14);
                binding.tvMyActivity.setTextColor(Color.parseColor("#6E6E6E"));
                binding.ivMyActivityCursor.setVisibility(View.GONE);
            }
        });
        binding.tvMyActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the all tab: switch type first, then refresh, then swap the text
                // size, color and cursor of the two tabs.
                type = 1;
                refreshData(() -> viewModel.getActivityList(page, type));
                binding.tvMyActivity.setTextSize(18);
                binding.tvMyActivity.setTextColor(getResources().getColor(R.color.app_theme_color));
                binding.ivMyActivityCursor.setVisibility(View.VISIBLE);
                binding.tvAllActivity.setTextSize(14);
                binding.tvAllActivity.setTextColor(Color.parseColor("#6E6E6E"));
                binding.ivAllActivityCursor.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void initData() {
        // The request is issued before observing; the observer still gets the result because
        // LiveData delivers its latest value to an observer once it becomes active.
        viewModel.getActivityList(page, type);
        viewModel.activityInfoMutableLiveData.observe(this, this::freshData);
        binding.tvAllActivity.setSelected(true);
    }

    private void freshData(ActivityInfoBean activityInfoBean) {
        if (activityInfoBean != null) {
            // totalPage is derived from the server's total item count, which arrives as a string
            // and is parsed here.
            totalPage = PhoneUtils.getTotalPage(Integer.parseInt(activityInfoBean.getTotal()));
            // On a refresh the old rows are dropped; on a load-more the new page is appended after
            // them.
            if (isRefresh)
                dataList.clear();
            // A null or empty page adds nothing, but the adapter is still notified and the refresh
            // or load-more state is still ended.
            if (activityInfoBean.getData() != null && activityInfoBean.getData().size() > 0) {
                dataList.addAll(activityInfoBean.getData());
            }
            newActivityAdapter.notifyDataSetChanged();
            refreshOrLoadMoreEnd();
        }
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The lambda reuses the current type, so paging stays within the selected tab.
        loadMoreData(() -> viewModel.getActivityList(page, type));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData(() -> viewModel.getActivityList(page, type));
    }
}
