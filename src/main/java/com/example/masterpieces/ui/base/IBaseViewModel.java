package com.example.masterpieces.ui.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

/**
 * View model side of the screen's lifecycle; the screens add their view model as an observer.
 */
public interface IBaseViewModel extends LifecycleObserver {

    /**
     * Each method runs on its lifecycle event once the view model is added as an observer.
     * Implementations must provide all four.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate();

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume();

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    void onPause();

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    void onDestroy();
}
