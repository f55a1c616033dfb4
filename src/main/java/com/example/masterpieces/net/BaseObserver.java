/*
 * Base RxJava observer for BaseResponse calls. It turns each response into onSuccess with the
 * payload or onFailure with a code and message. It also posts not-logged-in and request-error
 * events on the default EventBus, and subclasses supply only the two callbacks.
 */
package com.example.masterpieces.net;

import android.content.Context;

import com.example.masterpieces.R;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.utils.eventbus.EventConstant;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseObserver<T> implements Observer<BaseResponse<T>> {

    private final static String TAG = "BaseObserver";

    public static final int NET_ERROR = -1;

    @Override
    public void onSubscribe(Disposable disposable) {
        // Checked as the request is subscribed. With no network, onFailure gets NET_ERROR with an
        // empty message, and disposing stops the request.
        if (!NetWorkUtil.isNetworkConnected()) {
            onFailure(NET_ERROR, "");
            LogUtil.d(TAG, "网络异常，请检查网络");
            disposable.dispose();
        }
    }

    @Override
    public void onNext(BaseResponse<T> baseResponse) {
        if (baseResponse.isSuccess()) {
            onSuccess(baseResponse.getData());
        } else {
            // A not-logged-in reply skips onFailure entirely, so the subclass gets no callback and
            // only the IS_NO_LOGIN event reports it.
            if (baseResponse.isNoLogin()) {
                EventBus.getDefault().post(new BaseEvent<>(EventConstant.IS_NO_LOGIN, true));
            } else {
                onFailure(baseResponse.getCode(), baseResponse.getMessage());
                EventBus.getDefault().post(new BaseEvent<>(EventConstant.REQUEST_ERROR, baseResponse.getMessage()));
            }
            LogUtil.d(TAG, "errorCode: " + baseResponse.getCode() + "errorMsg: " + baseResponse.getMessage());
        }
    }

    @Override
    public void onError(Throwable e) {
        // Transport or parsing failures use code -1000, distinct from NET_ERROR, together with the
        // throwable's message.
        onFailure(-1000, e.getMessage());
        LogUtil.d(TAG, "errorMsg: " + e.getMessage());
        EventBus.getDefault().post(new BaseEvent<>(EventConstant.REQUEST_ERROR, e.getMessage()));
    }

    @Override
    public void onComplete() {

    }

    /**
     * 根据错误码返回错误信息
     *
     * @param context
     * @param code
     * @return
     */
    public static String errorMessage(Context context, int code) {
        // Only NET_ERROR maps to text; any other code, including -1000, yields an empty string.
        switch (code) {
            case NET_ERROR:
                return context.getString(R.string.error_network_exception);
            default:
                return "";
        }
    }

    public abstract void onSuccess(T result);

    public abstract void onFailure(int code, String message);

}
