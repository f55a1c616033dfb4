/*
 * Requests the signed message list and message deletion from the network layer, and publishes the
 * results through LiveData for a view to observe. Each request passes through RxExt's scheduler
 * transformer and a BaseObserver. Each outcome updates loadingState, which comes from
 * BaseViewModel along with successState and buildSigParamMap. A list response lands in
 * messageLiveData, and a successful delete sets deleteMessageLiveData to true.
 */
package com.example.masterpieces.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.mine.MessageBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class MessageViewModel extends BaseViewModel {

    public MessageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Receives each page of messages on success only; nothing is posted on failure, so observers
     * never see an empty or null page from an error.
     */
    public MutableLiveData<MessageBean> messageLiveData = new MutableLiveData<>();
    /**
     * Set to true only after a delete succeeds, and never set to false here.
     */
    public MutableLiveData<Boolean> deleteMessageLiveData = new MutableLiveData<>();

    /**
     * 获取消息列表
     *
     * @param page   页数
     * @param isLoad 是否加载loading
     */
    public void messageList(int page, boolean isLoad) {
        // Mirrors isLoad, so the spinner shows only for loading requests. With false, such as a
        // silent refresh, loadingState is set to false up front and the callbacks leave it alone.
        loadingState.setValue(isLoad);
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Page size is fixed at 15 and sent as a string, while page goes in as an int.
        params.put("limit", "15");
        // buildSigParamMap adds the signature fields to these params before the request is made.
        RxExt.request().message(buildSigParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<MessageBean>() {
                    @Override
                    public void onSuccess(MessageBean bean) {
                        // Clears only the loading state this call turned on; when isLoad was
                        // false, loadingState is already false.
                        if (isLoad) {
                            loadingState.setValue(false);
                        }
                        messageLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (isLoad) {
                            loadingState.setValue(false);
                        }
                    }
                });
    }

    /***
     * 删除消息
     */
    public void delMessage() {
        loadingState.setValue(true);
        // Passes null params, so the request carries only what buildSigParamMap adds and no
        // message id.
        RxExt.request().delMessage(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        loadingState.setValue(false);
                        // Both the shared successState and the dedicated deleteMessageLiveData
                        // fire, so observers of either learn of the delete.
                        successState.setValue(true);
                        deleteMessageLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    /***
     * 消息详情
     */
    public void MessageDetails() {
        loadingState.setValue(true);
        RxExt.request().delMessage(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        loadingState.setValue(false);
                        successState.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

}
