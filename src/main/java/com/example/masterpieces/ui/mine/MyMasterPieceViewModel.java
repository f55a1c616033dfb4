/*
 * Requests one page of the user's own masterpieces, 15 per page, and publishes each result on
 * masterpieceLiveData. A successful response carries the bean and a failed one carries null.
 * loadingState is set to true before each request and back to false in either callback.
 */
package com.example.masterpieces.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.home.MasterpieceBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class MyMasterPieceViewModel extends BaseViewModel {
    public MyMasterPieceViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Carries one page per response, or null after a failed request.
     */
    public MutableLiveData<MasterpieceBean> masterpieceLiveData = new MutableLiveData<>();

    public void booksMyList(int page) {
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        // Page goes in as a string, so page 2 becomes "2", next to a fixed limit of "15".
        params.put("page", String.valueOf(page));
        params.put("limit", "15");
        // buildSigParamMap adds the signature fields to the page and limit before the request is
        // sent.
        RxExt.request().booksMyList(buildSigParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<MasterpieceBean>() {
                    @Override
                    public void onSuccess(MasterpieceBean masterpieceBean) {
                        loadingState.setValue(false);
                        masterpieceLiveData.setValue(masterpieceBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                        // Null tells the activity's observer to end the refresh or load-more.
                        masterpieceLiveData.setValue(null);
                    }
                });
    }
}
