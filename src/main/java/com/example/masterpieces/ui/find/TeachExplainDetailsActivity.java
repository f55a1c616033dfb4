/*
 * Plays one lesson's video, lists other lessons of the same category and video type, and runs the
 * purchase flow for a tapped lesson. Tapping a row stores clickPosition and asks lessonCheckBuy.
 * If the check says the lesson is bought, the screen opens itself again for that lesson; otherwise
 * it loads buy info and shows a payment dialog that leads to lessonPay or to the VIP purchase
 * flow. Each payment sets the shared payType and Constants.payTarget, and payResult then reads
 * them. An EventBus event with code 5 reloads the list after a lesson payment.
 */
package com.example.masterpieces.ui.find;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.adapter.ExplanationAdapter;
import com.example.masterpieces.bean.PaymentBean;
import com.example.masterpieces.bean.WechatPayBean;
import com.example.masterpieces.bean.find.LessonBuyInfoBean;
import com.example.masterpieces.bean.find.LessonDetails;
import com.example.masterpieces.bean.find.LessonVideoBean;
import com.example.masterpieces.common.Constants;
import com.example.masterpieces.databinding.ActivityTeacherExplainDetailsBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.ui.home.PaymentSuccessActivity;
import com.example.masterpieces.ui.pay.PayResult;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.PaymentUtils;
import com.example.masterpieces.utils.ToastUtils;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.widget.PaymentBookVipDialog;
import com.example.masterpieces.widget.PaymentDialog;
import com.example.masterpieces.widget.PaymentTeacherExplainDialog;
import com.example.masterpieces.widget.SelectAreaDialog;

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

public class TeachExplainDetailsActivity extends BaseDataActivity<ActivityTeacherExplainDetailsBinding, CateListViewModel> {

    /**
     * Intent extra keys written by startAction and read in initData.
     */
    private static final String CLASS_ID = "class_id";

    private static final String CATE = "CATE";

    private static final String TYPE = "TYPE";
    private List<LessonVideoBean.Data> dataList;
    private ExplanationAdapter explanationAdapter;
    private int classId;
    private String cate;
    private int videoType;
    private static final String TAG = "TeachExplainDetailsActivity";
    /**
     * Written on tap and read later by the check-buy observer, so it must still index the row that
     * was tapped in dataList.
     */
    private int clickPosition;
    /**
     * Chooses the branch in payResult; any value other than "wechat" goes down the Alipay path.
     */
    private String payType = "alipay";


    public static void startAction(Context context, int classId, String cate, int videoType) {
        Intent intent = new Intent(context, TeachExplainDetailsActivity.class);
        intent.putExtra(CLASS_ID, classId);
        intent.putExtra(CATE, cate);
        intent.putExtra(TYPE, videoType);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityTeacherExplainDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initView() {
        // Registration here is paired with unregister in onDestroy; without it subscribeEvent
        // never fires.
        EventBus.getDefault().register(this);
        initExplanationAdapter();
    }

    private void initExplanationAdapter() {
        dataList = new ArrayList<>();
        explanationAdapter = new ExplanationAdapter();
        explanationAdapter.setNewInstance(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.explanationRcv.setLayoutManager(layoutManager);
        binding.explanationRcv.setAdapter(explanationAdapter);
        explanationAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickPosition = position;
            viewModel.lessonCheckBuy(dataList.get(position).getId());
        });
    }


    @Override
    protected void initData() {
        // Missing extras fall back to 0 for the ints and to null for cate.
        classId = getIntent().getIntExtra(CLASS_ID, 0);
        cate = getIntent().getStringExtra(CATE);
        videoType = getIntent().getIntExtra(TYPE, 0);
        viewModel.getLessonDetails(classId);
        viewModel.lessonDetailsMutableLiveData.observe(this, lessonDetails -> {
            if (lessonDetails != null) {
                updateView(lessonDetails);
            }
        });

        // Other lessons are fetched by category, video type and the current class id, and the list
        // is replaced on each result.
        viewModel.getOtherLessonVideoList(cate, videoType, classId);
        viewModel.lessonVideoBeanMutableLiveData.observe(this, data -> {
            if (data != null) {
                dataList.clear();
                if (data.getData() != null && data.getData().size() > 0) {
                    dataList.addAll(data.getData());
                }
                explanationAdapter.notifyDataSetChanged();

            }
        });
        viewModel.lessonCheckBuyBeanMutableLiveData.observe(this, lessonCheckBuyBean -> {
            if (Objects.equals(lessonCheckBuyBean.result, "1")) {
                // An already bought lesson opens a new instance of this same screen with the
                // tapped row's id, category and video type.
                TeachExplainDetailsActivity.startAction(TeachExplainDetailsActivity.this,
                        dataList.get(clickPosition).getId(), dataList.get(clickPosition).getCategory(), dataList.get(clickPosition).getVideo_type());
            } else {
                // An unbought lesson fetches its buy info, and freshData shows the payment dialog
                // when that info arrives.
                viewModel.lessonBuyInfo(dataList.get(clickPosition).getId());
            }
        });
        viewModel.lessonBuyInfoBeanMutableLiveData.observe(this, this::freshData);
        // A mutable holder lets the area dialog callback store the chosen id and the later pay
        // buttons read it; it stays "" if no area is picked.
        AtomicReference<String> areaId = new AtomicReference<>("");
        viewModel.vipListBeanMutableLiveData.observe(this, listData -> {
            // The VIP dialog is shown only when the list has at least one row.
            if (listData != null && listData.getRows() != null && listData.getRows().size() > 0) {
                new PaymentBookVipDialog.Builder(activity)
                        .setVipData(listData.getRows())
                        .setOnSelectAreaOnClickListener(tv -> new SelectAreaDialog
                                .Builder(activity)
                                .setOnCallBack((name, id) -> {
                                    tv.setText(name);
                                    areaId.set(id);
                                }).create())
                        .setOnBuyVipOnClickListener(id -> new PaymentDialog.Builder(activity)
                                .setWechatButtonListener(v -> payVip(id, areaId.get(), "wechat"))
                                .setAliButtonListener(v -> payVip(id, areaId.get(), "alipay")).create())
                        .create();
            }
        });
        viewModel.paymentLiveData.observe(this, this::payResult);
    }

    private void payVip(int id, String areaId, String payMethod) {
        // payType and payTarget are set before the request so payResult and the success screen
        // read this purchase's values.
        payType = payMethod;
        Constants.payTarget = 2;
        viewModel.vipsPay(id, areaId, payMethod);
    }

    private void payResult(PaymentBean paymentBean) {
        // An empty payload skips the third-party payment and goes straight to the success screen
        // for the current payTarget.
        if (TextUtils.isEmpty(paymentBean.getData())) {
            PaymentSuccessActivity.startAction(activity, Constants.payTarget);
        } else {
            if (payType.equals("wechat")) {
                //微信支付直接调取微信
                WechatPayBean wechatPayBean = GsonUtils.fromJson(paymentBean.getData(), WechatPayBean.class);
                PaymentUtils.wechatPay(wechatPayBean);
            } else {
                PaymentUtils.toAliPay(activity, paymentBean.getData(), new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, String> map) {
                        // The Alipay result map is wrapped in PayResult to read its status.
                        PayResult payResult = new PayResult(map);
                        @SuppressWarnings("unused")
                        String resultInfo = payResult.getResult();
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
                        ToastUtils.showCenter(activity, "支付失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }
    }


    /**
     * Builds the lesson payment dialog from the buy info; its buy-VIP button calls getVipList,
     * whose result drives the VIP dialog in initData.
     */
    private void freshData(LessonBuyInfoBean lessonBuyInfoBean) {
        if (lessonBuyInfoBean != null) {

            new PaymentTeacherExplainDialog.Builder(activity).setLessonBuyInfo(lessonBuyInfoBean)
                    .setBuyVipOnClickListener(view -> viewModel.getVipList())
                    .setPaymentOnClickListener(view -> new PaymentDialog.Builder(activity)
                            .setWechatButtonListener(v -> {
                                // Both pay buttons set payTarget to 4 and record the method in
                                // payType, which payResult and subscribeEvent later read.
                                viewModel.lessonPay(lessonBuyInfoBean.getId(), "wechat");
                                payType = "wechat";
                                Constants.payTarget = 4;
                            })
                            .setAliButtonListener(v -> {
                                viewModel.lessonPay(lessonBuyInfoBean.getId(), "alipay");
                                Constants.payTarget = 4;
                                payType = "alipay";
                            }).create())
                    .create();
        }

    }

    private void updateView(LessonDetails item) {
        binding.tvTitle.setText(item.getTitle());
        binding.subTitleTv.setText(item.getSubtitle());
        binding.teacherTv.setText(item.getTeacher());
        binding.teacherTitleTv.setText(item.getTeacher_title());
        binding.tvContent.setText(item.getContent());
        startPlayVideo(item.getVideo_url());
    }

    private void startPlayVideo(String videoUrl) {
        // The display type is set before every setUp, even when the URL is empty.
        Jzvd.setVideoImageDisplayType(Jzvd.VIDEO_IMAGE_DISPLAY_TYPE_ADAPTER);
        LogUtil.d(TAG, "videoUrl:" + videoUrl);
        // An empty or null URL leaves the player idle.
        if (!TextUtils.isEmpty(videoUrl)) {
            // The player is set up in normal screen mode, then preloading is started before
            // playback.
            binding.videoPlay.setUp(videoUrl
                    , "", Jzvd.SCREEN_NORMAL);
            binding.videoPlay.startPreloading();
            binding.videoPlay.startVideoAfterPreloading();
            binding.videoPlay.startVideo();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        //回到前台，继续播放视频
        Jzvd.goOnPlayOnResume();
    }

    @Override
    public void onBackPressed() {
        // Returns early when the player handled the back press itself, so the activity is not
        // closed.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //切换到后台，暂停播放。
        Jzvd.goOnPlayOnPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //释放所有视频
        Jzvd.releaseAllVideos();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<String> event) {
        // Only code 5 combined with payTarget 4, the value set by the lesson pay buttons, reloads
        // the other-lesson list; VIP payments set payTarget to 2 and trigger no reload.
        if (event.getCode() == 5) {
            LogUtil.e("PAY_FINISH");
            if (Constants.payTarget == 4) {
                viewModel.getOtherLessonVideoList(cate, videoType, classId);
            }

        }

    }
}
