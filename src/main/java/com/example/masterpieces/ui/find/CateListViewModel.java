/*
 * Fetches lesson categories, lesson details, lesson video lists, ownership and purchase info, and
 * the VIP list, and starts VIP or lesson payments; each result is exposed through a public
 * LiveData that the screen observes. Every method builds a parameter map, passes it through the
 * inherited buildSigParamMap, calls the matching RxExt.request() endpoint, applies
 * RxExt.schedulersTransformer() and subscribes with a BaseObserver. All methods except getVipList
 * raise the inherited loadingState before the request and lower it in both onSuccess and
 * onFailure, so the flag returns to false whatever the outcome. On failure the code and message
 * are dropped, and the matching LiveData keeps its previous value.
 */
package com.example.masterpieces.ui.find;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.example.masterpieces.bean.PaymentBean;
import com.example.masterpieces.bean.find.LessonBuyInfoBean;
import com.example.masterpieces.bean.find.LessonCateBean;
import com.example.masterpieces.bean.find.LessonCheckBuyBean;
import com.example.masterpieces.bean.find.LessonDetails;
import com.example.masterpieces.bean.find.LessonVideoBean;
import com.example.masterpieces.bean.find.VipListBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;

import java.util.HashMap;
import java.util.Map;

public class CateListViewModel extends BaseViewModel {

    public MutableLiveData<LessonCateBean> lessonCateBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Shared by getOtherLessonVideoList and getLessonVideoList, so an observer cannot tell which
     * call produced the latest list; the last response to arrive wins.
     */
    public MutableLiveData<LessonVideoBean> lessonVideoBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<LessonCheckBuyBean> lessonCheckBuyBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<LessonBuyInfoBean> lessonBuyInfoBeanMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<VipListBean> vipListBeanMutableLiveData = new MutableLiveData<>();
    /**
     * Receives the payment result of both vipsPay and lessonPay; an observer that needs to know
     * which purchase a value belongs to must track that itself.
     */
    public MutableLiveData<PaymentBean> paymentLiveData = new MutableLiveData<>();
    public MutableLiveData<LessonDetails> lessonDetailsMutableLiveData = new MutableLiveData<>();


    public CateListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 课程分类
     */
    public void getCateList(int page) {
        // loadingState is one flag shared by every request in this class, so with two calls in
        // flight the first to finish sets it to false while the other is still pending.
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // page and the inherited LIMIT are put into the map unchanged; no paging arithmetic
        // happens here.
        map.put("page", page);
        map.put("limit", LIMIT);
        RxExt.request().lessonCateList(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<LessonCateBean>() {
                    @Override
                    public void onSuccess(LessonCateBean lessonCateBean) {
                        // Loading is cleared before the data is set, and setValue notifies
                        // synchronously, so observers that react to the data already see loading
                        // off.
                        loadingState.setValue(false);
                        // setValue is only legal on the main thread, so these callbacks depend on
                        // the scheduler transformer delivering them there; the bean is forwarded
                        // without a check, null included.
                        lessonCateBeanMutableLiveData.setValue(lessonCateBean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure only clears loading; code and msg are ignored and no LiveData
                        // changes.
                        loadingState.setValue(false);
                    }
                });
    }


    /**
     * 课程详情
     */
    public void getLessonDetails(int id) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // Same request and key as LessionDetailsViewModel.getLessonDetails; the result goes to
        // lessonDetailsMutableLiveData.
        map.put("class_id", id);
        RxExt.request().lessonDetail(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<LessonDetails>() {
                    @Override
                    public void onSuccess(LessonDetails bean) {
                        loadingState.setValue(false);
                        lessonDetailsMutableLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * 其他课程
     */
    public void getOtherLessonVideoList(String moduleId, int type, int id) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // cate is put only for a non-empty moduleId and type only when above 0, while exclude_id
        // is always put. Example: moduleId null, type 0 and id 12 give a map with only exclude_id
        // = 12; moduleId "5", type 2 and id 12 give all three keys.
        if (!TextUtils.isEmpty(moduleId)) {
            map.put("cate", moduleId);
        }
        if (type > 0) {
            map.put("type", type);
        }
        // No page or limit is put here, unlike getLessonVideoList, so how many items come back is
        // left to the endpoint.
        map.put("exclude_id", id);
        RxExt.request().lessonVideoList(buildSigParamMap(map))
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

    /**
     * 课程视频列表
     */
    public void getLessonVideoList(String moduleId, int type, int page) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // Unlike getOtherLessonVideoList, every key is put unconditionally, so a null moduleId or
        // a type of 0 goes into the map as it is instead of being left out.
        map.put("cate", moduleId);
        map.put("type", type);
        map.put("page", page);
        map.put("limit", LIMIT);
        RxExt.request().lessonVideoList(buildSigParamMap(map))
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

    /**
     * 课程是否拥有
     */
    public void lessonCheckBuy(int id) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // class_id carries the lesson id; the ownership answer reaches
        // lessonCheckBuyBeanMutableLiveData.
        map.put("class_id", id);
        RxExt.request().lessonCheckBuy(buildSigParamMap(map))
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


    /**
     * 课程购买详情
     */
    public void lessonBuyInfo(int id) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // Same class_id key as the ownership check; the purchase info reaches
        // lessonBuyInfoBeanMutableLiveData.
        map.put("class_id", id);
        RxExt.request().lessonBuyInfo(buildSigParamMap(map))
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

    /**
     * 会员列表
     */
    public void getVipList() {
        // null is passed in place of a map because no parameters are added for this call. This is
        // the one method here that never sets loadingState, so no loading state is shown or
        // cleared for it.
        RxExt.request().vipList(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<VipListBean>() {
                    @Override
                    public void onSuccess(VipListBean bean) {
                        vipListBeanMutableLiveData.setValue(bean);
                    }

                    // Failure is ignored entirely; vipListBeanMutableLiveData keeps its previous
                    // value.
                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    /**
     * 购买Vip
     */
    public void vipsPay(int productId, String area, String paymentChannel) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // productId goes out as vips_id and paymentChannel as paychannel, alongside area.
        map.put("vips_id", productId);
        map.put("area", area);
        map.put("paychannel", paymentChannel);
        RxExt.request().vipsPay(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<PaymentBean>() {
                    @Override
                    public void onSuccess(PaymentBean bean) {
                        loadingState.setValue(false);
                        paymentLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * 购买课程
     */
    public void lessonPay(int productId, String paymentChannel) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        // Lesson purchases put no area, only class_id and paychannel, and their result lands in
        // the same paymentLiveData as VIP purchases.
        map.put("class_id", productId);
        map.put("paychannel", paymentChannel);
        RxExt.request().lessonPay(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<PaymentBean>() {
                    @Override
                    public void onSuccess(PaymentBean bean) {
                        loadingState.setValue(false);
                        paymentLiveData.setValue(bean);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        loadingState.setValue(false);
                    }
                });
    }

}
