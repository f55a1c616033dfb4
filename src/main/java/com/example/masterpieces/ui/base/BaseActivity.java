/*
 * Base for screens that use view binding without a view model. onCreate inflates the subclass's
 * binding, locks the screen to portrait, pans the window for the keyboard and tints the status
 * bar. It then calls initView, onClick and initData in that order. The page, isRefresh and
 * totalPage fields are shared state for the pull-to-refresh helpers, which act only once a
 * subclass returns its SmartRefreshLayout from getSmartRefreshLayout. A subclass starts a request
 * through refreshData or loadMoreData and calls refreshOrLoadMoreEnd when the request finishes, so
 * the layout stops its animation.
 */
package com.example.masterpieces.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

public abstract class BaseActivity<V extends ViewBinding> extends RxFragmentActivity {

    protected Activity activity;
    protected V binding;

    /**
     * Page number of the next request, starting at 1; refreshData resets it and loadMoreData
     * increments it.
     */
    protected int page = 1;
    protected boolean isRefresh;
    /**
     * Last page number, set by the subclass from the response. It stays 0 until then, so the first
     * loadMoreData moves page to 2, finds 2 > 0 and ends with no more data.
     */
    protected int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activityBinding may return null, in which case no content view is set here.
        binding = (V) activityBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //强制竖屏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        ImmersionBarUtil.initStatusBar(this, R.color.app_bg_color, true);
        activity = this;
        initView();
        onClick();
        initData();
    }

    protected abstract ViewBinding activityBinding();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onClick();

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void showCenter(String msg) {
        ToastUtils.showCenter(this, msg);
    }

    public interface RefreshCallBack {
        void callBack();
    }

    public interface LoadMoreCallBack {
        void callBack();
    }

    protected void refreshData(RefreshCallBack callBack) {
        if (getSmartRefreshLayout() == null) {
            return;
        }
        if (NetworkUtils.isConnected()) {
            isRefresh = true;
            page = 1;
            if (callBack != null) {
                callBack.callBack();
            }
        } else {
            ToastUtils.showCenter(activity, StringUtils.getString(R.string.error_network_exception));
            getSmartRefreshLayout().finishRefresh();
        }
    }

    protected void loadMoreData(LoadMoreCallBack callBack) {
        if (getSmartRefreshLayout() == null) {
            return;
        }
        if (NetworkUtils.isConnected()) {
            isRefresh = false;
            // Example with totalPage 3: from page 3 this gives 4, and 4 > 3, so the callback is
            // skipped and the footer shows no more data. page stays 4 until a refresh resets it.
            page++;
            if (page > totalPage) {
                getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                return;
            }
            if (callBack != null) {
                callBack.callBack();
            }
        } else {
            ToastUtils.showCenter(activity, StringUtils.getString(R.string.error_network_exception));
            getSmartRefreshLayout().finishLoadMore();
        }
    }

    /**
     * Finishes whichever animation the last request started, chosen by isRefresh; load-more is
     * finished as successful.
     */
    protected void refreshOrLoadMoreEnd() {
        if (getSmartRefreshLayout() != null) {
            if (isRefresh) {
                getSmartRefreshLayout().finishRefresh();
            } else {
                getSmartRefreshLayout().finishLoadMore(true);
            }
        }
    }

    /**
     * Returns null by default, which turns the three paging helpers into no-ops.
     */
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    public void startActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes any keyboard still open for this screen as it is destroyed.
        KeyboardUtils.hideSoftInput(this);
    }
}
