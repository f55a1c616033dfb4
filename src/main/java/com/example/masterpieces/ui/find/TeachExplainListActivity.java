/*
 * Shows a paged list of explanation lesson videos, filtered by a category tab and a video type,
 * and handles buying a lesson or a VIP plan. Category data arrives through the view model's
 * LiveData and builds the tabs. Selecting a tab, picking a type, pulling to refresh and loading
 * more all call getLessonVideoList with the shared cate, mVideoType and inherited page, and
 * freshData merges each response into dataList. Tapping a row records clickPosition and checks
 * whether the lesson is bought: a result of "1" opens the details screen, and anything else
 * fetches buy info and opens a chain of payment dialogs. Payment requests set payType and
 * Constants.payTarget, which payResult and the EventBus handler later read to choose the WeChat or
 * Alipay path and to decide whether to reload the list.
 */
package com.example.masterpieces.ui.find;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.ExplanationAdapter;
import com.example.masterpieces.bean.PaymentBean;
import com.example.masterpieces.bean.WechatPayBean;
import com.example.masterpieces.bean.find.LessonCateBean;
import com.example.masterpieces.bean.find.LessonVideoBean;
import com.example.masterpieces.common.Constants;
import com.example.masterpieces.databinding.ActivityTeacherExplainListBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.ui.home.PaymentSuccessActivity;
import com.example.masterpieces.ui.pay.PayResult;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.PaymentUtils;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.PixelUtil;
import com.example.masterpieces.utils.ToastUtils;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.widget.PaymentBookVipDialog;
import com.example.masterpieces.widget.PaymentDialog;
import com.example.masterpieces.widget.PaymentTeacherExplainDialog;
import com.example.masterpieces.widget.SelectAreaDialog;
import com.example.masterpieces.widget.VideoTypeDialog;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 讲解示教
 */
public class TeachExplainListActivity extends BaseDataActivity<ActivityTeacherExplainListBinding, CateListViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Rows behind the list adapter; freshData clears them on refresh and appends on load-more, and
     * clickPosition indexes into them.
     */
    private List<LessonVideoBean.Data> dataList;
    private ExplanationAdapter explanationAdapter;
    /**
     * Index of the last tapped row; it is kept because the purchase check answers later through
     * LiveData, and the observers look the row up again by this index.
     */
    private int clickPosition;
    private final static String TAG = TeachExplainListActivity.class.getSimpleName();
    /**
     * Video type filter sent with every list request; it stays 0 until the type dialog reports a
     * choice.
     */
    private int mVideoType = 0;
    /**
     * Category key of the selected tab; it stays "" until the first tab is selected after the
     * categories load.
     */
    private String cate = "";

    /**
     * Launches this screen with no extras.
     */
    public static void startAction(Context context) {
        Intent intent = new Intent(context, TeachExplainListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityTeacherExplainListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        // Registered here and unregistered in onDestroy, so subscribeEvent receives payment events
        // only while the activity exists.
        EventBus.getDefault().register(this);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initExplanationAdapter();
    }

    /**
     * Tab models: index 0 is a locally built "全部课程" entry that has only a title, followed by the
     * server rows, so tab positions map directly to indices in this list.
     */
    List<LessonCateBean.Data> tabList = new ArrayList<>();

    /**
     * Builds one custom tab per entry; a null or empty list adds nothing and loads no videos.
     */
    private void setTabLayout(List<LessonCateBean.Data> list) {
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                View view = View.inflate(activity, R.layout.custom_teacher_explain_tab, null);
                TextView title = view.findViewById(R.id.tv_title);
                title.setText(list.get(i).getTitle());
                TabLayout.Tab tab = binding.typeTabLayout.newTab();
                tab.setCustomView(view);
                // Tabs are spaced 4dp per side: the first tab gets only right padding, the last
                // only left padding, and inner tabs get both. With a single tab, only the first
                // branch runs.
                if (i == 0) {
                    tab.view.setPadding(0, 0, PixelUtil.dp2px(4.0F), 0);
                } else if (i == list.size() - 1) {
                    tab.view.setPadding(PixelUtil.dp2px(4.0F), 0, 0, 0);
                } else {
                    tab.view.setPadding(PixelUtil.dp2px(4.0F), 0, PixelUtil.dp2px(4.0F), 0);
                }

                binding.typeTabLayout.addTab(tab);
            }
            // The listener is attached after the tabs are added, so the automatic selection that
            // TabLayout gives the first added tab does not reach it.
            binding.typeTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    setTabStatus(tab, true);
                    cate = tabList.get(tab.getPosition()).getKey();
                    refreshData(() -> viewModel.getLessonVideoList(cate, mVideoType, page));
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    setTabStatus(tab, false);
                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // Tab 0 is already selected by TabLayout, so select() here counts as a reselect, which
            // the listener ignores; that is why styling, the cate update and the first load are
            // done explicitly. Posting runs this after the current main-thread work finishes.
            binding.typeTabLayout.post(() -> {
                Objects.requireNonNull(binding.typeTabLayout.getTabAt(0)).select();
                setTabStatus(binding.typeTabLayout.getTabAt(0), true);
                cate = tabList.get(0).getKey();
                refreshData(() -> viewModel.getLessonVideoList(cate, mVideoType, page));
            });
        }
    }

    /**
     * Selected tabs get 18sp theme-colored text and a visible cursor; others get 14sp grey text
     * with the cursor INVISIBLE, so it still keeps its layout space.
     */
    private void setTabStatus(TabLayout.Tab tab, boolean isSelected) {
        View customView = tab.getCustomView();
        TextView title = customView.findViewById(R.id.tv_title);
        ImageView cursor = customView.findViewById(R.id.iv_cursor);
        if (isSelected) {
            title.setTextSize(18);
            title.setTextColor(getResources().getColor(R.color.app_theme_color));
            cursor.setVisibility(View.VISIBLE);
            LogUtil.d("setTabStatus：", "" + tab.getPosition());
        } else {
            title.setTextSize(14);
            title.setTextColor(Color.parseColor("#6E6E6E"));
            cursor.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The adapter receives dataList once; later code changes that list in place and calls
     * notifyDataSetChanged rather than passing a new list.
     */
    private void initExplanationAdapter() {
        dataList = new ArrayList<>();
        explanationAdapter = new ExplanationAdapter();
        explanationAdapter.setNewInstance(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.explanationRcv.setLayoutManager(linearLayoutManager);
        binding.explanationRcv.setAdapter(explanationAdapter);
        explanationAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickPosition = position;
            // Only the id is sent; the answer arrives in lessonCheckBuyBeanMutableLiveData, which
            // reads the row back through clickPosition.
            viewModel.lessonCheckBuy(dataList.get(position).getId());
        });
    }

    @Override
    protected void onClick() {
        binding.typeList.setOnClickListener(v -> showVideoTypeDialog());
    }

    private void showVideoTypeDialog() {
        // The current label is passed so the dialog can reflect the present choice; picking a type
        // updates the label and mVideoType, then reloads with the current cate.
        String currentType = binding.typeList.getText().toString();
        VideoTypeDialog videoTypeDialog = new VideoTypeDialog();
        videoTypeDialog.show(activity, binding.typeList, currentType);
        videoTypeDialog.setOnItemClick((videoType, typeName) -> {
            binding.typeList.setText(typeName);
            mVideoType = videoType;
            refreshData(() -> viewModel.getLessonVideoList(cate, mVideoType, page));
        });
    }

    @Override
    protected void initData() {
        // The request is sent before the observers below are registered; LiveData still delivers
        // the latest value to an observer once it becomes active.
        viewModel.getCateList(page);

        viewModel.lessonCateBeanMutableLiveData.observe(this, lessonCateBean -> {
            if (lessonCateBean != null) {
                List<LessonCateBean.Data> rows = lessonCateBean.getRows();
                // Cleared before rebuilding, so a repeated category response does not duplicate
                // the local first entry.
                tabList.clear();
                LessonCateBean.Data allData = new LessonCateBean.Data();
                allData.setTitle("全部课程");
                tabList.add(allData);
                if (rows != null && rows.size() > 0) {
                    tabList.addAll(rows);
                }
                setTabLayout(tabList);
            }
        });

        viewModel.lessonVideoBeanMutableLiveData.observe(this, this::freshData);

        viewModel.lessonCheckBuyBeanMutableLiveData.observe(this, lessonCheckBuyBean -> {
            // "1" means the lesson is already bought, so details open with its id, category and
            // video type; any other value starts the purchase flow by requesting buy info.
            if (Objects.equals(lessonCheckBuyBean.result, "1")) {
                TeachExplainDetailsActivity.startAction(this, dataList.get(clickPosition).getId(), dataList.get(clickPosition).getCategory(), dataList.get(clickPosition).getVideo_type());
            } else {
                viewModel.lessonBuyInfo(dataList.get(clickPosition).getId());
            }
        });

        viewModel.lessonBuyInfoBeanMutableLiveData.observe(this, lessonBuyInfoBean -> {
            if (lessonBuyInfoBean != null) {
                // The dialog offers two routes. Buying VIP loads the VIP list and continues in the
                // vipListBean observer. Paying for this lesson opens the WeChat/Alipay picker and
                // marks payTarget 4.
                new PaymentTeacherExplainDialog.Builder(activity)
                        .setLessonBuyInfo(lessonBuyInfoBean)
                        .setBuyVipOnClickListener(v -> viewModel.getVipList())
                        .setPaymentOnClickListener(v ->
                                new PaymentDialog.Builder(activity)
                                        .setWechatButtonListener(v12 -> {
                                            viewModel.lessonPay(lessonBuyInfoBean.getId(), "wechat");
                                            payType = "wechat";
                                            Constants.payTarget = 4;
                                        })
                                        .setAliButtonListener(v1 -> {
                                            viewModel.lessonPay(lessonBuyInfoBean.getId(), "alipay");
                                            Constants.payTarget = 4;
                                            payType = "alipay";
                                        })
                                        .create())
                        .create();
            }
        });

        // A holder lets the area-select callback pass its code to the pay buttons from inside
        // lambdas; it starts as "" and keeps the last chosen area across later VIP dialogs.
        AtomicReference<String> area_code = new AtomicReference<>("");

        viewModel.vipListBeanMutableLiveData.observe(this, vipListBean -> {
            if (vipListBean != null && vipListBean.getRows() != null && vipListBean.getRows().size() > 0) {
                new PaymentBookVipDialog.Builder(activity)
                        .setVipData(vipListBean.getRows())
                        .setOnSelectAreaOnClickListener(v -> new SelectAreaDialog.Builder(activity)
                                .setOnCallBack((areaName, areaCode) -> {
                                    v.setText(areaName);
                                    area_code.set(areaCode);
                                }).create())
                        .setOnBuyVipOnClickListener(mVipId -> new PaymentDialog.Builder(activity)
                                .setWechatButtonListener(view -> payVip(mVipId, area_code.get(), "wechat"))
                                .setAliButtonListener(view -> payVip(mVipId, area_code.get(), "alipay"))
                                .create())
                        .create();
            }
        });

        // Every payment request made from this screen, for a lesson or for VIP, is answered here.
        viewModel.paymentLiveData.observe(this, this::payResult);

    }

    /**
     * A refresh (inherited isRefresh) clears the rows first, then the page's rows are appended.
     * totalPage comes from the total string, so a value that Integer.parseInt cannot read throws
     * NumberFormatException here.
     */
    private void freshData(LessonVideoBean lessonVideoBean) {
        if (lessonVideoBean != null) {

            totalPage = PhoneUtils.getTotalPage(Integer.parseInt(lessonVideoBean.getTotal()));
            if (isRefresh) {
                dataList.clear();
            }
            if (lessonVideoBean.getData() != null && lessonVideoBean.getData().size() > 0) {
                binding.explanationRcv.setVisibility(View.VISIBLE);
                dataList.addAll(lessonVideoBean.getData());
            } else {
                // Rows of earlier pages stay shown; only an empty list hides the list.
                binding.explanationRcv.setVisibility(dataList.isEmpty() ? View.GONE : View.VISIBLE);
            }
            // The refresh or load-more state is ended after every non-null response, including an
            // empty one.
            explanationAdapter.notifyDataSetChanged();
            refreshOrLoadMoreEnd();
        }
    }

    /**
     * Gateway of the pending payment, read by payResult to choose the WeChat or Alipay path; it
     * starts as Alipay.
     */
    private String payType = "alipay";

    private void payVip(int productId, String areaCode, String type) {
        payType = type;
        // 2 marks a VIP purchase; the success screen receives this target, and the
        // finished-payment event then skips the list reload.
        Constants.payTarget = 2;
        viewModel.vipsPay(productId, areaCode, type);
    }

    private void payResult(PaymentBean paymentBean) {
        // Empty data means there is no gateway step to run, so the success screen opens at once
        // with the current payTarget.
        if (TextUtils.isEmpty(paymentBean.getData())) {
            PaymentSuccessActivity.startAction(activity, Constants.payTarget);
        } else {
            if (payType.equals("wechat")) {
                // For WeChat, the data string is parsed as JSON into WechatPayBean and handed to
                // the WeChat flow; no result is handled in this branch.
                PaymentUtils.wechatPay(GsonUtils.fromJson(paymentBean.getData(), WechatPayBean.class));
            } else {
                // For Alipay, the data string is passed as the order, and the result map arrives
                // in onNext.
                PaymentUtils.toAliPay(activity, paymentBean.getData(), new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        PayResult payResult = new PayResult(map);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            LogUtil.e(TAG, "支付成功");
                            PaymentSuccessActivity.startAction(activity, Constants.payTarget);
                        } else {
                            LogUtil.e(TAG, "支付失败");
                            ToastUtils.showCenter(activity, "支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from the Alipay call shows the same toast as a status other
                        // than 9000.
                        ToastUtils.showCenter(activity, "支付失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<String> event) {
        // 5: payment finished
        if (event.getCode() == 5) {
            LogUtil.e("PAY_FINISH");
            // Only a lesson payment (target 4) reloads the list with the current filters; VIP
            // payments (target 2) leave it as it is.
            if (Constants.payTarget == 4) {
                refreshData(() -> viewModel.getLessonVideoList(cate, mVideoType, page));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        // Supplies this screen's refresh layout to the base class.
        return binding.smartRefreshLayout;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passed as a lambda, so page, cate and mVideoType are read when the helper invokes it,
        // not at this call.
        loadMoreData(() -> viewModel.getLessonVideoList(cate, mVideoType, page));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Pull-to-refresh reloads with the current cate and mVideoType, in the same way as a tab
        // or type change.
        refreshData(() -> viewModel.getLessonVideoList(cate, mVideoType, page));
    }
}
