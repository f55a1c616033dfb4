/*
 * Fetches the payment order list for PaymentRecordActivity and publishes it through
 * orderListLiveData, switching the inherited loading state on and off around the request.
 */
package com.example.masterpieces.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.mine.OrderBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.List;

public class PaymentRecordViewModel extends BaseViewModel {

    public MutableLiveData<List<OrderBean>> orderListLiveData = new MutableLiveData<>();

    public PaymentRecordViewModel(@NonNull Application application) {
        super(application);
    }

    public void orderList() {
        loadingState.setValue(true);
        // The request carries only the base signed parameters, so refresh and load more send the
        // same parameters every time.
        RxExt.request()
                .orderList(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<List<OrderBean>>() {
                    @Override
                    public void onSuccess(List<OrderBean> orderBeans) {
                        loadingState.setValue(false);
                        orderListLiveData.setValue(orderBeans);
                    }

                    // A failure only clears loading and posts nothing, so observers keep their
                    // last list and freshData is not called.
                    @Override
                    public void onFailure(int code, String message) {
                        loadingState.setValue(false);
                    }
                });
    }
}
