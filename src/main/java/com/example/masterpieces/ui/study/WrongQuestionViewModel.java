/*
 * Wraps four network calls for wrong-question practice and publishes each result through its own
 * LiveData. Every method sets loadingState to true, builds a parameter map, passes it through
 * buildSigParamMap, applies RxExt's schedulers transformer and subscribes. On success it clears
 * loadingState and posts the result; on failure it only clears loadingState, so observers receive
 * nothing and any chain waiting on that value stops. The correction page calls errorStart,
 * randomErrorQuestions and submitRandomErrorAnswer in that order.
 */
package com.example.masterpieces.ui.study;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.bean.study.ErrorAnswerSubmitSuccessBean;
import com.example.masterpieces.bean.study.RandomWrongQuestionsBean;
import com.example.masterpieces.bean.study.StartAnswerBean;
import com.example.masterpieces.bean.study.SubmitErrorAnswerBean;
import com.example.masterpieces.bean.study.WrongQuestionsBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WrongQuestionViewModel extends BaseViewModel {
    //错题数据
    public MutableLiveData<WrongQuestionsBean> wrongLiveData = new MutableLiveData<>();
    //随机错题数据
    public MutableLiveData<List<RandomWrongQuestionsBean>> randomWrongLiveData = new MutableLiveData<>();
    /**
     * Holds the start response whose tid identifies a correction session.
     */
    public MutableLiveData<StartAnswerBean> startAnswerLiveData = new MutableLiveData<>();
    /**
     * Holds the score summary returned after the answers are submitted.
     */
    public MutableLiveData<ErrorAnswerSubmitSuccessBean> errorAnswerSubmitSuccess = new MutableLiveData<>();

    public WrongQuestionViewModel(Application application) {
        super(application);
    }


    /**
     * Loads one page of a book's wrong questions, 15 per page; the limit is sent as a string while
     * page is sent as an int.
     */
    public void errorQuestions(int page, String booksId) {
        loadingState.setValue(true);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", page);
        paramMap.put("booksid", booksId);
        paramMap.put("limit", "15");
        RxExt.request()
                .errorQuestions(buildSigParamMap(paramMap))
                .compose(RxExt.<WrongQuestionsBean>schedulersTransformer())
                .subscribe(new BaseObserver<WrongQuestionsBean>() {

                    @Override
                    public void onSuccess(WrongQuestionsBean wrongBean) {
                        loadingState.setValue(false);
                        wrongLiveData.setValue(wrongBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure only ends the loading state; code and msg are dropped, so
                        // wrongLiveData keeps its previous value.
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * Sends an otherwise empty map through buildSigParamMap.
     */
    public void errorStart() {
        loadingState.setValue(true);
        Map<String, Object> paramMap = new HashMap<>();
        RxExt.request()
                .errorStart(buildSigParamMap(paramMap))
                .compose(RxExt.<StartAnswerBean>schedulersTransformer())
                .subscribe(new BaseObserver<StartAnswerBean>() {
                    @Override
                    public void onSuccess(StartAnswerBean bean) {
                        loadingState.setValue(false);
                        startAnswerLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // If the start call fails, startAnswerLiveData is not set, so the
                        // correction page never requests its questions.
                        loadingState.setValue(false);
                    }
                });
    }


    /**
     * Requests num random wrong questions from the given book and posts the list as received into
     * randomWrongLiveData.
     */
    public void randomErrorQuestions(String booksId, int num) {
        loadingState.setValue(true);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("booksid", booksId);
        paramMap.put("num", num);
        RxExt.request()
                .randomErrorQuestions(buildSigParamMap(paramMap))
                .compose(RxExt.<List<RandomWrongQuestionsBean>>schedulersTransformer())
                .subscribe(new BaseObserver<List<RandomWrongQuestionsBean>>() {

                    @Override
                    public void onSuccess(List<RandomWrongQuestionsBean> dataListBean) {
                        loadingState.setValue(false);
                        randomWrongLiveData.setValue(dataListBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    public void submitRandomErrorAnswer(String tid, List<SubmitErrorAnswerBean> list) {
        loadingState.setValue(true);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("tid", tid);
        // The whole answer list goes as one JSON string under answer, next to the session tid.
        paramMap.put("answer", GsonUtils.toJson(list));
        RxExt.request()
                .errorAnswer(buildSigParamMap(paramMap))
                .compose(RxExt.<ErrorAnswerSubmitSuccessBean>schedulersTransformer())
                .subscribe(new BaseObserver<ErrorAnswerSubmitSuccessBean>() {

                    @Override
                    public void onSuccess(ErrorAnswerSubmitSuccessBean bean) {
                        loadingState.setValue(false);
                        errorAnswerSubmitSuccess.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // No result is posted on failure, so the page stays on the last question
                        // and Next can be tapped again, which replaces that question's saved
                        // answer before resubmitting.
                        loadingState.setValue(false);
                    }
                });
    }
}
