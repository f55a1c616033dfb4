/*
 * Holds the LiveData that MainActivity and other screens observe and sends the requests that fill
 * them. Each method builds a parameter map, calls an endpoint on RxExt.request(), applies
 * RxExt.schedulersTransformer() and subscribes a BaseObserver whose onSuccess writes the reply
 * into one matching MutableLiveData with setValue. Failures are dropped apart from resetting
 * loadingState, so observers only ever see successful replies. Most methods raise loadingState
 * before the request and clear it in both callbacks; the methods that do otherwise say so.
 */
package com.example.masterpieces.ui;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.PaymentBean;
import com.example.masterpieces.bean.find.ActivityInfoBean;
import com.example.masterpieces.bean.find.LessonBuyInfoBean;
import com.example.masterpieces.bean.find.LessonCheckBuyBean;
import com.example.masterpieces.bean.find.LessonVideoBean;
import com.example.masterpieces.bean.find.VipListBean;
import com.example.masterpieces.bean.home.AdBean;
import com.example.masterpieces.bean.home.MasterpieceBean;
import com.example.masterpieces.bean.home.NewsBean;
import com.example.masterpieces.bean.mine.AppUpdateBean;
import com.example.masterpieces.bean.mine.UserInfoBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class MainViewModel extends BaseViewModel {

    /**
     * Filled by getAd; MainActivity shows the ad dialog from it.
     */
    public MutableLiveData<AdBean> adLiveData = new MutableLiveData<>();

    public MainViewModel(Application application) {
        super(application);
    }

    //获取广告
    public void getAd() {
        // Sends no parameters of its own, only what buildSigParamMap produces.
        RxExt.request().getAd(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<AdBean>() {
                    @Override
                    public void onSuccess(AdBean bean) {
                        // setValue only works on the main thread, so this relies on
                        // schedulersTransformer delivering results there.
                        adLiveData.setValue(bean);
                    }

                    // A failure leaves adLiveData unchanged, so no ad dialog appears.
                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    // 个人中心
    public MutableLiveData<UserInfoBean> userInfoLiveData = new MutableLiveData<>();
    // 签到
    public MutableLiveData<Boolean> signLiveData = new MutableLiveData<>();
    // 注销登录
    public MutableLiveData<Boolean> loginOutLiveData = new MutableLiveData<>();
    // 版本更新
    public MutableLiveData<AppUpdateBean> appUpdateLiveData = new MutableLiveData<>();
    // 资讯列表
    public MutableLiveData<NewsBean> newsLiveData = new MutableLiveData<>();

    /**
     * No loadingState change here, so the profile refresh runs without an indicator.
     */
    public void userProfile() {

        RxExt.request().userProfile(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean bean) {
                        userInfoLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    public void sign() {
        // Raised before the request and cleared in both callbacks, so the indicator cannot stay on
        // after a failed sign-in.
        loadingState.setValue(true);
        RxExt.request().sign(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        loadingState.setValue(false);
                        // Only success is reported, so observers of signLiveData only ever receive
                        // true.
                        signLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    public void loginOut() {
        loadingState.setValue(true);
        // Same pattern as sign: the indicator is cleared either way, and loginOutLiveData receives
        // true only when the logout succeeds.
        RxExt.request().loginOut(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        loadingState.setValue(false);
                        loginOutLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * The loading flag decides whether an indicator is raised; with false, loadingState is set
     * false at the start and left alone when the reply arrives. The request carries type
     * "android".
     */
    public void AppUpdate(boolean loading) {
        loadingState.setValue(loading);
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", "android");
        RxExt.request().update(buildSigParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<AppUpdateBean>() {
                    @Override
                    public void onSuccess(AppUpdateBean bean) {
                        if (loading) {
                            loadingState.setValue(false);
                        }
                        // Set on every successful reply; the caller compares versions itself.
                        appUpdateLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (loading) {
                            loadingState.setValue(false);
                        }
                    }
                });
    }

    /**
     * Sends the page as a string with a fixed page size of 2, e.g. newsList(3) asks for page "3"
     * with limit 2; uses buildBaseParamMap, as booksList does, rather than buildSigParamMap.
     */
    public void newsList(int page) {
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", 2);
        RxExt.request().newsList(buildBaseParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<NewsBean>() {
                    @Override
                    public void onSuccess(NewsBean bean) {
                        loadingState.setValue(false);
                        newsLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * Filled by booksList with one page of results.
     */
    public MutableLiveData<MasterpieceBean> masterpieceLiveData = new MutableLiveData<>();
    /**
     * Filled by vipsPay; MainActivity passes each value to payResult.
     */
    public MutableLiveData<PaymentBean> vipPaymentLiveData = new MutableLiveData<>();
    /**
     * Filled by getVipList; a non-empty rows list opens the VIP purchase dialog in MainActivity.
     */
    public MutableLiveData<VipListBean> vipListBeanMutableLiveData = new MutableLiveData<>();

    // 活动列表
    public MutableLiveData<ActivityInfoBean> activityInfoMutableLiveData = new MutableLiveData<>();

    // 过往讲座
    public MutableLiveData<LessonVideoBean> lessonVideoBeanMutableLiveData = new MutableLiveData<>();

    // 讲座是否可以观看
    public MutableLiveData<LessonCheckBuyBean> lessonCheckBuyBeanMutableLiveData = new MutableLiveData<>();

    // 讲座详情
    public MutableLiveData<LessonBuyInfoBean> lessonBuyInfoBeanMutableLiveData = new MutableLiveData<>();

    // 购买讲座
    public MutableLiveData<PaymentBean> lessonPaymentLiveData = new MutableLiveData<>();

    // 活动报名
    public MutableLiveData<Object> signUpSuccessLiveData = new MutableLiveData<>();


    // 大师名作
    public void booksList(int page) {
        // Page size comes from LIMIT in BaseViewModel, and the page is sent as a string as in
        // newsList.
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("page", String.valueOf(page));
        params.put("limit", LIMIT);
        RxExt.request().booksList(buildBaseParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<MasterpieceBean>() {
                    @Override
                    public void onSuccess(MasterpieceBean bean) {
                        loadingState.setValue(false);
                        masterpieceLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    // 获取vip列表
    public void getVipList() {
        // Runs without a loading indicator and ignores failures, so a failed load simply shows no
        // VIP dialog.
        RxExt.request().vipList(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<VipListBean>() {
                    @Override
                    public void onSuccess(VipListBean bean) {
                        vipListBeanMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    // 购买vip
    public void vipsPay(int config_id, String area, String paychannel) {
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        // From MainActivity, paychannel is "wechat" or "alipay" and area may be "" when none was
        // picked.
        params.put("vips_id", config_id);
        params.put("area", area);
        params.put("paychannel", paychannel);
        RxExt.request().vipsPay(buildSigParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<PaymentBean>() {
                    @Override
                    public void onSuccess(PaymentBean bean) {
                        loadingState.setValue(false);
                        vipPaymentLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    // 活动列表
    public void getActivityList(int page) {
        // Starts with loadingState false rather than true, so this request raises no indicator;
        // the callbacks set false again.
        loadingState.setValue(false);
        Map<String, Object> params = new HashMap<>();
        // Unlike newsList, the page is sent as an int, with a fixed page size of 3.
        params.put("page", page);
        params.put("limit", 3);
        RxExt.request().activityList(buildSigParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<ActivityInfoBean>() {
                    @Override
                    public void onSuccess(ActivityInfoBean bean) {
                        loadingState.setValue(false);
                        activityInfoMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    // 过往讲座
    public void getLessonVideoList() {
        loadingState.setValue(false);
        // An empty map is passed, so only what buildSigParamMap produces is sent; loadingState
        // stays false throughout, as in getActivityList.
        HashMap<String, Object> params = new HashMap<>();
        RxExt.request().lessonVideoList(buildSigParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<LessonVideoBean>() {
                    @Override
                    public void onSuccess(LessonVideoBean bean) {
                        loadingState.setValue(false);
                        lessonVideoBeanMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }


    // 判断讲座是否可以观看
    public void lessonCheckBuy(int class_id) {
        loadingState.setValue(false);
        Map<String, Object> params = new HashMap<>();
        // class_id names the lecture to check; loadingState stays false throughout, as in
        // getActivityList.
        params.put("class_id", class_id);
        RxExt.request().lessonCheckBuy(buildSigParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<LessonCheckBuyBean>() {
                    @Override
                    public void onSuccess(LessonCheckBuyBean bean) {
                        loadingState.setValue(false);
                        lessonCheckBuyBeanMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    // 讲座详情
    public void lessonBuyInfo(int class_id) {
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("class_id", class_id);
        // The reply fills lessonBuyInfoBeanMutableLiveData; unlike lessonCheckBuy this request
        // raises the loading indicator.
        RxExt.request().lessonBuyInfo(buildSigParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<LessonBuyInfoBean>() {
                    @Override
                    public void onSuccess(LessonBuyInfoBean bean) {
                        loadingState.setValue(false);
                        lessonBuyInfoBeanMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    // 购买讲座
    public void lessonPay(int class_id, String paychannel) {
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        params.put("class_id", class_id);
        params.put("paychannel", paychannel);
        // The reply lands in lessonPaymentLiveData, which MainActivity routes to payResult using
        // its own payType field, not the paychannel sent here.
        RxExt.request().lessonPay(buildSigParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<PaymentBean>() {
                    @Override
                    public void onSuccess(PaymentBean bean) {
                        loadingState.setValue(false);
                        lessonPaymentLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    // 活动报名
    public void activitySignUp(int activity_id) {
        loadingState.setValue(true);
        Map<String, Object> params = new HashMap<>();
        // The activity id goes to the server under the key "id".
        params.put("id", activity_id);
        RxExt.request().activitySignUp(buildSigParamMap(params))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object bean) {
                        loadingState.setValue(false);
                        // The raw reply object is passed on; observers learn only that the sign-up
                        // succeeded.
                        signUpSuccessLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }
}
