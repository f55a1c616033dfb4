/*
 * Declares the HTTP endpoints as a Retrofit service interface, where each method maps to one
 * relative path. Calling a method returns an RxJava Observable that performs the request once
 * subscribed. Every call except captcha is a POST and returns a BaseResponse wrapping a typed
 * payload, which BaseObserver unwraps into onSuccess or onFailure. Bodies are mostly a Map of
 * fields, serialized by the converter the Retrofit instance is built with; the three record-paging
 * calls take CommonPageParam instead. captcha alone returns the raw ResponseBody, and upload alone
 * sends multipart form parts.
 */
package com.example.masterpieces.net;

import com.example.masterpieces.bean.PaymentBean;
import com.example.masterpieces.bean.StudyHomeBean;
import com.example.masterpieces.bean.find.ActivityDetails;
import com.example.masterpieces.bean.find.ActivityInfoBean;
import com.example.masterpieces.bean.find.AreaBean;
import com.example.masterpieces.bean.find.LessonBuyInfoBean;
import com.example.masterpieces.bean.find.LessonCateBean;
import com.example.masterpieces.bean.find.LessonCheckBuyBean;
import com.example.masterpieces.bean.find.LessonDetails;
import com.example.masterpieces.bean.find.LessonVideoBean;
import com.example.masterpieces.bean.find.OldActivityInfoBean;
import com.example.masterpieces.bean.find.SePaperBean;
import com.example.masterpieces.bean.find.SepaperCheckBuyBean;
import com.example.masterpieces.bean.find.SesPaperPriceBean;
import com.example.masterpieces.bean.find.VipListBean;
import com.example.masterpieces.bean.home.AdBean;
import com.example.masterpieces.bean.home.BookDetailsBean;
import com.example.masterpieces.bean.home.BookSectionsBean;
import com.example.masterpieces.bean.home.CheckBookBuyBean;
import com.example.masterpieces.bean.home.MasterpieceBean;
import com.example.masterpieces.bean.home.MasterpieceDetailsBean;
import com.example.masterpieces.bean.home.NewsBean;
import com.example.masterpieces.bean.home.NewsDetailsBean;
import com.example.masterpieces.bean.home.VipInfoBean;
import com.example.masterpieces.bean.login.CodeLoginBean;
import com.example.masterpieces.bean.login.LoginBean;
import com.example.masterpieces.bean.mine.AppUpdateBean;
import com.example.masterpieces.bean.mine.CommonProblemBean;
import com.example.masterpieces.bean.mine.FileInfoBean;
import com.example.masterpieces.bean.mine.IntegralRuleBean;
import com.example.masterpieces.bean.mine.MessageBean;
import com.example.masterpieces.bean.mine.MyCouponBean;
import com.example.masterpieces.bean.mine.OrderBean;
import com.example.masterpieces.bean.mine.ScoreDetailsBean;
import com.example.masterpieces.bean.mine.ShareBean;
import com.example.masterpieces.bean.mine.UserInfoBean;
import com.example.masterpieces.bean.record.RecordItemBean;
import com.example.masterpieces.bean.study.ErrorAnswerSubmitSuccessBean;
import com.example.masterpieces.bean.study.EvaluationCompletedBean;
import com.example.masterpieces.bean.study.QuestionsBean;
import com.example.masterpieces.bean.study.QuestionsRecordBean;
import com.example.masterpieces.bean.study.RandomWrongQuestionsBean;
import com.example.masterpieces.bean.study.SpecialTrainBean;
import com.example.masterpieces.bean.study.SpecialTrainDetailsBean;
import com.example.masterpieces.bean.study.StartAnswerBean;
import com.example.masterpieces.bean.study.StartEvaluationBean;
import com.example.masterpieces.bean.study.WrongQuestionsBean;
import com.example.masterpieces.net.param.CommonPageParam;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Query;

/**
 * Paths carry no leading slash, so Retrofit resolves each against the base URL's path rather than
 * its host root. Map parameters leave the field names of each request to the caller, and nothing
 * here checks them, so a wrong key reaches the server unchanged. Several endpoints share a payload
 * type: StartAnswerBean serves startAnswer and errorStart, and PaymentBean serves vipsPay,
 * lessonPay, userPay and sePaperPay, so one handler can serve either flow. Calls typed
 * BaseResponse<Object> are read only for success or failure.
 */
public interface Api {

    /**
     * 获取图形验证码
     * @param username 用户名
     * @return
     */
    @GET("common/captcha")
    Observable<ResponseBody> captcha(@Query("username") String username);

    /**
     * 密码登录
     * @param params
     * @return
     */
    @POST("user/login")
    Observable<BaseResponse<LoginBean>> pwdLogin(@Body Map<String, Object> params);

    /**
     * 短信验证码登录
     * @param params
     * @return
     */
    @POST("user/smslogin")
    Observable<BaseResponse<CodeLoginBean>> smsLogin(@Body Map<String, Object> params);

    /**
     * 获取短信验证码
     * @param params
     * @return
     */
    @POST("common/sms")
    Observable<BaseResponse<Object>> sms(@Body Map<String, Object> params);

    /**
     * 获取个人资料
     * @param params
     * @return
     */
    @POST("user/profile")
    Observable<BaseResponse<UserInfoBean>> userProfile(@Body Map<String, Object> params);

    /**
     * 获取消息列表
     * @param params
     * @return
     */
    @POST("other/message")
    Observable<BaseResponse<MessageBean>> message(@Body Map<String, Object> params);

    /**
     * 获取首页-广告图片位
     * @param params
     * @return
     */
    @POST("ad/getIndex")
    Observable<BaseResponse<AdBean>> getAd(@Body Map<String, Object> params);

    /**
     * 获取资讯资源列表
     * @param params
     * @return
     */
    @POST("other/news/list")
    Observable<BaseResponse<NewsBean>> newsList(@Body Map<String, Object> params);

    /**
     * 获取资讯详情
     * @param params
     * @return
     */
    @POST("other/news/info")
    Observable<BaseResponse<NewsDetailsBean>> newsInfo(@Body Map<String, Object> params);

    /**
     * 获取名著资源列表
     * @param params
     * @return
     */
    @POST("resource/books/list")
    Observable<BaseResponse<MasterpieceBean>> booksList(@Body Map<String, Object> params);

    /**
     * 获取个人名著列表
     * @param params
     * @return
     */
    @POST("resource/books/mylist")
    Observable<BaseResponse<MasterpieceBean>> booksMyList(@Body Map<String, Object> params);

    /**
     * 获取名著资源详情
     * @param params
     * @return
     */
    @POST("resource/books/info")
    Observable<BaseResponse<MasterpieceDetailsBean>> booksInfo(@Body Map<String, Object> params);

    /**
     * 获取名著资源章节列表
     * @param params
     * @return
     */
    @POST("resource/books/sections")
    Observable<BaseResponse<BookSectionsBean>> bookSections(@Body Map<String, Object> params);

    /**
     * 获取分享下载链接
     * @param params
     * @return
     */
    @POST("other/downloadurl")
    Observable<BaseResponse<ShareBean>> downloadurl(@Body Map<String, Object> params);

    /**
     * 获取名著资源详情
     * @param params
     * @return
     */
    @POST("books/detail")
    Observable<BaseResponse<BookDetailsBean>> booksDetails(@Body Map<String, Object> params);

    /**
     * 文件上传接口
     */
    @Multipart
    @POST("common/upload")
    Observable<BaseResponse<FileInfoBean>> upload(@Part MultipartBody.Part file, @PartMap() Map<String, RequestBody> params);

    /**
     * 编辑用户信息
     * @param params
     * @return
     */
    @POST("user/edit")
    Observable<BaseResponse<Object>> userEdit(@Body Map<String, Object> params);

    /**
     * 提交反馈接口
     * @param params
     * @return
     */
    @POST("other/feedback")
    Observable<BaseResponse<Object>> feedback(@Body Map<String, Object> params);

    /**
     * 常见问题
     * @param params
     * @return
     */
    @POST("other/fq")
    Observable<BaseResponse<CommonProblemBean>> fq(@Body Map<String, Object> params);

    /**
     *  积分记录
     * @param params
     * @return
     */
    @POST("user/scoredetail")
    Observable<BaseResponse<ScoreDetailsBean>> scoredetail(@Body Map<String, Object> params);

    /**
     * 签到
     * @param params
     * @return
     */
    @POST("user/sign")
    Observable<BaseResponse<Object>> sign(@Body Map<String, Object> params);

    /**
     * 修改手机号
     * @param params
     * @return
     */
    @POST("user/editphone")
    Observable<BaseResponse<Object>> editPhone(@Body Map<String, Object> params);

    /**
     * 重置密码
     * @param params
     * @return
     */
    @POST("user/resetpwd")
    Observable<BaseResponse<Object>> resetpwd(@Body Map<String, Object> params);

    /**
     * 获取规则信息
     * @param params
     * @return
     */
    @POST("other/scorerule")
    Observable<BaseResponse<List<IntegralRuleBean>>> scorerule(@Body Map<String, Object> params);

    /**
     * 获取用户会员信息
     * @param params
     * @return
     */
    @POST("user/vip")
    Observable<BaseResponse<List<VipInfoBean>>> userVip(@Body Map<String, Object> params);

    /**
     * 修改登录密码
     * @param params
     * @return
     */
    @POST("user/setpassword")
    Observable<BaseResponse<Object>> setPassword(@Body Map<String, Object> params);

    /**
     * 用户注销
     * @param params
     * @return
     */
    @POST("user/destory")
    Observable<BaseResponse<Object>> destory(@Body Map<String, Object> params);

    /**
     * 退出登录
     * @param params
     * @return
     */
    @POST("user/loginout")
    Observable<BaseResponse<Object>> loginOut(@Body Map<String, Object> params);

    /**
     * 获取订单列表
     * @param params
     * @return
     */
    @POST("user/orderlist")
    Observable<BaseResponse<List<OrderBean>>> orderList(@Body Map<String, Object> params);

    /**
     * 获取我的优惠券列表
     * @param params
     * @return
     */
    @POST("user/mycoupon")
    Observable<BaseResponse<List<MyCouponBean>>> myCoupon(@Body Map<String, Object> params);

    /**
     * 解锁名著
     * @param params
     * @return
     */
    @POST("books/unlock")
    Observable<BaseResponse<Object>> unlock(@Body Map<String, Object> params);

    /**
     * 添加优惠券
     * @param params
     * @return
     */
    @POST("coupon/addCoupon")
    Observable<BaseResponse<Object>> addCoupon(@Body Map<String, Object> params);

    //测评页面接口
    /**
     * 开始答题接口
     * @param params
     * @return
     */
    @POST("testing/start")
    Observable<BaseResponse<StartAnswerBean>> startAnswer(@Body Map<String, Object> params);

    /**
     * 获取问题接口
     * @param params
     * @return
     */
    @POST("resource/questions/list")
    Observable<BaseResponse<QuestionsBean>> questionsList(@Body Map<String, Object> params);

    /**
     * 提交答案接口
     * @param params
     * @return
     */
    @POST("testing/answer")
    Observable<BaseResponse<EvaluationCompletedBean>> answer(@Body Map<String, Object> params);

    /**
     * 获取测评次数基本数据
     * @param params
     * @return
     */
    @POST("testing/bookcount")
    Observable<BaseResponse<StartEvaluationBean>> bookCount(@Body Map<String, Object> params);

    //学习页面接口
    /**
     * 获取学习记录接口
     * @param params
     * @return
     */
    @POST("testing/record/study")
    Observable<BaseResponse<RecordItemBean>> study(@Body Map<String, Object> params);

    /**
     * 学习首页统计数据接口
     * @param params
     * @return
     */
    @POST("testing/firstcount")
    Observable<BaseResponse<StudyHomeBean>> studyHome(@Body Map<String, Object> params);

    /**
     * 获取学习记录详情答案数组
     * @param params
     * @return
     */
    @POST("testing/record/detail")
    Observable<BaseResponse<QuestionsRecordBean>> studyDetail(@Body Map<String, Object> params);

    /**
     * 易错题页面接口
     * @param params
     * @return
     */
    @POST("testing/errorquestions")
    Observable<BaseResponse<WrongQuestionsBean>> errorQuestions(@Body Map<String, Object> params);

    /**
     * 开始易错题答题接口
     * @param params
     * @return
     */
    @POST("testing/errorStart")
    Observable<BaseResponse<StartAnswerBean>> errorStart(@Body Map<String, Object> params);

    /**
     * 提交易错题答案接口
     * @param params
     * @return
     */
    @POST("testing/errorAnswer")
    Observable<BaseResponse<ErrorAnswerSubmitSuccessBean>> errorAnswer(@Body Map<String, Object> params);

    /**
     * 记录名著阅读日志接口
     * @param params
     * @return
     */
    @POST("books/setReadLog")
    Observable<BaseResponse<Object>> setReadLog(@Body Map<String, Object> params);

    /**
     * 随机易错题接口
     * @param params
     * @return
     */
    @POST("testing/randomErrorQuestions")
    Observable<BaseResponse<List<RandomWrongQuestionsBean>>> randomErrorQuestions(@Body Map<String, Object> params);

    /**
     * 专项训练列表接口
     * @param params
     * @return
     */
    @POST("resource/special/list")
    Observable<BaseResponse<SpecialTrainBean>> specialList(@Body Map<String, Object> params);

    /**
     * 专项训练详情接口
     * @param params
     * @return
     */
    @POST("resource/special/info")
    Observable<BaseResponse<SpecialTrainDetailsBean>> specialInfo(@Body Map<String, Object> params);

    /**
     * 获取VIP列表
     * @param params
     * @return
     */
    @POST("vips/viplist")
    Observable<BaseResponse<VipListBean>> vipList(@Body Map<String, Object> params);

    /**
     * VIP充值
     * @param params
     * @return
     */
    @POST("vips/pay")
    Observable<BaseResponse<PaymentBean>> vipsPay(@Body Map<String, Object> params);

    /**
     * 更新接口
     * @param params
     * @return
     */
    @POST("other/update")
    Observable<BaseResponse<AppUpdateBean>> update(@Body Map<String, Object> params);

    /**
     * 获取地区数据
     * @param params
     * @return
     */
    @POST("area/getIndex")
    Observable<BaseResponse<AreaBean>> areaIndex(@Body Map<String, Object> params);

    /**
     * 更换地区
     * @param params
     * @return
     */
    @POST("user/changeArea")
    Observable<BaseResponse<Object>> changeArea(@Body Map<String, Object> params);

    /**
     * 测评记录分页接口
     * @param params
     * @return
     */
    @POST("testing/record/eval")
    Observable<BaseResponse<RecordItemBean>> eval(@Body CommonPageParam params);

    /**
     * Pages test records with the same CommonPageParam body as eval and special. All three, like
     * study, return RecordItemBean, so one list type can show any record kind. Because the body is
     * a typed object rather than a map, the converter takes the sent field names from
     * CommonPageParam. Paging fields are therefore fixed in that one class instead of being
     * spelled out at each call site.
     */
    @POST("testing/record/test")
    Observable<BaseResponse<RecordItemBean>> test(@Body CommonPageParam params);

    /**
     * Differs from test and eval only in its path, so a caller can choose among the three by
     * record kind while building one CommonPageParam. Each subscription to the returned Observable
     * sends a fresh request. Resubscribing after a failed page retries that page, and subscribing
     * twice sends the request twice.
     */
    @POST("testing/record/special")
    Observable<BaseResponse<RecordItemBean>> special(@Body CommonPageParam params);

    /**
     * Deletes messages and returns an untyped payload, so the caller learns only success or
     * failure. Nothing here changes a list already loaded through message, so the screen has to
     * drop the entry itself or reload.
     */
    @POST("other/message/del")
    Observable<BaseResponse<Object>> delMessage(@Body Map<String, Object> params);

    /**
     * Lists current activities as an ActivityInfoBean. Ended ones come from finishActivityList,
     * while a single activity's details and enrollment go through activityDetails and
     * activitySignUp; all of these post a map body.
     */
    @POST("activity/list")
    Observable<BaseResponse<ActivityInfoBean>> activityList(@Body Map<String, Object> params);

    /**
     * Ended activities parse into OldActivityInfoBean, not ActivityInfoBean, so the two lists
     * arrive as different types. Code that shows both in one adapter must map one type to the
     * other.
     */
    @POST("activity/finishList")
    Observable<BaseResponse<OldActivityInfoBean>> finishActivityList(@Body Map<String, Object> params);

    /**
     * The interface names no selector field, so which activity is fetched depends entirely on the
     * keys the caller puts in the map.
     */
    @POST("activity/info")
    Observable<BaseResponse<ActivityDetails>> activityDetails(@Body Map<String, Object> params);

    /**
     * Returns BaseResponse<Object>, so enrollment is judged from the wrapper's status alone. When
     * handled by BaseObserver, a not-logged-in reply reaches no onFailure and is only posted as an
     * IS_NO_LOGIN event.
     */
    @POST("activity/enroll")
    Observable<BaseResponse<Object>> activitySignUp(@Body Map<String, Object> params);

    /**
     * 课程分类
     * @param params
     * @return
     */
    @POST("lesson/catelist")
    Observable<BaseResponse<LessonCateBean>> lessonCateList(@Body Map<String, Object> params);

    /**
     * 课程列表
     * @param params
     * @return
     */
    @POST("lesson/index")
    Observable<BaseResponse<LessonVideoBean>> lessonVideoList(@Body Map<String, Object> params);

    /**
     * 课程检测是否购买
     * @param params
     * @return
     */
    @POST("lesson/checkbuy")
    Observable<BaseResponse<LessonCheckBuyBean>> lessonCheckBuy(@Body Map<String, Object> params);

    /**
     * 课程购买信息
     * @param params
     * @return
     */
    @POST("lesson/buyinfo")
    Observable<BaseResponse<LessonBuyInfoBean>> lessonBuyInfo(@Body Map<String, Object> params);

    /**
     * 课程支付
     * @param params
     * @return
     */
    @POST("lesson/pay")
    Observable<BaseResponse<PaymentBean>> lessonPay(@Body Map<String, Object> params);

    /**
     * 课程详情
     * @param params
     * @return
     */
    @POST("lesson/detail")
    Observable<BaseResponse<LessonDetails>> lessonDetail(@Body Map<String, Object> params);

    /**
     * 名著是否购买
     * @param params
     * @return
     */
    @POST("resource/books/checkBookBuy")
    Observable<BaseResponse<CheckBookBuyBean>> checkBookBuy(@Body Map<String, Object> params);

    /**
     * 用户支付
     * @param params
     * @return
     */
    @POST("user/pay")
    Observable<BaseResponse<PaymentBean>>  userPay(@Body Map<String, Object> params);

    //-------------sepaper--------------------
    /**
     * 获取试卷列表
     * @param params
     * @return
     */
    @POST("sepaper/getlist")
    Observable<BaseResponse<SePaperBean>>  getSePaperList(@Body Map<String, Object> params);

    /**
     * 试卷是否购买
     * @param params
     * @return
     */
    @POST("sepaper/checkbuy")
    Observable<BaseResponse<SepaperCheckBuyBean>>  sePaperCheckBuy(@Body Map<String, Object> params);

    /**
     * 试卷金额
     * @param params
     * @return
     */
    @POST("sepaper/getprice")
    Observable<BaseResponse<SesPaperPriceBean>>  getSePaperPrice(@Body Map<String, Object> params);

    /**
     * 试卷支付
     * @param params
     * @return
     */
    @POST("sepaper/pay")
    Observable<BaseResponse<PaymentBean>>  sePaperPay(@Body Map<String, Object> params);

}
