/*
 * Callbacks for a load: show loading, deliver a typed result, or report failure with a code and
 * message.
 */
package com.example.masterpieces.net;

public interface LoadingListener<T> {

    void showLoading();

    void onSuccess(T o);

    void onFailure(int code, String msg);
}
