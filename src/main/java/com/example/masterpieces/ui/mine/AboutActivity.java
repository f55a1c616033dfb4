/*
 * Shows the app version and offers account deletion. A confirmation dialog leads to destroy, which
 * calls the destory endpoint with a signed empty map while a loading dialog is shown. On success
 * the stored preferences are cleared, every activity tracked by AppLifecycle is finished and the
 * login screen is started. On failure the dialog is simply dismissed.
 */
package com.example.masterpieces.ui.mine;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.AppUtils;
import com.example.masterpieces.AppLifecycle;
import com.example.masterpieces.databinding.ActivityAboutBinding;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseActivity;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.ui.login.LoginActivity;
import com.example.masterpieces.utils.SpfUtils;
import com.example.masterpieces.utils.ToastUtils;
import com.example.masterpieces.widget.CommonPromptDialog;
import com.example.masterpieces.widget.LoadingDialog;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    protected ViewBinding activityBinding() {
        return ActivityAboutBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The version name gets a V prefix; for example, version name 1.2.0 is shown as V1.2.0.
        binding.appVersionTv.setText("V" + AppUtils.getAppVersionName());
    }

    @Override
    protected void onClick() {
        binding.destroyView.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new CommonPromptDialog.Builder(activity)
                        .setTitle("提示")
                        .setMessage("确定注销？")
                        .setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                destroy();
                            }
                        }).create();
            }
        });
    }

    public void destroy() {
        LoadingDialog dialog = new LoadingDialog(activity);
        dialog.show();
        // Uses the static BaseViewModel.buildSigParamMap because this activity has no view model
        // of its own.
        RxExt.request().destory(BaseViewModel.buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        ToastUtils.showCenter(activity, "注销成功");
                        // Preferences are cleared and all tracked activities finished before
                        // LoginActivity starts, so the login screen is the only one left on top.
                        SpfUtils.clearAll();
                        AppLifecycle.getInstance().finishAllActivity();
                        startActivity(LoginActivity.class);
                        dialog.dismiss();
                    }

                    @Override
                    public void onFailure(int tag, String errMsg) {
                        // A failure shows no message; only the loading dialog closes.
                        dialog.dismiss();
                    }
                });
    }

    @Override
    protected void initData() {

    }
}
