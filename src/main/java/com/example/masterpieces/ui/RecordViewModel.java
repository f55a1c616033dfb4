/*
 * Fetches one page of records from whichever of four server calls the screen asks for and
 * publishes the reply through recordItemLiveData, raising loadingState before each call and
 * lowering it on the reply. Each public method follows the same order: set loading, take a new
 * ticket from lastRequest, build the page parameters, subscribe. A shared counter tags every call,
 * and each success callback compares its captured ticket with the counter, so only the most recent
 * call's reply reaches the screen. The study call sends a signed map, while the other three send a
 * CommonPageParam.
 */
package com.example.masterpieces.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.bean.record.RecordItemBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.net.param.CommonPageParam;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads one page of a record list from one of four endpoints; only the reply to the latest request
 * sets recordItemLiveData, so a late reply of an earlier tab is dropped.
 */
public class RecordViewModel extends BaseViewModel {
    /**
     * Observed by the screen; it holds the latest accepted page and is set only from a success
     * callback whose ticket still matches lastRequest.
     */
    public MutableLiveData<RecordItemBean> recordItemLiveData = new MutableLiveData<>();
    /**
     * Ticket counter shared by all four methods. Each call takes the next value, so a later call
     * on any endpoint invalidates every earlier one. Tickets are compared only for equality, so
     * wrapping past Integer.MAX_VALUE does not break the check.
     */
    private int lastRequest;

    public RecordViewModel(Application application) {
        super(application);
    }

    public void studyRecord(int page) {
        loadingState.setValue(true);
        // Captured by the callbacks. For example, studyRecord takes ticket 1 and then testRecord
        // takes 2; when ticket 1's reply arrives, 1 != 2, so it is discarded and ticket 2's reply
        // is shown.
        int request = ++lastRequest;
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", String.valueOf(page));
        // All four methods send the same page size, LIMIT.
        paramMap.put("limit", LIMIT);
        // Unlike the other three methods, this call sends the page as a map passed through
        // buildSigParamMap rather than as a CommonPageParam.
        RxExt.request().study(buildSigParamMap(paramMap)).compose(RxExt.<RecordItemBean>schedulersTransformer())
                .subscribe(new BaseObserver<RecordItemBean>() {
                    @Override
                    public void onSuccess(RecordItemBean recordItemBean) {
                        // A stale reply returns before touching loadingState, leaving the newer
                        // call's callbacks to clear it.
                        if (request != lastRequest) {
                            return;
                        }
                        loadingState.setValue(false);
                        recordItemLiveData.setValue(recordItemBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure clears loading without a ticket check and leaves
                        // recordItemLiveData holding its previous value.
                        loadingState.setValue(false);
                    }
                });
    }

    public void testRecord(int page) {
        loadingState.setValue(true);
        int request = ++lastRequest;
        CommonPageParam param = new CommonPageParam(String.valueOf(page), LIMIT);
        RxExt.request().test(param).compose(RxExt.<RecordItemBean>schedulersTransformer())
                .subscribe(new BaseObserver<RecordItemBean>() {
                    @Override
                    public void onSuccess(RecordItemBean recordItemBean) {
                        if (request != lastRequest) {
                            return;
                        }
                        loadingState.setValue(false);
                        recordItemLiveData.setValue(recordItemBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }
    public void specialRecord(int page){
        loadingState.setValue(true);
        int request = ++lastRequest;
        CommonPageParam param = new CommonPageParam(String.valueOf(page), LIMIT);
        RxExt.request().special(param).compose(RxExt.<RecordItemBean>schedulersTransformer())
                .subscribe(new BaseObserver<RecordItemBean>() {
                    @Override
                    public void onSuccess(RecordItemBean recordItemBean) {
                        if (request != lastRequest) {
                            return;
                        }
                        // Logs the accepted reply as JSON before publishing it; the other three
                        // methods do not log.
                        LogUtil.e("studyRecord：", GsonUtils.toJson(recordItemBean));
                        loadingState.setValue(false);
                        recordItemLiveData.setValue(recordItemBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }
    public void evalRecord(int page){
        loadingState.setValue(true);
        int request = ++lastRequest;
        CommonPageParam param = new CommonPageParam(String.valueOf(page), LIMIT);
        RxExt.request().eval(param).compose(RxExt.<RecordItemBean>schedulersTransformer())
                .subscribe(new BaseObserver<RecordItemBean>() {
                    @Override
                    public void onSuccess(RecordItemBean recordItemBean) {
                        if (request != lastRequest) {
                            return;
                        }
                        loadingState.setValue(false);
                        recordItemLiveData.setValue(recordItemBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }
}
