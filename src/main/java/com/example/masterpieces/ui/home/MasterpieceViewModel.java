/*
 * Loads one page of the book list and hands it to masterpieceLiveData for the screen to observe,
 * setting the inherited loadingState flag before the request and clearing it when the request
 * ends.
 */
package com.example.masterpieces.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.home.MasterpieceBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class MasterpieceViewModel extends BaseViewModel {
    public MasterpieceViewModel(@NonNull Application application) {
        super(application);
    }

    //名著列表数据请求
    public MutableLiveData<MasterpieceBean> masterpieceLiveData = new MutableLiveData<>();
    /**
     * page is sent as a string with a fixed page size of "15", so booksList(2) sends page="2" and
     * limit="15". A failure clears loadingState without publishing anything.
     */
    public void booksList(int page){
        loadingState.setValue(true);
        Map<String,Object> map = new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("limit","15");
        RxExt.request()
                .booksList(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<MasterpieceBean>() {
                    @Override
                    public void onSuccess(MasterpieceBean bean) {
                        loadingState.setValue(false);
                        masterpieceLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
        });
    }
}
