/*
 * Drives an answering session over the network: fetching questions, starting an attempt,
 * submitting answers and logging that an item was read. Each method builds a parameter map, passes
 * it through the inherited buildSigParamMap, and sends it through RxExt with its scheduler
 * transformer. The result is published into one of the public LiveData fields that the screen
 * observes. Three of the calls set the inherited loadingState to true before the request and back
 * to false in both callbacks; setReadLog only ever clears it. Failures pass a code and message
 * into the callbacks, but none of them is stored.
 */
package com.example.masterpieces.ui.study;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.bean.study.EvaluationCompletedBean;
import com.example.masterpieces.bean.study.QuestionsBean;
import com.example.masterpieces.bean.study.StartAnswerBean;
import com.example.masterpieces.bean.study.SubmitAnswerBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.utils.LogUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationIngViewModel extends BaseViewModel {

    /**
     * Receives true only when setReadLog succeeds; it is never set to false here.
     */
    public MutableLiveData<Boolean> isReadLiveData = new MutableLiveData<>();

    public MutableLiveData<QuestionsBean> questionsLiveData = new MutableLiveData<>();

    public MutableLiveData<StartAnswerBean> startAnswerLiveData = new MutableLiveData<>();
    /**
     * Set to true on each failed startAnswer; LiveData notifies observers even when the value is
     * already true, so every failure is delivered.
     */
    public MutableLiveData<Boolean> startAnswerError = new MutableLiveData<>();
    public MutableLiveData<EvaluationCompletedBean> answerLiveData = new MutableLiveData<>();
    /**
     * Receives true after either outcome of answer, and on success only after answerLiveData has
     * been set.
     */
    public MutableLiveData<Boolean> answerErrorLiveData = new MutableLiveData<>();

    public EvaluationIngViewModel(@NonNull Application application) {
        super(application);
    }

    //取试题列表
    public void questionsList(String study_type, String bookid, int specialid, String istest, String sectionid, String sort) {
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("study_type", study_type);
        params.put("bookid", bookid);
        // specialid is the only numeric value in this map; since the map holds Object, it is
        // stored as an Integer while the other keys hold strings.
        params.put("specialid", specialid);
        params.put("istest", istest);
        params.put("sectionid", sectionid);
        params.put("sort", sort);
        LogUtil.e("questionsList：", GsonUtils.toJson(params));

        // The map returned by buildSigParamMap, not params itself, is what the request sends.
        Map<String, Object> paramMap = buildSigParamMap(params);
        RxExt.request().questionsList(paramMap)
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<QuestionsBean>() {
                    @Override
                    public void onSuccess(QuestionsBean questionsBean) {
                        loadingState.setValue(false);
                        questionsLiveData.setValue(questionsBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    //开启答题
    public void startAnswer(String type, String study_type) {
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("study_type", study_type);

        Map<String, Object> paramMap = buildSigParamMap(params);
        RxExt.request().startAnswer(paramMap)
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<StartAnswerBean>() {
                    @Override
                    public void onSuccess(StartAnswerBean startAnswerBean) {
                        loadingState.setValue(false);
                        startAnswerLiveData.setValue(startAnswerBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                        // startAnswerLiveData is left untouched on failure, so observers rely on
                        // startAnswerError to react.
                        startAnswerError.setValue(true);
                    }
                });
    }

    /**
     * 交卷
     *
     * @param jsonArray 答题内容
     */
    public void answer(String type, String id, String booksId, String tid, List<SubmitAnswerBean> jsonArray) {
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("type", type);
        params.put("id", id);
        params.put("booksId", booksId);
        params.put("tid", tid);
        // The whole answer list becomes one JSON string under a single key, so an empty list is
        // sent as "[]".
        params.put("answer", GsonUtils.toJson(jsonArray));
        LogUtil.e("answer:", GsonUtils.toJson(params));

        Map<String, Object> paramMap = buildSigParamMap(params);
        RxExt.request().answer(paramMap)
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<EvaluationCompletedBean>() {
                    @Override
                    public void onSuccess(EvaluationCompletedBean evaluationCompletedBean) {
                        loadingState.setValue(false);
                        answerLiveData.setValue(evaluationCompletedBean);
                        answerErrorLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                        answerErrorLiveData.setValue(true);
                    }
                });
    }

    /**
     * Marks an item as read without raising loadingState; the response body is ignored and only a
     * success reaches isReadLiveData.
     */
    public void setReadLog(String id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);

        Map<String, Object> paramMap = buildSigParamMap(params);
        RxExt.request().setReadLog(paramMap)
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        isReadLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }
}
