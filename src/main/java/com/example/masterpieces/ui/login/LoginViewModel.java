/*
 * Runs the network calls behind the login, captcha, SMS and password screens and reports each
 * outcome through LiveData that activities observe. Each request builds a parameter map and passes
 * it through buildSigParamMap or buildBaseParamMap from the base class. It then applies RxExt's
 * scheduler transformer and subscribes. loadingState is raised before the call and lowered in the
 * callbacks, and failures go to errorMsgInfo as a BaseError. Both login methods store the returned
 * sid and user key with SpfUtils and then call userProfile, so a login ends only when the profile
 * reply arrives.
 */
package com.example.masterpieces.ui.login;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.login.CodeLoginBean;
import com.example.masterpieces.bean.login.LoginBean;
import com.example.masterpieces.bean.mine.UserInfoBean;
import com.example.masterpieces.net.BaseError;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.utils.SpfUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

public class LoginViewModel extends BaseViewModel {
    /**
     * Raw bytes of the captcha image exactly as the captcha endpoint returned them.
     */
    public MutableLiveData<byte[]> imageCodeLiveData = new MutableLiveData<>();
    /**
     * Set to true once setPassword succeeds; observers react to any posted value, not to its
     * content.
     */
    public MutableLiveData<Boolean> setPwdLiveData = new MutableLiveData<>();
    /**
     * Set to true once resetPwd succeeds.
     */
    public MutableLiveData<Boolean> restPwdLiveData = new MutableLiveData<>();
    /**
     * Set to true once sendSms succeeds.
     */
    public MutableLiveData<Boolean> sendCodeLiveData = new MutableLiveData<>();

    public LoginViewModel(Application application) {
        super(application);
    }

    /**
     * 短信登录
     */
    public void smsLogin(String code, String phone) {
        // Loading is switched on here and switched off in each callback, including the callback in
        // userProfile that ends a successful login.
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("phone", phone);
        // Sent through the signed builder, as are pwdLogin, userProfile and setPassword; sendSms
        // and resetPwd use buildBaseParamMap instead.
        RxExt.request().smsLogin(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<CodeLoginBean>() {
                    @Override
                    public void onSuccess(CodeLoginBean loginBean) {
                        loadingState.setValue(false);
                        // Sid and user key are stored first and userProfile is called afterwards.
                        // A successful login posts to no LiveData of its own; the screen learns of
                        // it through userInfoLiveData.
                        SpfUtils.setSid(loginBean.getSid());
                        SpfUtils.setUserKey(loginBean.getUserkey());
                        userProfile();
                    }

                    @Override
                    public void onFailure(int tag, String errMsg) {
                        loadingState.setValue(false);
                        errorMsgInfo.setValue(new BaseError(tag, errMsg));
                    }
                });
    }

    /**
     * 获取验证码图片
     */
    public void captcha(String phone) {
        // The caller passes the phone number that goes to the captcha endpoint. Nothing here
        // disposes the subscription; a failed fetch leaves imageCodeLiveData unchanged and
        // shows its error.
        RxExt.request().captcha(phone)
                .compose(RxExt.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // Starts as an empty array, so if reading the body throws, an empty array
                        // is posted rather than null.
                        byte[] bytes = new byte[0];
                        try {
                            bytes = responseBody.bytes();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        imageCodeLiveData.setValue(bytes);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This plain Observer gets a Throwable instead of a tag, so a fixed code
                        // of -1000 is paired with the exception message.
                        errorMsgInfo.setValue(new BaseError(-1000, e.getMessage()));
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * 密码登录
     */
    public void pwdLogin(String phone, String pwd) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // Password login sends the phone under the key username, while the SMS and reset calls use
        // the key phone.
        map.put("username", phone);
        map.put("password", pwd);
        RxExt.request().pwdLogin(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<LoginBean>() {
                    @Override
                    public void onSuccess(LoginBean loginBean) {
                        // Unlike smsLogin, loading is not switched off here. It stays on until
                        // userProfile's callback turns it off.
                        SpfUtils.setSid(loginBean.getSid());
                        SpfUtils.setUserKey(loginBean.getUserkey());
                        userProfile();
                    }

                    @Override
                    public void onFailure(int tag, String errMsg) {
                        loadingState.setValue(false);
                        errorMsgInfo.setValue(new BaseError(tag, errMsg));
                    }
                });
    }

    /**
     * 发送短信
     */
    public void sendSms(String type, String phone, String imgCode) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("phone", phone);
        map.put("imgcode", imgCode);
        // type is passed through unchanged from the caller, and imgcode carries the captcha text
        // the user typed.
        RxExt.request().sms(buildBaseParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        loadingState.setValue(false);
                        sendCodeLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int tag, String errMsg) {
                        loadingState.setValue(false);
                        errorMsgInfo.setValue(new BaseError(tag, errMsg));
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void userProfile() {
        // Builds the signed map with no extra fields. This method never raises loadingState
        // itself, so when it is called directly it only lowers the flag.
        RxExt.request().userProfile(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userProfileBean) {
                        loadingState.setValue(false);
                        // Posts the profile first, then caches the whole object and its phone
                        // number separately in preferences.
                        userInfoLiveData.setValue(userProfileBean);
                        SpfUtils.setUserInfo(userProfileBean);
                        SpfUtils.setPhone(userProfileBean.getPhone());
                    }

                    @Override
                    public void onFailure(int tag, String errMsg) {
                        loadingState.setValue(false);
                        errorMsgInfo.setValue(new BaseError(tag, errMsg));
                    }
                });
    }

    /**
     * 设置密码
     */
    public void setPassword(String pwd) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("password", pwd);
        // Only the new password is sent; no old password or code is included.
        RxExt.request().setPassword(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        loadingState.setValue(false);
                        setPwdLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int tag, String errMsg) {
                        loadingState.setValue(false);
                        errorMsgInfo.setValue(new BaseError(tag, errMsg));
                    }
                });
    }

    /**
     * 重置密码
     */
    public void resetPwd(String code, String phone, String newPwd) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("phone", phone);
        // The new password goes under the key newpwd, next to the SMS code and phone it is checked
        // against.
        map.put("newpwd", newPwd);
        RxExt.request().resetpwd(buildBaseParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object object) {
                        loadingState.setValue(false);
                        restPwdLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int tag, String errMsg) {
                        loadingState.setValue(false);
                        errorMsgInfo.setValue(new BaseError(tag, errMsg));
                    }
                });
    }
}
