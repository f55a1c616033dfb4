/*
 * Fetches news for the list and details screens: newsList loads one page into newsLiveData, and
 * newsInfo loads one article into newsDetailsLiveData. Both set the inherited loadingState before
 * the request and clear it on success or failure, but only success writes to the LiveData. The two
 * requests build their parameters differently: newsList uses buildBaseParamMap and newsInfo uses
 * buildSigParamMap.
 */
package com.example.masterpieces.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.home.NewsBean;
import com.example.masterpieces.bean.home.NewsDetailsBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class NewsViewModel extends BaseViewModel {
    public NewsViewModel(@NonNull Application application) {
        super(application);
    }

    //新闻列表
    public MutableLiveData<NewsBean> newsLiveData = new MutableLiveData<>();
    /**
     * The page size is fixed at 15 and page is sent as a string, so page 3 becomes page="3". The
     * caller moves through the pages by changing the number it passes in.
     */
    public void newsList(int page){
        loadingState.setValue(true);
        Map<String,Object> map = new HashMap<>();
        map.put("page",String.valueOf(page));
        map.put("limit","15");
        RxExt.request()
                .newsList(buildBaseParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<NewsBean>() {
                    @Override
                    public void onSuccess(NewsBean bean) {
                        loadingState.setValue(false);
                        newsLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
        });
    }

    //新闻详情

    public MutableLiveData<NewsDetailsBean> newsDetailsLiveData = new MutableLiveData<>();
    /**
     * A failure publishes nothing, so the details screen keeps whatever it showed before.
     */
    public void newsInfo(String id){
        loadingState.setValue(true);
        Map<String,Object> map = new HashMap<>();
        map.put("id",id);
        RxExt.request()
                .newsInfo(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<NewsDetailsBean>() {
                    @Override
                    public void onSuccess(NewsDetailsBean bean) {
                        loadingState.setValue(false);
                        newsDetailsLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
        });
    }
}
