/*
 * Loads the user's VIP options and places payment orders through RxExt, exposing each result in
 * its own LiveData. It toggles the inherited loadingState around every request. Failures only
 * clear loading and leave both LiveData values unchanged.
 */
package com.example.masterpieces.ui.study;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.bean.PaymentBean;
import com.example.masterpieces.bean.home.VipInfoBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentViewModel extends BaseViewModel {

    public MutableLiveData<PaymentBean> paymentLiveData = new MutableLiveData<>();
    public MutableLiveData<List<VipInfoBean>> vipLiveData = new MutableLiveData<>();

    public PaymentViewModel(@NonNull Application application) {
        super(application);
    }

    public void userVip() {
        loadingState.setValue(true);
        // There are no parameters of its own, so buildSigParamMap is called with null instead of a
        // map.
        RxExt.request().userVip(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<List<VipInfoBean>>() {
                    @Override
                    public void onSuccess(List<VipInfoBean> vipInfoBeans) {
                        loadingState.setValue(false);
                        vipLiveData.setValue(vipInfoBeans);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    public void userPay(int type, String paymentId, String payType) {
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        // type is stored as an Integer while the two ids are strings; all three go through
        // buildSigParamMap before sending.
        params.put("type", type);
        params.put("subjectid", paymentId);//商品id
        params.put("paytype", payType);//支付方式

        // The parameters are logged as JSON before buildSigParamMap runs on them.
        LogUtil.e("userPay:", GsonUtils.toJson(params));
        Map<String, Object> paramMap = buildSigParamMap(params);

        RxExt.request().userPay(paramMap)
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<PaymentBean>() {
                    @Override
                    public void onSuccess(PaymentBean paymentBean) {
                        loadingState.setValue(false);
                        // The PaymentBean is passed on as received; acting on it is left to the
                        // observer of paymentLiveData.
                        paymentLiveData.setValue(paymentBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

}
