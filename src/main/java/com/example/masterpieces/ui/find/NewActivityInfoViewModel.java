/*
 * Fetches an activity's details and pages of finished activities, and submits sign-ups, publishing
 * each result to its own LiveData for NewActivityDetailsActivity to observe. Each request raises
 * the inherited loadingState, sends a map through buildSigParamMap and RxExt, and lowers the flag
 * on success or failure. On failure only loading is cleared, and the LiveData keeps its previous
 * value.
 */
package com.example.masterpieces.ui.find;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.find.ActivityDetails;
import com.example.masterpieces.bean.find.OldActivityInfoBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class NewActivityInfoViewModel extends BaseViewModel {
    /**
     * Page size for the finished list; it hides the inherited LIMIT that CateListViewModel uses,
     * so this class always asks for 15 rows.
     */
    private static final int LIMIT = 15;

    public MutableLiveData<ActivityDetails> activityInfoMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<OldActivityInfoBean> finishActivityBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Holds whatever body the sign-up endpoint returns; observers rely only on a value being set.
     */
    public MutableLiveData<Object> signUpSuccessLiveData = new MutableLiveData<>();

    public NewActivityInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 活动详情
     */
    public void getActivityDetails(int id) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RxExt.request().activityDetails(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<ActivityDetails>() {
                    @Override
                    public void onSuccess(ActivityDetails activityDetails) {
                        loadingState.setValue(false);
                        // A null details bean is dropped, so loadActivityInfo in the activity
                        // never receives null.
                        if (activityDetails != null) {
                            activityInfoMutableLiveData.setValue(activityDetails);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * 往期活动列表
     */
    public void getFinishActivityList(int page) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", LIMIT);
        RxExt.request().finishActivityList(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<OldActivityInfoBean>() {
                    @Override
                    public void onSuccess(OldActivityInfoBean oldActivityInfoBean) {
                        loadingState.setValue(false);
                        // Unlike the details call, the list bean is forwarded even when null;
                        // freshData in the activity checks for that.
                        finishActivityBeanMutableLiveData.setValue(oldActivityInfoBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * 活动报名
     */
    public void activitySignUp(int id) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // Activities are keyed by id in both the details and sign-up requests, where lessons use
        // class_id.
        map.put("id", id);
        RxExt.request().activitySignUp(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        loadingState.setValue(false);
                        // Each successful sign-up sets the LiveData again and re-notifies its
                        // observers, so the activity builds one dialog for every success.
                        signUpSuccessLiveData.setValue(o);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }
}
