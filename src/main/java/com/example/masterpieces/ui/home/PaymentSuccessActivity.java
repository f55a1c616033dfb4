/*
 * Shows a payment-success screen, started for result by the payment activity with the pay target
 * as an extra. The finish button, the title-bar back action and the hardware back key all go
 * through exit. For a VIP purchase (target 2) by a stored user, exit refreshes the profile, saves
 * it and posts sticky event 9; in every other case it posts sticky event 5, which the payment
 * screen handles by finishing. In both cases this screen then finishes.
 */
package com.example.masterpieces.ui.home;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.viewbinding.ViewBinding;

import com.example.masterpieces.R;
import com.example.masterpieces.bean.mine.UserInfoBean;
import com.example.masterpieces.databinding.ActivityMasterpiecePaymentSuccessBinding;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.SpfUtils;
import com.example.masterpieces.utils.eventbus.BaseEvent;

import org.greenrobot.eventbus.EventBus;

public class PaymentSuccessActivity extends BaseDataActivity<ActivityMasterpiecePaymentSuccessBinding, BaseViewModel> {
    public static void startAction(Activity activity,int type) {
        Intent intent = new Intent(activity, PaymentSuccessActivity.class);
        intent.putExtra(PaymentMasterpieceActivity.KEY_TYPE, type);
        activity.startActivityForResult(intent,PaymentMasterpieceActivity.RQ_PAY_FINISH);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityMasterpiecePaymentSuccessBinding.inflate(getLayoutInflater());
    }

    /**
     * Read from the extra in initData, defaulting to 1; exit uses it to choose between a profile
     * refresh and event 5.
     */
    private int payTarget;
    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
    }

    @Override
    protected void onClick() {
        binding.finishTv.setOnClickListener(v -> exit());
        binding.titleBar.setOnBackListener(this::exit);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed so it runs exit's refresh or event logic instead of the default
        // close.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void exit(){
        UserInfoBean userInfo = SpfUtils.getUserInfo();
        // 2: vip 支付，需要刷新用户信息
        if (payTarget == 2 && userInfo != null) {
            userProfile();
        } else {
            // 5: 支付流程结束
            EventBus.getDefault().postSticky(new BaseEvent<>(5,payTarget));
        }
        // The screen finishes at once, while any profile request started above continues
        // asynchronously.
        finish();
    }

    /**
     * 支付成功后重新获取个人信息
     */
    public void userProfile() {
        RxExt.request()
                .userProfile(BaseViewModel.buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        SpfUtils.setUserInfo(userInfoBean);
                        // 9: 支付成功
                        EventBus.getDefault().postSticky(new BaseEvent<>(9, true));
                    }

                    // On failure nothing is saved and no event is posted.
                    @Override
                    public void onFailure(int errCode, String errMessage) {

                    }
                });
    }

    @Override
    protected void initData() {
        payTarget = getIntent().getIntExtra(PaymentMasterpieceActivity.KEY_TYPE,1);

    }
}
