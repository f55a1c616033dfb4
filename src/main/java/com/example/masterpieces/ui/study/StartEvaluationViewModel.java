/*
 * Runs the two network requests behind the evaluation screen and exposes their results as LiveData
 * that the activity observes. Each request raises loadingState and builds a parameter map. The map
 * goes through buildSigParamMap and RxExt's scheduler transformer, and loadingState is cleared on
 * either success or failure. Only success publishes a value, so a failed call leaves the previous
 * value in place and fires no observer.
 */
package com.example.masterpieces.ui.study;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.bean.study.QuestionsBean;
import com.example.masterpieces.bean.study.StartEvaluationBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * @Description: 开始评估、高级练习、综合测评
 */
public class StartEvaluationViewModel extends BaseViewModel {

    /**
     * Receives the book list and the score counts from bookCount.
     */
    public MutableLiveData<StartEvaluationBean> startEvaluationLiveData = new MutableLiveData<>();
    /**
     * Receives the question query result; the activity opens a session only when its total is
     * above zero.
     */
    public MutableLiveData<QuestionsBean> questionsLiveData = new MutableLiveData<>();

    public StartEvaluationViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * studyDone is the caller's mode number as a string, sent under the study_done key.
     */
    public void bookCount(String studyDone){
        loadingState.setValue(true);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("study_done",studyDone);
        RxExt.request().bookCount(buildSigParamMap(paramMap))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<StartEvaluationBean>() {
                    @Override
                    public void onSuccess(StartEvaluationBean data) {
                        loadingState.setValue(false);
                        startEvaluationLiveData.setValue(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    public void questionsList(String studyType, String bookid,int specialid,
                              String istest,String sectionid,String sort){
        loadingState.setValue(true);
        // HashMap accepts null values, so a null studyType or sectionid is stored as a null entry
        // and passed to buildSigParamMap that way.
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("study_type",studyType);
        paramMap.put("bookid",bookid);
        paramMap.put("specialid",specialid);
        paramMap.put("istest",istest);
        paramMap.put("sectionid",sectionid);
        paramMap.put("sort",sort);
        // Logs the parameters as JSON before they are signed and sent.
        LogUtil.e("questionsList：", GsonUtils.toJson(paramMap));
        RxExt.request().questionsList(buildSigParamMap(paramMap))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<QuestionsBean>() {
                    @Override
                    public void onSuccess(QuestionsBean data) {
                        loadingState.setValue(false);
                        questionsLiveData.setValue(data);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // An error only clears the loading flag; questionsLiveData is not updated,
                        // so the activity's observer does not run.
                        loadingState.setValue(false);
                    }
                });
    }
}
