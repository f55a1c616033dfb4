package com.example.masterpieces.utils;

import android.app.Activity;

import com.alipay.sdk.app.PayTask;
import com.example.masterpieces.BaseApplication;
import com.example.masterpieces.bean.WechatPayBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * @ClassName: PaymentUtils
 * @Description: java类作用描述  微信、支付宝支付
 */
public class PaymentUtils {

    /**
     * 微信支付; the answer comes back through WXPayEntryActivity.
     */
    public static void wechatPay(WechatPayBean bean) {
        // Every field is copied from the server's bean as given; nothing is computed or signed on
        // the device.
        PayReq req = new PayReq();
        req.appId = bean.getAppid();
        req.partnerId = bean.getPartnerid();
        req.prepayId = bean.getPrepayid();
        req.packageValue = bean.getPackageValue();
        req.nonceStr = bean.getNoncestr();
        req.timeStamp = bean.getTimestamp();
        req.sign = bean.getSign();
        BaseApplication.wxApi.sendReq(req);
    }

    /**
     * 支付宝支付; payV2 blocks, so it runs on io and the result map arrives on the main thread.
     */
    public static void toAliPay(Activity activity, String orderInfo, Observer<Map<String, String>> observer) {
        // true lets the Alipay SDK show its own loading view. An exception from payV2 reaches the
        // observer's onError through fromCallable; the Disposable passed to onSubscribe is the
        // caller's to dispose.
        Observable.fromCallable(() -> new PayTask(activity).payV2(orderInfo, true))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
