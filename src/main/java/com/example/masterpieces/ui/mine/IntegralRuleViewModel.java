/*
 * Fetches the score rules and publishes them through integralRuleLiveData, setting loadingState on
 * before the request and off when it ends.
 */
package com.example.masterpieces.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.mine.IntegralRuleBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.List;

public class IntegralRuleViewModel extends BaseViewModel {
    /**
     * Set only on success, with the list exactly as the server returned it, which may be null or
     * empty.
     */
    public MutableLiveData<List<IntegralRuleBean>> integralRuleLiveData = new MutableLiveData<>();


    public IntegralRuleViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Sends no parameters of its own, only what buildSigParamMap builds from null. A failure just
     * clears loading and emits nothing.
     */
    public void integralRule() {
        loadingState.setValue(true);
        RxExt.request().scorerule(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<List<IntegralRuleBean>>() {
                    @Override
                    public void onSuccess(List<IntegralRuleBean> integralRuleBeans) {
                        loadingState.setValue(false);
                        integralRuleLiveData.setValue(integralRuleBeans);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loadingState.setValue(false);
                    }
                });
    }
}
