/*
 * Lists news items with pull-to-refresh and load-more. The SmartRefreshLayout callbacks go through
 * the base class's refreshData and loadMoreData, and both end in NewsViewModel.newsList(page). The
 * single observer on newsLiveData then either replaces or extends newsList, depending on
 * isRefresh, and tells the adapter to redraw. newsList is the list the adapter displays, so it is
 * edited in place and is not reassigned after setup. Tapping an item opens NewsDetailsActivity
 * with that item's id.
 */
package com.example.masterpieces.ui.home;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.NewsAdapter;
import com.example.masterpieces.bean.home.NewsBean;
import com.example.masterpieces.databinding.ActivityNewsListBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.PixelUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewsListActivity extends BaseDataActivity<ActivityNewsListBinding, NewsViewModel>
        implements OnRefreshListener, OnLoadMoreListener {


    private List<NewsBean.News> newsList;
    private NewsAdapter newsAdapter;


    @Override
    protected ViewBinding activityBinding() {
        return ActivityNewsListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
         binding.smartRefreshLayout.setOnRefreshListener(this);
         binding.smartRefreshLayout.setOnLoadMoreListener(this);
         initNewsAdapter();
    }


    /**
     * Creates the list and the adapter together so that both share one list instance, and adds a
     * 20dp white gap between rows.
     */
    private void initNewsAdapter(){
        newsList = new ArrayList<>();
        newsAdapter = new NewsAdapter();
        newsAdapter.setNewInstance(newsList);
        LinearLayoutManager linearLayoutManager= new LinearLayoutManager(this);
        binding.newsRcv.setLayoutManager(linearLayoutManager);
        binding.newsRcv.setAdapter(newsAdapter);
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.white))
                .thickness(PixelUtil.dp2px(20.0F))
                .create();
        binding.newsRcv.addItemDecoration(itemDecoration);


        newsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // The position indexes newsList directly, which matches the adapter only while no
                // header is added to it.
                NewsDetailsActivity.startAction(activity,newsList.get(position).getId());
            }
        });
    }

    @Override
    protected void initData() {
        viewModel.newsList(page);

        viewModel.newsLiveData.observe(this,bean -> {
            // total arrives as a string, so a null or non-numeric value makes parseInt throw here.
            // totalPage comes from PhoneUtils.getTotalPage applied to that count.
            totalPage = PhoneUtils.getTotalPage(Integer.parseInt(bean.getTotal()));
            List<NewsBean.News> data = bean.getData();
            // On refresh the old rows are dropped first, so the new page replaces them. Otherwise
            // the page is appended: for example, 15 existing rows plus 15 new ones make 30.
            if(isRefresh){
                newsList.clear();
            }
            if(data!=null && data.size()>0){
                newsList.addAll(data);
            }

            // This runs even when the page came back empty, so a cleared list is still redrawn and
            // the refresh or load-more indicator is still ended.
            newsAdapter.notifyDataSetChanged();

            refreshOrLoadMoreEnd();
        });
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }

    @Override
    protected void onClick() {

    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The lambda reads the page field when it runs, not when it is built, so any change
        // loadMoreData makes to page before calling it is used.
        loadMoreData(()->viewModel.newsList(page));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData(()->viewModel.newsList(page));
    }
}
