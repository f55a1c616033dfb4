/*
 * Holds the requests behind the special-training list screen, its details screen and the
 * simulated-paper purchase screen, and publishes each result through its own public
 * MutableLiveData. Four of the five methods follow one pattern: set loadingState true, pass the
 * request parameters through buildSigParamMap, and apply RxExt.schedulersTransformer. On success
 * they clear loadingState and post the result; on failure they only clear loadingState. A failure
 * therefore posts nothing, so observers keep whatever value they last received. The result fields
 * are posted with LiveData.setValue, which must be called on the main thread.
 */
package com.example.masterpieces.ui.study;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.PaymentBean;
import com.example.masterpieces.bean.find.SePaperBean;
import com.example.masterpieces.bean.find.SesPaperPriceBean;
import com.example.masterpieces.bean.study.SpecialTrainBean;
import com.example.masterpieces.bean.study.SpecialTrainDetailsBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class SpecialTrainViewModel extends BaseViewModel {

    /**
     * Consumed by SpecialTrainActivity, which replaces or appends rows depending on its isRefresh
     * flag.
     */
    public MutableLiveData<SpecialTrainBean> specialTrainLiveData = new MutableLiveData<>();
    public MutableLiveData<SpecialTrainDetailsBean> specialTrainDetailsLiveData = new MutableLiveData<>();
    public MutableLiveData<SePaperBean> sePaperBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<PaymentBean> paymentLiveData = new MutableLiveData<>();
    public MutableLiveData<SesPaperPriceBean> sesPaperPriceLiveData = new MutableLiveData<>();

    public SpecialTrainViewModel(Application application) {
        super(application);
    }

    /**
     * page is sent as a string, the page size is fixed at 15, and type is sent as the Integer the
     * caller passes.
     */
    public void specialList(int page, int type) {
        loadingState.setValue(true);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", String.valueOf(page));
        paramsMap.put("limit", "15");
        paramsMap.put("type", type);
        RxExt.request().specialList(buildSigParamMap(paramsMap))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<SpecialTrainBean>() {
                    @Override
                    public void onSuccess(SpecialTrainBean specialTrainBean) {
                        loadingState.setValue(false);
                        specialTrainLiveData.setValue(specialTrainBean);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * id is the string the details screen read from its intent, sent unchanged.
     */
    public void specialDetails(String id) {
        loadingState.setValue(true);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("id", id);
        RxExt.request().specialInfo(buildSigParamMap(paramsMap))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<SpecialTrainDetailsBean>() {
                    @Override
                    public void onSuccess(SpecialTrainDetailsBean specialTrainDetailsBean) {
                        loadingState.setValue(false);
                        specialTrainDetailsLiveData.setValue(specialTrainDetailsBean);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * Unlike the other requests, this one leaves loadingState untouched and ignores failures, and
     * it puts page in as an Integer rather than a string.
     */
    public void getSimulatedSecret(int page) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("page", page);
        paramsMap.put("limit", "15");
        RxExt.request()
                .getSePaperList(buildSigParamMap(paramsMap))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<SePaperBean>() {
                    @Override
                    public void onSuccess(SePaperBean sePaperBean) {
                        sePaperBeanMutableLiveData.setValue(sePaperBean);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                    }
                });
    }

    /**
     * payChannel is "wechat" or "alipay" as sent by SimulatedSecretBuyActivity. That screen reads
     * the resulting PaymentBean according to the channel it chose.
     */
    public void sePaperPay(String payChannel) {
        loadingState.setValue(true);
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("paychannel", payChannel);
        RxExt.request()
                .sePaperPay(buildSigParamMap(paramsMap))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<PaymentBean>() {
                    @Override
                    public void onSuccess(PaymentBean paymentBean) {
                        loadingState.setValue(false);
                        paymentLiveData.setValue(paymentBean);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        loadingState.setValue(false);
                    }
                });
    }

    public void getSePaperPrice() {
        loadingState.setValue(true);
        // The request needs no parameters, so null goes to buildSigParamMap in place of a map.
        RxExt.request().getSePaperPrice(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<SesPaperPriceBean>() {
                    @Override
                    public void onSuccess(SesPaperPriceBean sesPaperPriceBean) {
                        loadingState.setValue(false);
                        sesPaperPriceLiveData.setValue(sesPaperPriceBean);
                    }

                    @Override
                    public void onFailure(int code, String errorMsg) {
                        loadingState.setValue(false);
                    }
                });
    }
}
