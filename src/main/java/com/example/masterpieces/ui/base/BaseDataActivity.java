/*
 * Base for screens that pair view binding with a BaseViewModel. onCreate sets portrait, keyboard
 * pan, status bar and theme, then builds the binding and view model. It runs initView and onClick,
 * wires the loading and error observers, and finally runs initData. The view model comes from
 * initViewModel; if that returns null, it is resolved from the class's VM type argument through a
 * ViewModelProvider scoped to this activity. It is registered as a lifecycle observer until
 * onDestroy. The paging fields and helpers work only once getSmartRefreshLayout is overridden.
 */
package com.example.masterpieces.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.StringUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.ToastUtils;
import com.example.masterpieces.widget.LoadingDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle2.components.support.RxFragmentActivity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseDataActivity<V extends ViewBinding, VM extends BaseViewModel> extends RxFragmentActivity {

    protected FragmentActivity activity;
    protected V binding;
    protected VM viewModel;

    protected int page = 1;
    protected boolean isRefresh;
    protected int totalPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);  //强制竖屏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // 全局管理状态栏
        ImmersionBarUtil.initStatusBar(this, R.color.app_bg_color, true);
        // The theme is set before initViewBinding calls activityBinding and setContentView, so the
        // inflated views pick it up.
        setTheme(R.style.AppTheme);
        initViewBinding();
        initView();
        onClick();
        // Observers are attached after the views exist and before initData, so loading and errors
        // from the first request are shown.
        loadingState();
        initData();
    }

    private void initViewBinding() {
        binding = (V) activityBinding();
        if (binding != null) {
            setContentView(binding.getRoot());
        }
        viewModel = initViewModel();
        if (viewModel == null) {
            Type type = getClass().getGenericSuperclass();
            // Reads the second type argument of the direct superclass declaration. For example,
            // class X extends BaseDataActivity<XBinding, XViewModel> yields XViewModel. If the
            // direct superclass is not parameterized, plain BaseViewModel is used.
            Class modelClass = type instanceof ParameterizedType ? (Class) (((ParameterizedType) type).getActualTypeArguments()[1]) : BaseViewModel.class;
            // A provider scoped to this activity hands back the same instance after a
            // configuration change rather than creating a new one.
            viewModel = (VM) createViewModel(this, modelClass);
        }
        getLifecycle().addObserver(viewModel);
    }

    protected ViewBinding activityBinding() {
        return null;
    }

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void onClick();

    protected VM initViewModel() {
        return null;
    }

    public <T extends ViewModel> T createViewModel(RxFragmentActivity activity, Class<T> cls) {
        return new ViewModelProvider(activity).get(cls);
    }

    public void startActivity(Class<?> activity) {
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }

    protected void loadingState() {
        // One dialog per screen, captured by the observer, so show and dismiss always act on the
        // same instance.
        LoadingDialog mLoadingDialog = new LoadingDialog(activity);
        // Observed with this activity as owner, so callbacks arrive only while it is at least
        // started and stop once it is destroyed.
        viewModel.loadingState.observe(this, aBoolean -> {
            if (aBoolean) {
                mLoadingDialog.show();
            } else {
                mLoadingDialog.dismiss();
            }
        });

        viewModel.errorMsgInfo.observe(this, baseError -> {
            // A null error is skipped, so posting null clears the value without showing a toast.
            if (baseError != null) {
                showCenter(baseError.getErrorMsg());
            }
        });
    }

    protected void showCenter(String msg) {
        ToastUtils.showCenter(this, msg);
    }

    /**
     * Resolves a string resource id and shows it through the String overload.
     */
    public void showCenter(int msg) {
        showCenter(getString(msg));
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
            page++;
            // With totalPage 5 and page 5, page becomes 6 and the callback is not run.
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

    protected void refreshOrLoadMoreEnd() {
        if (getSmartRefreshLayout() != null) {
            if (isRefresh) {
                getSmartRefreshLayout().finishRefresh();
            } else {
                getSmartRefreshLayout().finishLoadMore(true);
            }
        }
    }

    protected SmartRefreshLayout getSmartRefreshLayout() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the view model that initViewBinding added.
        getLifecycle().removeObserver(viewModel);
        KeyboardUtils.hideSoftInput(this);
    }
}
