/*
 * Builds the discovery screen, which shows up to two lesson videos, two new activities and two
 * news items in three RecyclerViews, each with a link to its full list. initView registers with
 * EventBus and binds each adapter to a list the fragment owns. initData requests each feed and
 * observes the view model's LiveData, copying at most the first two results into those lists. A
 * lesson tap stores clickPosition and asks whether the lesson was bought; the answer either opens
 * the lesson or fetches purchase info that drives a chain of payment dialogs. A payment-finished
 * event reloads the lessons when Constants.payTarget is 4.
 */
package com.example.masterpieces.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.ExplanationAdapter;
import com.example.masterpieces.adapter.NewActivityAdapter;
import com.example.masterpieces.adapter.NewsAdapter;
import com.example.masterpieces.bean.find.ActivityInfoBean;
import com.example.masterpieces.bean.find.LessonVideoBean;
import com.example.masterpieces.bean.home.NewsBean;
import com.example.masterpieces.common.Constants;
import com.example.masterpieces.databinding.FragmentFindBinding;
import com.example.masterpieces.ui.base.BaseDataFragment;
import com.example.masterpieces.ui.find.NewActivityDetailsActivity;
import com.example.masterpieces.ui.find.NewActivityListActivity;
import com.example.masterpieces.ui.find.TeachExplainDetailsActivity;
import com.example.masterpieces.ui.find.TeachExplainListActivity;
import com.example.masterpieces.ui.home.NewsDetailsActivity;
import com.example.masterpieces.ui.home.NewsListActivity;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.PixelUtil;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.widget.CommonSuccessDialog;
import com.example.masterpieces.widget.PaymentDialog;
import com.example.masterpieces.widget.PaymentTeacherExplainDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发现
 */
public class FindFragment extends BaseDataFragment<FragmentFindBinding, MainViewModel> {
    private static final String TAG = "FindFragment";
    private ExplanationAdapter explanationAdapter;
    private NewActivityAdapter newActivityAdapter;
    private NewsAdapter newsAdapter;
    /**
     * These three lists are handed to their adapters in setNewInstance, so the observers refill
     * them in place with clear and add, then call notifyDataSetChanged.
     */
    private List<NewsBean.News> newsList;
    private List<ActivityInfoBean.Data> newActivityList;
    private List<LessonVideoBean.Data> lessonVideoList;
    /**
     * Index into lessonVideoList of the last tapped lesson. The check-buy and buy-info observers
     * read it when their answers arrive, so it indexes whatever the list holds at that moment.
     */
    private int clickPosition;

    public static FindFragment getInstance() {
        return new FindFragment();
    }

    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentFindBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Registration here is paired with unregister in onDestroy; subscribeEvent receives events
        // only between the two.
        EventBus.getDefault().register(this);
        // Each init method creates the list that the matching initData observer later fills.
        initExplanationAdapter();
        initNewActivityAdapter();
        initNewsAdapter();
    }

    private void initExplanationAdapter() {
        lessonVideoList = new ArrayList<>();
        explanationAdapter = new ExplanationAdapter();
        explanationAdapter.setNewInstance(lessonVideoList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        binding.explanationRcv.setLayoutManager(linearLayoutManager);
        binding.explanationRcv.setAdapter(explanationAdapter);
        // A tap does not open the lesson directly: it records the position and calls
        // lessonCheckBuy. The lessonCheckBuyBeanMutableLiveData observer then decides whether to
        // show the lesson or start a purchase.
        explanationAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickPosition = position;
            viewModel.lessonCheckBuy(lessonVideoList.get(clickPosition).getId());
        });
        binding.explanationMore.setOnClickListener(view -> TeachExplainListActivity.startAction(requireActivity()));
    }

    private void initNewActivityAdapter() {
        newActivityList = new ArrayList<>();
        newActivityAdapter = new NewActivityAdapter();
        newActivityAdapter.setNewInstance(newActivityList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        binding.newActivityRcv.setLayoutManager(linearLayoutManager);
        binding.newActivityRcv.setAdapter(newActivityAdapter);
        // A transparent 20dp divider acts only as spacing between activity cards.
        RecyclerViewLinearItemDecoration recyclerViewLinearItemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity).color(getResources().getColor(R.color.transparent)).thickness(PixelUtil.dp2px(20)).create();
        binding.newActivityRcv.addItemDecoration(recyclerViewLinearItemDecoration);
        binding.newActivityMore.setOnClickListener(view -> NewActivityListActivity.startAction(requireActivity()));
        newActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ActivityInfoBean.Data activityInfo = newActivityList.get(position);
                // An activity counts as finished only when its status title equals the
                // activity_finish string; the row tap passes that flag to the details screen.
                boolean isFinish = activityInfo.getStatus_title().equals(getString(R.string.activity_finish));
                NewActivityDetailsActivity.startAction(requireActivity(), activityInfo.getId(), isFinish);
            }
        });
        // Only tv_look is registered, so it is the only child view whose taps reach the child
        // listener below.
        newActivityAdapter.addChildClickViewIds(R.id.tv_look);
        newActivityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            ActivityInfoBean.Data activityInfo = newActivityList.get(position);
            boolean isFinish = activityInfo.getStatus_title().equals(getString(R.string.activity_finish));
            // On tv_look, a finished activity opens its details with isFinish true; an open one
            // calls activitySignUp instead, and the reply arrives through signUpSuccessLiveData.
            if (view.getId() == R.id.tv_look) {
                if (isFinish) {
                    NewActivityDetailsActivity.startAction(requireActivity(), activityInfo.getId(), true);
                } else {
                    viewModel.activitySignUp(activityInfo.getId());
                }
            }
        });
        // Every value posted to signUpSuccessLiveData shows the success dialog; the Boolean itself
        // is not checked.
        viewModel.signUpSuccessLiveData.observe(this, aBoolean -> new CommonSuccessDialog.Builder(activity).setTitle(getString(R.string.sign_up_success2)).create());
    }

    private void initNewsAdapter() {
        newsList = new ArrayList<>();
        newsAdapter = new NewsAdapter();
        newsAdapter.setNewInstance(newsList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireActivity());
        binding.newsRcv.setLayoutManager(linearLayoutManager);
        binding.newsRcv.setAdapter(newsAdapter);
        // A white 20dp divider separates the news rows.
        RecyclerViewLinearItemDecoration recyclerViewLinearItemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity).color(getResources().getColor(R.color.white)).thickness(PixelUtil.dp2px(20)).create();
        binding.newsRcv.addItemDecoration(recyclerViewLinearItemDecoration);
        // Opens the news details screen for the tapped row's id.
        newsAdapter.setOnItemClickListener((adapter, view, position) -> NewsDetailsActivity.startAction(activity,newsList.get(position).getId()));
        binding.newsMore.setOnClickListener(view -> startActivity(NewsListActivity.class));
    }

    @Override
    protected void initData() {
        // Requesting before observing still works, because LiveData gives an observer the latest
        // value once it becomes active.
        viewModel.getLessonVideoList();
        viewModel.lessonVideoBeanMutableLiveData.observe(this, lessonVideoBean -> {
            // Cleared first, so an empty result leaves the list empty; the adapter is notified
            // either way.
            lessonVideoList.clear();
            if (lessonVideoBean.getData() != null && lessonVideoBean.getData().size() > 0) {
                List<LessonVideoBean.Data> dataList = lessonVideoBean.getData();
                if (dataList != null && dataList.size() > 0) {
                    // Only the first two lessons are kept: a reply of five keeps items 0 and 1,
                    // and a reply of one keeps that single item.
                    if (dataList.size() <= 2) {
                        lessonVideoList.addAll(dataList);
                    } else {
                        lessonVideoList.add(dataList.get(0));
                        lessonVideoList.add(dataList.get(1));
                    }
                }
            }
            explanationAdapter.notifyDataSetChanged();
        });

        viewModel.getActivityList(page);
        //新活动列表
        viewModel.activityInfoMutableLiveData.observe(this, activityInfoBean -> {
            newActivityList.clear();
            // A null bean clears the list, but this branch notifies the adapter only when a bean
            // is present.
            if (activityInfoBean != null) {
                List<ActivityInfoBean.Data> dataList = activityInfoBean.getData();
                if (dataList != null && dataList.size() > 0) {
                    // The same two-item cap applies, so a reply of three activities shows only the
                    // first two.
                    if (dataList.size() <= 2) {
                        newActivityList.addAll(dataList);
                    } else {
                        newActivityList.add(dataList.get(0));
                        newActivityList.add(dataList.get(1));
                    }
                }
                newActivityAdapter.notifyDataSetChanged();
            }
        });
        //检查是否购买过讲义
        viewModel.lessonCheckBuyBeanMutableLiveData.observe(this, lessonCheckBuyBean -> {
            // The result is compared as the string "0". That value requests purchase info for the
            // lesson at clickPosition; any other value opens the lesson with its id, category and
            // video type.
            if (lessonCheckBuyBean.getResult().equals("0")) {
                //获取购买信息
                viewModel.lessonBuyInfo(lessonVideoList.get(clickPosition).getId());
            } else {
                //查看讲义
                LessonVideoBean.Data dataBean = lessonVideoList.get(clickPosition);
                TeachExplainDetailsActivity.startAction(requireActivity(), dataBean.getId(), dataBean.getCategory(), dataBean.getVideo_type());
            }
        });
        //购买信息结果
        viewModel.lessonBuyInfoBeanMutableLiveData.observe(this, lessonBuyInfoBean -> {
            if (lessonBuyInfoBean != null) {
                // The dialog's VIP button requests the VIP list. Its payment button opens
                // PaymentDialog, where the WeChat and Alipay buttons each start lessonPay with the
                // purchase-info id and the channel name.
                new PaymentTeacherExplainDialog.Builder(requireActivity())
                        .setLessonBuyInfo(lessonBuyInfoBean)
                        .setBuyVipOnClickListener(view -> viewModel.getVipList())
                        .setPaymentOnClickListener(view -> new PaymentDialog.Builder(activity)
                                .setWechatButtonListener(view1 -> {
                                    viewModel.lessonPay(lessonBuyInfoBean.getId(), "wechat");
                                    ((MainActivity) getActivity()).payType = "wechat";
                                    // Setting payTarget to 4 is what lets subscribeEvent recognise
                                    // the later payment-finished event as a lesson payment.
                                    Constants.payTarget = 4;
                                })
                                .setAliButtonListener(view1 -> {
                                    viewModel.lessonPay(lessonBuyInfoBean.getId(), "alipay");
                                    ((MainActivity) getActivity()).payType = "alipay";
                                    Constants.payTarget = 4;
                                })
                                .create())
                        .create();
            }
        });
        viewModel.newsList(page);
        //新闻列表
        viewModel.newsLiveData.observe(this, newsBean -> {
            newsList.clear();
            // getTotal is parsed as an int, so a non-numeric total throws NumberFormatException.
            // The section is hidden when the total is 0 or below, whatever the page holds.
            int total = Integer.parseInt(newsBean.getTotal());
            binding.newsLayout.setVisibility(total > 0 ? View.VISIBLE : View.GONE);
            // This local list shadows the field; this.newsList is the adapter's list, and it
            // receives at most two items.
            List<NewsBean.News> newsList = newsBean.getData();
            if (newsList != null && newsList.size() > 0) {
                if (newsList.size() <= 2) {
                    this.newsList.addAll(newsList);
                } else {
                    this.newsList.add(newsList.get(0));
                    this.newsList.add(newsList.get(1));
                }
            }
            newsAdapter.notifyDataSetChanged();
        });
    }

    /**
     * No clicks are wired here; the init methods set every listener on this screen.
     */
    @Override
    protected void onClick() {

    }

    /**
     * ThreadMode.MAIN delivers the event on the main thread, so it can call the view model and
     * touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<String> baseEvent) {
        // Only code 5 with payTarget 4 triggers a reload; the reload refills lessonVideoList
        // through the observer in initData.
        if (baseEvent.getCode() == 5) {
            LogUtil.e("PAY_FINISH");
            if (Constants.payTarget == 4) {
                viewModel.getLessonVideoList();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering here pairs with register in initView and stops events from reaching this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
