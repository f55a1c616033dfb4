/*
 * Fetches one page of common questions with a fixed page size of 15 and publishes the whole
 * response on commonProblemLiveData for the list screen to merge.
 */
package com.example.masterpieces.ui.mine;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.mine.CommonProblemBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class CommonProblemViewModel extends BaseViewModel {
    public MutableLiveData<CommonProblemBean> commonProblemLiveData = new MutableLiveData<>();

    public CommonProblemViewModel(Application application) {
        super(application);
    }

    /**
     * 获取常见问题
     */
    public void commonProblem(int page) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // Both values are sent as strings. The limit of 15 is fixed here, so callers choose only
        // the page.
        map.put("page", String.valueOf(page));
        map.put("limit", "15");
        RxExt.request().fq(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<CommonProblemBean>() {
                    @Override
                    public void onSuccess(CommonProblemBean commonProblemBean) {
                        loadingState.setValue(false);
                        commonProblemLiveData.setValue(commonProblemBean);
                    }

                    @Override
                    public void onFailure(int tag, String errMsg) {
                        // A failure only lowers loadingState. Nothing is posted to errorMsgInfo or
                        // commonProblemLiveData, so the list observer does not run.
                        loadingState.setValue(false);
                    }
                });
    }
}
