/*
 * Shows the paged message list with pull-to-refresh, load-more and a delete-all action, and opens
 * a message's details on tap. Requests go through viewModel.messageList, and results land in
 * freshData, which also switches between the list and an empty view. A completed delete-all
 * triggers a fresh load of page 1.
 */
package com.example.masterpieces.ui.mine;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.blankj.utilcode.util.StringUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.MessageAdapter;
import com.example.masterpieces.bean.mine.MessageBean;
import com.example.masterpieces.databinding.ActivityMessageBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.PixelUtil;
import com.example.masterpieces.widget.CommonPromptDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 */
public class MessageActivity extends BaseDataActivity<ActivityMessageBinding, MessageViewModel> implements OnRefreshListener, OnLoadMoreListener {

    private MessageAdapter adapter;
    /**
     * The same list instance the adapter holds; freshData edits it in place and then notifies.
     */
    private List<MessageBean.Message> dataList;


    @Override
    protected ViewBinding activityBinding() {
        return ActivityMessageBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);


        initAdapter();
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        adapter = new MessageAdapter();
        adapter.setNewInstance(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.messageRcv.setLayoutManager(linearLayoutManager);
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.app_bg_color))
                .thickness(PixelUtil.dp2px(12f))
                .create();
        binding.messageRcv.addItemDecoration(itemDecoration);
        binding.messageRcv.setAdapter(adapter);
        // The tapped entry is looked up by position in dataList and handed to the details screen.
        adapter.setOnItemClickListener((adapter, view, position) -> MessageDetailsActivity.startAction(activity, dataList.get(position)));
    }

    @Override
    protected void onClick() {
        binding.titleBar.getRightOptionTv().setOnClickListener(view -> {
            // The confirm dialog only appears when messages are listed, and confirming calls
            // delMessage.
            if (dataList.size() > 0) {
                new CommonPromptDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否删除所有消息？")
                        .setPositiveButton(view1 -> viewModel.delMessage())
                        .create();
            } else {
                showCenter(R.string.no_message);
            }

        });

    }

    @Override
    protected void initData() {
        // The first load and the reload after a deletion pass true, while refresh and load-more
        // pass false.
        viewModel.messageList(page, true);

        viewModel.messageLiveData.observe(this, this::freshData);
        // Any emission, whatever its value, restarts from page 1 as a refresh so the list is
        // rebuilt from the server.
        viewModel.deleteMessageLiveData.observe(this, deleted -> {
            page = 1;
            isRefresh = true;
            viewModel.messageList(page, true);
        });
    }

    private void freshData(MessageBean messageBean) {
        // Clearing happens before the null check, so a refresh with a null result still empties
        // the list and ends up showing the empty view.
        if (isRefresh) {
            dataList.clear();
        }
        if (messageBean != null) {
            // total must parse as an int, or parseInt throws.
            totalPage = PhoneUtils.getTotalPage(Integer.parseInt(messageBean.getTotal()));
            if (messageBean.getData() != null && messageBean.getData().size() > 0) {
                dataList.addAll(messageBean.getData());
            }
            adapter.notifyDataSetChanged();
            refreshOrLoadMoreEnd();
        }

        // The empty view and the list are shown one at a time, chosen by how many messages remain
        // after this update.
        binding.emptyLayout.emptyLl.setVisibility(dataList.size() == 0 ? View.VISIBLE : View.GONE);
        binding.emptyLayout.contentTv.setText(StringUtils.getString(R.string.no_message));
        binding.smartRefreshLayout.setVisibility(dataList.size() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMoreData(() -> viewModel.messageList(page, false));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData(() -> viewModel.messageList(page, false));
    }

}
