/*
 * Loads the app's share URL from the server and exposes it through shareUrl for ShareAppActivity,
 * showing the inherited loading state while the request runs.
 */
package com.example.masterpieces.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.mine.ShareBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

public class ShareViewModel extends BaseViewModel {
    
    /**
     * Holds only the url field of the response, and it stays unset if the request fails.
     */
    public MutableLiveData<String> shareUrl = new MutableLiveData<>();

    public ShareViewModel(@NonNull Application application) {
        super(application);
    }

    public void downloadUrl() {
        loadingState.setValue(true);
        RxExt.request()
                .downloadurl(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<ShareBean>() {
                    @Override
                    public void onSuccess(ShareBean shareBean) {
                        loadingState.setValue(false);
                        shareUrl.setValue(shareBean.getUrl());
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // A failure clears loading without posting an error, so the screen gets no
                        // message and shareUrl keeps its previous value.
                        loadingState.setValue(false);
                    }
                });
    }
}
