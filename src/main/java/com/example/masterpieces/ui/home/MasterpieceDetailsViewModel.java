/*
 * Requests the data behind a book's details flow: a purchase check, a question list, the book's
 * details and an unlock. Each call builds a parameter map, passes it through buildSigParamMap and
 * runs the request through RxExt.schedulersTransformer(). Results come back through each call's
 * own public LiveData, which the screen observes. Results are published only from onSuccess,
 * except unlock, which also writes false on failure. All four share the inherited loadingState
 * flag, which every failure path resets to false.
 */
package com.example.masterpieces.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.bean.home.BookDetailsBean;
import com.example.masterpieces.bean.home.CheckBookBuyBean;
import com.example.masterpieces.bean.study.QuestionsBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.utils.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class MasterpieceDetailsViewModel extends BaseViewModel {

    public MasterpieceDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    //验证是否可以购买名著
    public MutableLiveData<CheckBookBuyBean> checkBookBuyLiveData = new MutableLiveData<>();
    /**
     * Sends the id under the key "bookid" and logs the map as JSON before the signed request goes
     * out. A failure only clears loadingState and publishes nothing, so observers of
     * checkBookBuyLiveData never hear about it.
     */
    public void checkBookBuy(String bookId){
        loadingState.setValue(true);
        Map<String,Object> map = new HashMap<>();
        map.put("bookid",bookId);
        LogUtil.e("checkBookBuy:", GsonUtils.toJson(map));
        RxExt.request()
                .checkBookBuy(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<CheckBookBuyBean>() {
                    @Override
                    public void onSuccess(CheckBookBuyBean bean) {
                        checkBookBuyLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    //题目列表
    public MutableLiveData<QuestionsBean> questionsLiveData = new MutableLiveData<>();
    /**
     * All six arguments go into the request unchanged. specialId is stored as an Integer while the
     * rest are Strings, so the value type in the map differs by key. The question payload reaches
     * questionsLiveData only on success, after loadingState is cleared.
     */
    public void questionsList(String studyType,String bookId,int specialId,String isTest,String sectionId,String sort){
        loadingState.setValue(true);
        Map<String,Object> map = new HashMap<>();
        map.put("study_type",studyType);
        map.put("bookid",bookId);
        map.put("specialid",specialId);
        map.put("istest",isTest);
        map.put("sectionid",sectionId);
        map.put("sort",sort);
        LogUtil.e("questionsList：", GsonUtils.toJson(map));
        RxExt.request()
                .questionsList(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<QuestionsBean>() {
                    @Override
                    public void onSuccess(QuestionsBean bean) {
                        loadingState.setValue(false);
                        questionsLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }


    //书籍详情
    public MutableLiveData<BookDetailsBean> bookDetailsLiveData = new MutableLiveData<>();
    /**
     * Sends the id under the key "id". loadingState is cleared on both outcomes, and the details
     * bean is published only on success.
     */
    public void booksDetails(String id){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        RxExt.request()
                .booksDetails(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<BookDetailsBean>() {
                    @Override
                    public void onSuccess(BookDetailsBean bean) {
                        loadingState.setValue(false);
                        bookDetailsLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
        });
    }

    //解锁
    public MutableLiveData<Boolean> unBookLiveData = new MutableLiveData<>();
    /**
     * The server payload is typed as Object and ignored. unBookLiveData carries only the outcome,
     * true after success and false after failure, so an observer can react to both cases.
     */
    public void unlock(String id){
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        RxExt.request()
                .unlock(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        loadingState.setValue(false);
                        unBookLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                        unBookLiveData.setValue(false);
                    }
        });
    }


}
