/*
 * Fetches one page of activities for a given type and publishes the result as LiveData for the
 * list screen. Each call first sets loadingState to true and clears it in both the success and
 * failure callbacks.
 */
package com.example.masterpieces.ui.find;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.find.ActivityInfoBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class NewActivityListViewModel extends BaseViewModel {
    /**
     * Page size sent as "limit" on every request.
     */
    private static final int LIMIT = 15;

    public NewActivityListViewModel(Application application) {
        super(application);
    }

    /**
     * Set only on success; a failed call leaves the previous value and notifies no observer.
     */
    public MutableLiveData<ActivityInfoBean> activityInfoMutableLiveData = new MutableLiveData<>();

    public void getActivityList(int page , int type) {
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("limit", LIMIT);
        params.put("type", type);

        // The params are passed through buildSigParamMap before the activityList request, and the
        // schedulers transformer is applied before subscribing.
        RxExt.request().activityList(buildSigParamMap(params)).compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<ActivityInfoBean>() {
                    @Override
                    public void onSuccess(ActivityInfoBean activityInfoBean) {
                        loadingState.setValue(false);
                        activityInfoMutableLiveData.setValue(activityInfoBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }
}
