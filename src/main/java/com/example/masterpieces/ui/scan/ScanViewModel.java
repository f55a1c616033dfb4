/*
 * Redeems a coupon code: addCoupon raises loadingState, sends the code under the "code" key in a
 * signed parameter map, and answers through addCouponLiveData for an observing screen: true on
 * success, false on failure.
 */
package com.example.masterpieces.ui.scan;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class ScanViewModel extends BaseViewModel {

    public ScanViewModel(@NonNull Application application) {
        super(application);
    }

    // true 兑换成功，false 兑换失败（失败提示由BaseObserver的500事件弹出）
    public MutableLiveData<Boolean> addCouponLiveData = new MutableLiveData<>();

    /**
     * 添加优惠券
     *
     * @param code 券码
     */
    public void addCoupon(String code) {
        // LiveData.setValue only works on the main thread, so addCoupon must be called from it.
        // Both callbacks below clear this flag.
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("code", code);
        RxExt.request().addCoupon(buildSigParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        loadingState.setValue(false);
                        // Each outcome posts exactly one value, so an observer hears once per
                        // call. The failure's code and message are not passed on here.
                        addCouponLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                        addCouponLiveData.setValue(false);
                    }
                });
    }
}
