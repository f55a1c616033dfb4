/*
 * Base for fragments that pair view binding with a BaseViewModel. onCreateView stores the host
 * activity and context, creates the binding and view model, runs initView, onClick and initData,
 * and returns the binding's root. The view model comes from the no-argument createViewModel or,
 * when that returns null, from the class's VM type argument through a ViewModelProvider scoped to
 * the host activity. As a result, fragments of one activity that ask for the same class share one
 * instance. Paging works once getSmartRefreshLayout is overridden.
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
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.utils.ToastUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseDataFragment<V extends ViewBinding, VM extends BaseViewModel> extends RxFragment {

    protected Activity activity;
    protected V binding;
    protected VM viewModel;
    protected Context mContext;

    protected int page = 1;
    protected int totalPage;
    protected boolean isRefresh;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = requireActivity();
        mContext = requireContext();
        initViewDataBinding(inflater, container);
        initView();
        onClick();
        initData();
        // createBinding must return a binding, because its root becomes the fragment's view.
        return binding.getRoot();
    }

    private void initViewDataBinding(LayoutInflater inflater, ViewGroup container) {
        // 创建binding
        binding = (V) createBinding(inflater, container);
        // 创建viewModel
        viewModel = createViewModel();
        if (viewModel == null) {
            // Takes the VM type argument from the direct superclass declaration, or BaseViewModel
            // when that superclass is not parameterized.
            Type type = getClass().getGenericSuperclass();
            Class modelClass = type instanceof ParameterizedType ? (Class) (((ParameterizedType) type).getActualTypeArguments()[1]) : BaseViewModel.class;
            // getActivity() scopes the instance to the host activity, so it outlives this
            // fragment's view and is shared with sibling fragments that request the same class.
            viewModel = (VM) createViewModel(getActivity(), modelClass);
        }
        // Registered with the fragment's own lifecycle, not with its view's lifecycle.
        getLifecycle().addObserver(viewModel);
    }

    public <T extends ViewModel> T createViewModel(FragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    protected abstract ViewBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onClick();

    /**
     * Override to supply the view model directly; returning null falls back to the type-argument
     * lookup.
     */
    protected VM createViewModel() {
        return null;
    }

    public void startActivity(Class<?> activity) {
        Intent intent = new Intent(requireActivity(), activity);
        startActivity(intent);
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
            // A refresh always restarts from page 1.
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
            // With totalPage 2 and page 2, page becomes 3, which is greater than 2, so the footer
            // shows no more data and no request is made.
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
     * Unlike refreshData and loadMoreData, this does not check for a layout, so call it only from
     * a subclass that overrides getSmartRefreshLayout.
     */
    protected void refreshOrLoadMoreEnd() {
        if (isRefresh) {
            getSmartRefreshLayout().finishRefresh();
        } else {
            getSmartRefreshLayout().finishLoadMore(true);
        }
    }

    /**
     * Returns null by default, which makes refreshData and loadMoreData return at once.
     */
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

}
