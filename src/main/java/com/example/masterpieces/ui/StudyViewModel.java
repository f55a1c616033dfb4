/*
 * Runs the three requests behind the study screen (the study summary for a book, the user's book
 * list and the practice-paper purchase check) and publishes each reply through its own LiveData.
 * Every success and failure callback sets loadingState to false, and a failure leaves the matching
 * LiveData unchanged.
 */
package com.example.masterpieces.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.StudyHomeBean;
import com.example.masterpieces.bean.find.SepaperCheckBuyBean;
import com.example.masterpieces.bean.home.MasterpieceBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class StudyViewModel extends BaseViewModel {
    /**
     * Replies are published in arrival order with no check against newer calls, so after quick tab
     * changes this holds whichever summary reply arrived last.
     */
    public MutableLiveData<StudyHomeBean> studyHomeLiveData = new MutableLiveData<>();
    public MutableLiveData<MasterpieceBean> masterpieceLiveData = new MutableLiveData<>();
    public MutableLiveData<SepaperCheckBuyBean> sePaperCheckBuyBeanMutableLiveData = new MutableLiveData<>();

    public StudyViewModel(Application application) {
        super(application);
    }

    public void studyHome(String bookId) {
        loadingState.setValue(true);
        Map<String, Object> paramMap = new HashMap<>();
        // bookId may be null, as it is for the screen's "all" tab, and it is put into the map as
        // is.
        paramMap.put("bookid", bookId);
        RxExt.request().studyHome(buildSigParamMap(paramMap)).compose(RxExt.<StudyHomeBean>schedulersTransformer())
                .subscribe(new BaseObserver<StudyHomeBean>() {
                    @Override
                    public void onSuccess(StudyHomeBean studyHomeBean) {
                        loadingState.setValue(false);
                        studyHomeLiveData.setValue(studyHomeBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    public void booksMyList(int page) {
        loadingState.setValue(true);
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", String.valueOf(page));
        // Sends a fixed limit of 1000 with the given page, rather than a shared page size.
        paramMap.put("limit", 1000);
        RxExt.request().booksMyList(buildSigParamMap(paramMap)).compose(RxExt.<MasterpieceBean>schedulersTransformer())
                .subscribe(new BaseObserver<MasterpieceBean>() {
                    @Override
                    public void onSuccess(MasterpieceBean masterpieceBean) {
                        loadingState.setValue(false);
                        masterpieceLiveData.setValue(masterpieceBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    public void sePaperCheckBuy() {
        loadingState.setValue(false);
        // The request has no parameters of its own, so null is handed to buildSigParamMap.
        RxExt.request().sePaperCheckBuy(buildSigParamMap(null)).
                compose(RxExt.schedulersTransformer()).subscribe(new BaseObserver<SepaperCheckBuyBean>() {
            @Override
            public void onSuccess(SepaperCheckBuyBean sepaperCheckBuyBean) {
                loadingState.setValue(false);
                // The screen treats a reply whose result is "1" as bought.
                sePaperCheckBuyBeanMutableLiveData.setValue(sepaperCheckBuyBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                loadingState.setValue(false);
            }
        });
    }
}
