/*
 * Sells the simulated secret paper. It loads and shows the price, opens a payment dialog, and
 * turns the server's payment response into a WeChat payment, an Alipay payment, or a direct jump
 * to the success screen. The view model's sesPaperPriceLiveData and paymentLiveData carry results
 * back to the observers set in initData. payType and the static Constants.payTarget record the
 * choice made in the dialog and must be set before sePaperPay is called, because payResult and
 * subscribeEvent read them when the answer or event arrives later.
 */
package com.example.masterpieces.ui.study;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.PaymentBean;
import com.example.masterpieces.bean.WechatPayBean;
import com.example.masterpieces.common.Constants;
import com.example.masterpieces.databinding.ActivitySimulatedSecretBuyBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.ui.home.PaymentSuccessActivity;
import com.example.masterpieces.ui.pay.PayResult;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.PaymentUtils;
import com.example.masterpieces.utils.ToastUtils;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.widget.PaymentDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 模拟密卷购买
 */
public class SimulatedSecretBuyActivity extends BaseDataActivity<ActivitySimulatedSecretBuyBinding, SpecialTrainViewModel> {

    private static final String TAG = "SimulatedSecretBuyActivity";
    private static final String ALI_PAY = "alipay";
    private static final String WECHAT_PAY = "wechat";
    /**
     * Holds the channel of the latest payment attempt. payResult reads it to decide how to parse
     * the response data, because the response itself does not name the channel. It stays Alipay
     * until a dialog button sets it.
     */
    private String payType = ALI_PAY;

    public static void startAction(Context context) {
        Intent intent = new Intent(context, SimulatedSecretBuyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivitySimulatedSecretBuyBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy. EventBus rejects a second register of the
        // same object, so the two calls must stay paired.
        EventBus.getDefault().register(this);
        ImmersionBarUtil.transStatusBar(this, true);
        // Sizes the spacer view to the status bar height so that content below it starts under the
        // bar.
        int statusBarHeight = BarUtils.getStatusBarHeight();
        binding.noVipStatusBar.setHeight(statusBarHeight);
    }

    @Override
    protected void onClick() {
        // Both buttons set payType and payTarget before requesting, so payResult and
        // subscribeEvent see this screen's choice when paymentLiveData fires.
        binding.tvBuySePaper.setOnClickListener(v -> new PaymentDialog.Builder(activity)
                .setWechatButtonListener(button -> {
                    payType = WECHAT_PAY;
                    Constants.payTarget = 5;
                    viewModel.sePaperPay(WECHAT_PAY);
                })
                .setAliButtonListener(button -> {
                    payType = ALI_PAY;
                    Constants.payTarget = 5;
                    viewModel.sePaperPay(ALI_PAY);
                })
                .create());
    }

    @Override
    protected void initData() {
        // The request is fired before the observer is attached. LiveData keeps the latest value,
        // so a fast response is still delivered once observe is called.
        viewModel.getSePaperPrice();
        viewModel.sesPaperPriceLiveData.observe(this, sesPaperPriceBean -> {
            if (sesPaperPriceBean != null) {
                // The price is put into the open_vip_payment format string, which replaces the buy
                // button's label.
                String priceText = String.format(getString(R.string.open_vip_payment), sesPaperPriceBean.getPrice());
                binding.tvBuySePaper.setText(priceText);
            }
        });
        viewModel.paymentLiveData.observe(this, paymentBean -> {
            if (paymentBean != null) {
                payResult(paymentBean);
            }
        });
    }

    private void payResult(PaymentBean paymentBean) {
        // Empty data means the server returned no payment order to complete, so the success screen
        // opens at once with the current payTarget.
        if (TextUtils.isEmpty(paymentBean.getData())) {
            PaymentSuccessActivity.startAction(activity, Constants.payTarget);
        } else {
            if (payType.equals(WECHAT_PAY)) {
                // For WeChat the data is a JSON object parsed into WechatPayBean. This method
                // never sees the outcome, so closing the screen is left to subscribeEvent.
                WechatPayBean wechatPayBean = GsonUtils.fromJson(paymentBean.getData(), WechatPayBean.class);
                PaymentUtils.wechatPay(wechatPayBean);
            } else {
                // For Alipay the data string is passed unchanged to PaymentUtils.toAliPay, and the
                // result map arrives in onNext.
                PaymentUtils.toAliPay(activity, paymentBean.getData(), new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Map<String, String> resultMap) {
                        PayResult payResult = new PayResult(resultMap);
                        // Only "9000" is handled as success; every other status, including a
                        // missing one, shows the failure toast, as a failed Alipay stream does.
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        if (TextUtils.equals(resultStatus, "9000")) {
                            //支付成功的地方
                            LogUtil.e(TAG, "支付成功");
                            PaymentSuccessActivity.startAction(activity, Constants.payTarget);
                        } else {
                            //支付失败的地方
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<Integer> baseEvent) {
        // Finishes only for event code 5 while payTarget is still 5, the value this screen sets
        // before paying. Code 5 events raised for other payment targets leave the screen open.
        if (baseEvent.getCode() == 5) {
            if (Constants.payTarget == 5) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
