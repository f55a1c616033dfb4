/*
 * Fetches the user's coupon list with a signed request that has no extra parameters. The list is
 * published on myCouponLiveData, and the loading state is shown while the request runs.
 */
package com.example.masterpieces.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.mine.MyCouponBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.List;

public class MyCouponViewModel extends BaseViewModel {

    public MyCouponViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Holds the latest coupon list. It is set only on success, so observers are not notified on
     * failure.
     */
    public MutableLiveData<List<MyCouponBean>> myCouponLiveData = new MutableLiveData<>();


    /**
     * 我的优惠券
     */
    public void myCoupon() {
        loadingState.setValue(true);
        // Null params mean the request sends only the fields buildSigParamMap adds.
        RxExt.request().myCoupon(buildSigParamMap(null)).compose(RxExt.schedulersTransformer()).subscribe(new BaseObserver<List<MyCouponBean>>() {
            @Override
            public void onSuccess(List<MyCouponBean> myCouponBeans) {
                loadingState.setValue(false);
                myCouponLiveData.setValue(myCouponBeans);
            }

            @Override
            public void onFailure(int code, String msg) {
                loadingState.setValue(false);
            }
        });
    }
}
