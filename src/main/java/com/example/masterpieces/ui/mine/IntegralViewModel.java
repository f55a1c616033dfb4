/*
 * Fetches one page of score details for a type filter and publishes it through
 * scoreDetailsLiveData, setting loadingState on before the request and off when it ends.
 */
package com.example.masterpieces.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.mine.ScoreDetailsBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class IntegralViewModel extends BaseViewModel {

    /**
     * Set only on success; the activity decides from its own flags whether the page replaces the
     * list or extends it.
     */
    public MutableLiveData<ScoreDetailsBean> scoreDetailsLiveData = new MutableLiveData<>();


    public IntegralViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * type may be null, which sends no filter value of its own; page is sent as text and each
     * request asks for 15 entries. On failure nothing is emitted, so the screen keeps its old
     * data.
     */
    public void scoredetail(String type, int page) {
        loadingState.setValue(true);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("limit", "15");
        RxExt.request().scoredetail(buildSigParamMap(paramsMap))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<ScoreDetailsBean>() {
                    @Override
                    public void onSuccess(ScoreDetailsBean scoreDetailsBean) {
                        loadingState.setValue(false);
                        scoreDetailsLiveData.setValue(scoreDetailsBean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loadingState.setValue(false);
                    }
                });
    }
}
