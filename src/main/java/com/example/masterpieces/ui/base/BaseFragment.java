/*
 * Base for fragments with view binding and no view model of their own. onCreateView stores the
 * host activity and context, creates the binding and keeps its root in rootView. It then calls
 * initView, initData and onClick in that order, so data loading starts before click listeners are
 * set. The binding is released in onDestroyView and rebuilt on the next onCreateView. The paging
 * helpers share page, totalPage and isRefresh and act once getSmartRefreshLayout is overridden.
 */
package com.example.masterpieces.ui.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;

public abstract class BaseFragment<V extends ViewBinding> extends RxFragment {

    protected Activity activity;
    protected Context mContext;
    protected V binding;
    protected View rootView;

    protected int page = 1;
    protected int totalPage;
    protected boolean isRefresh;
    protected boolean isRegisterEventBus;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        mContext = requireContext();
        binding = (V) createBinding(inflater, container);
        // createBinding must return a binding here. Its root is kept separately in rootView, which
        // onDestroyView does not clear.
        rootView = binding.getRoot();
        initView();
        initData();
        onClick();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this, binding is null until the next onCreateView, so callbacks that run later
        // must not use it.
        binding = null;
    }

    protected abstract ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onClick();

    public interface RefreshCallBack {
        void callBack();
    }

    public interface LoadMoreCallBack {
        void callBack();
    }

    /**
     * Scoped to the given activity, so fragments passing the same activity and class get one
     * shared instance.
     */
    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return ViewModelProviders.of(activity).get(cls);
    }

    protected void startActivity(Class<?> activity) {
        Intent intent = new Intent();
        // If mContext is not yet set, the launch is skipped, but the transition is still applied
        // to the host activity.
        if (mContext != null) {
            intent.setClass(mContext, activity);
            mContext.startActivity(intent);
        }
        // The first animation plays on the incoming screen and the second on the outgoing one.
        requireActivity().overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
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
            ToastUtils.showCenter(mContext, StringUtils.getString(R.string.error_network_exception));
            getSmartRefreshLayout().finishRefresh();
        }
    }

    protected void loadMoreData(LoadMoreCallBack callBack) {
        if (getSmartRefreshLayout() == null) {
            return;
        }
        if (NetworkUtils.isConnected()) {
            isRefresh = false;
            page++;
            // Example: with totalPage 4, a load from page 4 makes page 5; since 5 > 4, the layout
            // reports no more data.
            if (page > totalPage) {
                getSmartRefreshLayout().finishLoadMoreWithNoMoreData();
                return;
            }
            if (callBack != null) {
                callBack.callBack();
            }
        } else {
            ToastUtils.showCenter(mContext, StringUtils.getString(R.string.error_network_exception));
            getSmartRefreshLayout().finishLoadMore();
        }
    }

    /**
     * Does not check for a layout, so call it only when getSmartRefreshLayout is overridden.
     * isRefresh picks which animation is finished.
     */
    protected void refreshOrLoadMoreEnd() {
        if (isRefresh) {
            getSmartRefreshLayout().finishRefresh();
        } else {
            getSmartRefreshLayout().finishLoadMore(true);
        }
    }

    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }
}
