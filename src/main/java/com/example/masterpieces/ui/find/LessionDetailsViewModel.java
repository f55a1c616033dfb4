/*
 * Loads one lesson's details and a list of other lesson videos, publishing each to its own
 * LiveData and toggling the inherited loadingState around each request. Both requests pass their
 * map through buildSigParamMap before calling RxExt.request(). A failure only clears the loading
 * flag and leaves the LiveData at its previous value.
 */
package com.example.masterpieces.ui.find;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.find.LessonDetails;
import com.example.masterpieces.bean.find.LessonVideoBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class LessionDetailsViewModel extends BaseViewModel {

    public MutableLiveData<LessonDetails> lessonDetailsMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<LessonVideoBean> lessonVideoBeanMutableLiveData = new MutableLiveData<>();

    public LessionDetailsViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 课程详情
     */
    public void getLessonDetails(int id) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // class_id carries the lesson id; the response is published without a check, null
        // included.
        map.put("class_id", id);
        RxExt.request().lessonDetail(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<LessonDetails>() {
                    @Override
                    public void onSuccess(LessonDetails bean) {
                        loadingState.setValue(false);
                        lessonDetailsMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * 课程视频列表
     */
    public void getLessonVideoList(String moduleId, int type, int excludeId) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // Optional filters: cate is put only for a non-empty moduleId, and type only when above 0,
        // while exclude_id is always put. For example, excludeId 7 with moduleId null and type 0
        // gives a map with only exclude_id = 7.
        if (!TextUtils.isEmpty(moduleId)) {
            map.put("cate", moduleId);
        }
        if (type > 0) {
            map.put("type", type);
        }
        // No page or limit is put, so the size of the list is left to the endpoint.
        map.put("exclude_id", excludeId);
        RxExt.request().lessonVideoList(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<LessonVideoBean>() {
                    @Override
                    public void onSuccess(LessonVideoBean bean) {
                        loadingState.setValue(false);
                        lessonVideoBeanMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // As with the details call, failure leaves lessonVideoBeanMutableLiveData
                        // unchanged.
                        loadingState.setValue(false);
                    }
                });
    }


}
