/*
 * Shows a checkout screen for one of three purchase kinds, chosen by the int type extra: 1 shows a
 * masterpiece summary parsed from the JSON extra, 3 shows a special-training summary, and 2 shows
 * a VIP plan list loaded through the view model. Whichever source applies sets the displayed price
 * and subjectId. The payment button opens a dialog whose WeChat or Alipay button calls pay, which
 * records the channel and asks the view model for an order. The order reply arrives on
 * paymentLiveData and goes to the chosen channel, or straight to the success screen when the price
 * is "0.00". The target is kept in the static Constants.payTarget so that EventBus callbacks and
 * the success screen read the same kind, and the activity stays registered on EventBus from
 * initView until onDestroy.
 */
package com.example.masterpieces.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.VipListAdapter;
import com.example.masterpieces.bean.WechatPayBean;
import com.example.masterpieces.bean.home.MasterpieceDetailsBean;
import com.example.masterpieces.bean.home.VipInfoBean;
import com.example.masterpieces.bean.study.SpecialTrainBean;
import com.example.masterpieces.common.Constants;
import com.example.masterpieces.databinding.ActivityMasterpiecePaymentBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.ui.pay.PayResult;
import com.example.masterpieces.ui.study.PaymentViewModel;
import com.example.masterpieces.utils.GlideUtil;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.PaymentUtils;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.widget.PaymentDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PaymentMasterpieceActivity extends BaseDataActivity<ActivityMasterpiecePaymentBinding, PaymentViewModel> {

    //跳转页面的标志
    public static final String KEY_TYPE = "key_type";
    //支付成功页面的请求码
    public static final int RQ_PAY_FINISH = 900;
    //参数
    private static final String KEY_DATA = "key_data";
    //id
    private static final String KEY_ID = "key_id";
    //ali支付
    private static final String ALI_PAY = "1";
    //wechat支付
    private static final String WECHAT_PAY = "2";
    /**
     * Starts as the id extra and is replaced by the first plan's id when the VIP list loads; pay
     * sends whatever value it holds when the button is tapped.
     */
    private String subjectId;
    //当前选中的支付渠道
    private String paymentType = ALI_PAY;
    //传入的商品数据(json)
    private String data;
    //价格
    private String price;

    /**
     * The type must be 1, 2 or 3 to match a branch in initData, and data must be JSON for the bean
     * that branch parses; the VIP branch does not read data.
     */
    public static void startAction(Context mContext, String id, int type, String data) {
        Intent intent = new Intent(mContext, PaymentMasterpieceActivity.class);
        intent.putExtra(KEY_ID, id);
        intent.putExtra(KEY_TYPE, type);
        intent.putExtra(KEY_DATA, data);
        mContext.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityMasterpiecePaymentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; registration is what lets subscribeEvent
        // receive codes 5 and 7.
        EventBus.getDefault().register(this);
        ImmersionBarUtil.transStatusBar(this, true);
        binding.statusBar.setHeight(BarUtils.getStatusBarHeight());
    }

    /**
     * 初始化vip列表
     *
     * @param vipList
     */
    private void initVipAdapter(List<VipInfoBean> vipList) {
        if (vipList != null) {
            VipListAdapter adapter = new VipListAdapter();
            adapter.setNewInstance(vipList);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            binding.vipRcv.setLayoutManager(manager);
            binding.vipRcv.setAdapter(adapter);
            // The first plan is the default selection, so price and subjectId point at it without
            // a tap; for example, a first plan priced "30.00" shows "¥30.00".
            price = vipList.get(0).getPrice();
            subjectId = vipList.get(0).getId();
            binding.amountValueTv.setText("¥" + price);
        }
    }

    @Override
    protected void onClick() {
        // Each tap builds and shows a new dialog, and both buttons route to pay with their channel
        // constant.
        binding.paymentTv.setOnClickListener(v -> new PaymentDialog.Builder(this)
                //设置微信点击监听
                .setWechatButtonListener(wechat -> pay(WECHAT_PAY))
                //设置阿里点击监听
                .setAliButtonListener(ali -> pay(ALI_PAY))
                .create());
    }


    @Override
    protected void initData() {
        subjectId = getIntent().getStringExtra(KEY_ID);
        // Defaults to 1 when the extra is missing; a value other than 1, 2 or 3 matches no case
        // and leaves every section as the layout defines it.
        Constants.payTarget = getIntent().getIntExtra(KEY_TYPE, 1);
        data = getIntent().getStringExtra(KEY_DATA);
        // 1: 大师作品, 2: vip, 3: 专项训练
        switch (Constants.payTarget) {
            case 1:
                binding.paymentMasterpieceLayout.rootLayout.setVisibility(View.VISIBLE);
                binding.paymentSpecialtrainLayout.getRoot().setVisibility(View.GONE);
                binding.vipRcv.setVisibility(View.GONE);
                setMasterpieceData();
                break;

            case 3:
                binding.paymentMasterpieceLayout.rootLayout.setVisibility(View.GONE);
                binding.paymentSpecialtrainLayout.getRoot().setVisibility(View.VISIBLE);
                binding.vipRcv.setVisibility(View.GONE);
                setSpecialTrainData();
                break;
            case 2:
                binding.paymentMasterpieceLayout.rootLayout.setVisibility(View.GONE);
                binding.paymentSpecialtrainLayout.getRoot().setVisibility(View.GONE);
                binding.vipRcv.setVisibility(View.VISIBLE);
                // The plan list loads asynchronously and reaches initVipAdapter through the
                // vipLiveData observer below.
                viewModel.userVip();
                break;
        }

        // The observer is attached after userVip is called, but LiveData delivers its latest value
        // to a newly active observer, so the result is not lost.
        viewModel.vipLiveData.observe(this, this::initVipAdapter);
        payResult();
    }

    /**
     * 支付结果返回
     */
    private void payResult() {
        viewModel.paymentLiveData.observe(this, payBean -> {
            // The comparison is exact text: "0.00" goes straight to the success screen, while "0"
            // or "0" with other formatting goes through a payment channel.
            if (price.equals("0.00")) {
                PaymentSuccessActivity.startAction(activity, Constants.payTarget);
            } else {
                if (paymentType.equals(WECHAT_PAY)) {
                    // The WeChat order payload is JSON parsed into WechatPayBean and handed off;
                    // completion comes back later as EventBus code 7 in subscribeEvent.
                    WechatPayBean wechatPayBean = GsonUtils.fromJson(payBean.getData(), WechatPayBean.class);
                    PaymentUtils.wechatPay(wechatPayBean);
                } else {
                    // The Alipay result returns through this RxJava observer as a map that
                    // PayResult wraps.
                    PaymentUtils.toAliPay(activity, payBean.getData(), new Observer<Map<String, String>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(Map<String, String> resultMap) {
                            PayResult payResult = new PayResult(resultMap);
                            payResult.getResult();
                            String resultStatus = payResult.getResultStatus();

                            // Only status "9000" opens the success screen; any other status is
                            // only logged and the user stays on this page.
                            if (TextUtils.equals(resultStatus, "9000")) {
                                LogUtil.e(TAG, "支付成功");
                                PaymentSuccessActivity.startAction(activity, Constants.payTarget);
                            } else {
                                LogUtil.e(TAG, "支付失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // An error in the Alipay stream shows the failure text; no screen
                            // change follows.
                            showCenter("支付失败");
                        }


                        @Override
                        public void onComplete() {

                        }
                    });
                }
            }
        });
    }

    private static final String TAG = PaymentMasterpieceActivity.class.getSimpleName();

    /**
     * 大师作品数据展示
     */
    private void setMasterpieceData() {
        // With no JSON nothing is shown, and price keeps its previous value.
        if (TextUtils.isEmpty(data))
            return;
        MasterpieceDetailsBean masterpieceDetailsBean = GsonUtils.fromJson(data, MasterpieceDetailsBean.class);
        if (masterpieceDetailsBean != null) {
            if (!TextUtils.isEmpty(masterpieceDetailsBean.getTitle())) {
                binding.paymentMasterpieceLayout.titleTv.setText(masterpieceDetailsBean.getTitle());
            }

            if (!TextUtils.isEmpty(masterpieceDetailsBean.getAuthor())) {
                binding.paymentMasterpieceLayout.authTv.setText(masterpieceDetailsBean.getAuthor());
            }

            if (!TextUtils.isEmpty(masterpieceDetailsBean.getCoverimg())) {
                GlideUtil.loadImage(activity, masterpieceDetailsBean.getCoverimg(), binding.paymentMasterpieceLayout.iconIv);
            }

            // A missing price becomes "0.00", which payResult treats as free, so the order reply
            // goes directly to the success screen.
            if (TextUtils.isEmpty(masterpieceDetailsBean.getPrice())) {
                masterpieceDetailsBean.setPrice("0.00");
            }
            price = masterpieceDetailsBean.getPrice();
            binding.amountValueTv.setText("¥" + price);
        }
    }

    /**
     * 专项训练数据展示
     */
    private void setSpecialTrainData() {
        if (TextUtils.isEmpty(data))
            return;
        // Follows the same steps as setMasterpieceData, but parses special-training data; the
        // local name refers to that training bean.
        SpecialTrainBean.Data masterpieceDetailsBean = GsonUtils.fromJson(data, SpecialTrainBean.Data.class);
        if (masterpieceDetailsBean != null) {
            if (!TextUtils.isEmpty(masterpieceDetailsBean.getTitle())) {
                binding.paymentSpecialtrainLayout.titleTv.setText(masterpieceDetailsBean.getTitle());
            }

            if (!TextUtils.isEmpty(masterpieceDetailsBean.getStudyTotal())) {
                // Fills the study_total format string with the count, for example a total of "12"
                // placed into that text.
                binding.paymentSpecialtrainLayout.amountTv.setText(String.format(StringUtils.getString(R.string.study_total), masterpieceDetailsBean.getStudyTotal()));
            }

            // The styled label below needs a non-empty number, so an empty price is shown as "0".
            if (TextUtils.isEmpty(masterpieceDetailsBean.getPrice())) {
                masterpieceDetailsBean.setPrice("0");
            }

            // Builds one label, with the number in bold red 20sp followed by "元" in grey 12sp, for
            // example "99元".
            SpanUtils.with(binding.paymentSpecialtrainLayout.priceTv)
                    .append(masterpieceDetailsBean.getPrice())
                    .setForegroundColor(getResources().getColor(R.color.red_FF2300))
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_20sp))
                    .setBold()
                    .append("元")
                    .setForegroundColor(getResources().getColor(R.color.gray_979797))
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_12sp))
                    .create();

            if (TextUtils.isEmpty(masterpieceDetailsBean.getPrice())) {
                masterpieceDetailsBean.setPrice("0.00");
            }
            // For an empty training price this is "0", so the amount line reads "¥0".
            price = masterpieceDetailsBean.getPrice();
            binding.amountValueTv.setText("¥" + price);


            if (!TextUtils.isEmpty(masterpieceDetailsBean.getCoverimg())) {
                GlideUtil.loadImage(activity, masterpieceDetailsBean.getCoverimg(), binding.paymentSpecialtrainLayout.iconIv);

            }

        }
    }

    /**
     * 支付方法
     *
     * @param payType 如果是支付宝，则传{@link PaymentMasterpieceActivity#ALI_PAY}
     *                如果是微信，则传{@link PaymentMasterpieceActivity#WECHAT_PAY}
     */
    private void pay(String payType) {
        // Stored before the request so the asynchronous reply in payResult is sent to the channel
        // picked here.
        this.paymentType = payType;
        viewModel.userPay(Constants.payTarget, subjectId, payType);
    }

    //是否支付成功
    public static final String KEY_PAYMENT_STATUS = "key_payment_status";
    public static final String KEY_PRICE = "key_price";

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<String> data) {
        // Code 5 is posted as a sticky event by PaymentSuccessActivity.exit; code 7 opens the
        // success screen for every target except VIP (2).
        switch (data.getCode()) {
            // 支付流程结束
            case 5:
                LogUtil.e("PAY_FINISH");
                finish();
                break;
            // 微信支付回调
            case 7:
                if (Constants.payTarget != 2) {
                    PaymentSuccessActivity.startAction(this, Constants.payTarget);
                }
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here matches the registration in initView, so events stop reaching the
        // activity once it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
