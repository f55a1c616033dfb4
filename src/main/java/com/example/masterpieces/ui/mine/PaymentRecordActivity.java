/*
 * Shows the user's payment records in a pull-to-refresh list. initView wires the refresh layout
 * and builds the adapter over a local list, and initData starts the order request and observes its
 * LiveData. Each result goes through freshData, which clears the list when isRefresh is set and
 * otherwise appends. It then notifies the adapter and switches between the list and an empty-state
 * view. Pull-to-refresh and load-more both rerun the same orderList request through base-class
 * helpers.
 */
package com.example.masterpieces.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.PaymentRecordsAdapter;
import com.example.masterpieces.bean.mine.OrderBean;
import com.example.masterpieces.databinding.ActivityPaymentRecordsBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.PixelUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PaymentRecordActivity extends BaseDataActivity<ActivityPaymentRecordsBinding, PaymentRecordViewModel> implements OnRefreshListener, OnLoadMoreListener {

    private PaymentRecordsAdapter adapter;
    /**
     * Backing list given to the adapter. freshData edits it in place and then calls
     * notifyDataSetChanged, so it must stay the same object the adapter was given.
     */
    private List<OrderBean> orderBeanList;

    @Override
    protected ViewBinding activityBinding() {
        return ActivityPaymentRecordsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initView() {
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initAdapter();
    }

    private void initAdapter() {
        orderBeanList = new ArrayList<>();
        adapter = new PaymentRecordsAdapter();
        adapter.setNewInstance(orderBeanList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.recordRcv.setLayoutManager(linearLayoutManager);
        // Draws a 12dp band in the app background colour between rows.
        RecyclerViewLinearItemDecoration recyclerViewLinearItemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.app_bg_color))
                .thickness(PixelUtil.dp2px(12))
                .create();
        binding.recordRcv.addItemDecoration(recyclerViewLinearItemDecoration);
        binding.recordRcv.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        viewModel.orderList();
        // LiveData delivers its latest value once the observer is active, so registering after
        // starting the request still receives the first result.
        viewModel.orderListLiveData.observe(this, this::freshData);
    }

    /**
     * Example: a refresh that returns 3 orders clears the list and leaves 3, so the empty view
     * hides and the list shows. A refresh that returns null or an empty list leaves 0, so the
     * empty view shows the no-payment text and the refresh layout is hidden.
     */
    private void freshData(List<OrderBean> freshData) {
        if (isRefresh) {
            orderBeanList.clear();
        }
        if (freshData != null && freshData.size() > 0) {
            orderBeanList.addAll(freshData);
        }
        adapter.notifyDataSetChanged();
        refreshOrLoadMoreEnd();

        binding.emptyLayout.emptyLl.setVisibility(orderBeanList.size() == 0 ? View.VISIBLE : View.GONE);
        binding.emptyLayout.contentTv.setText(getResources().getString(R.string.no_payment_record));
        binding.smartRefreshLayout.setVisibility(orderBeanList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreData(() -> viewModel.orderList());
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshData(() -> viewModel.orderList());
    }
}
