/*
 * Loads the questions and answers of one session by its tid and publishes them in
 * recordDetailLiveData, switching loadingState on and off around the request. The parameters are
 * signed by buildSigParamMap, and schedulersTransformer runs the call on an io thread and delivers
 * it on the main thread, which is why both callbacks can call setValue.
 */
package com.example.masterpieces.ui.record;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.study.QuestionsRecordBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class RecordDetailsViewModel extends BaseViewModel {

    public RecordDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<QuestionsRecordBean> recordDetailLiveData = new MutableLiveData<>();

    /**
     * 获取答题记录详情
     *
     * @param tid 答题记录id
     */
    public void studyDetail(String tid) {
        // Set before the request starts; both callbacks set it back to false, so the indicator
        // never stays on after a response.
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("tid", tid);
        RxExt.request().studyDetail(buildSigParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<QuestionsRecordBean>() {
                    @Override
                    public void onSuccess(QuestionsRecordBean bean) {
                        loadingState.setValue(false);
                        recordDetailLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure only hides the loading state; recordDetailLiveData keeps its
                        // last value, so the screen receives no new rows.
                        loadingState.setValue(false);
                    }
                });
    }
}
