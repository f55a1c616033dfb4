/*
 * Hosts the app's four bottom tabs and the flows that start on the main screen: a one-off ad
 * dialog, the version check with its download progress, and VIP purchase through WeChat or Alipay.
 * Tab taps go through the radio group listener to showFragment, which adds each fragment the first
 * time and afterwards only hides and shows, keeping curFragmentIndex on the visible tab. Network
 * replies arrive from MainViewModel as LiveData observed in initData, and EventBus events reach
 * subscribeEvent between the register in initView and the unregister in onDestroy. A purchase runs
 * payVip, then vipsPay, then payResult.
 */
package com.example.masterpieces.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.PaymentBean;
import com.example.masterpieces.bean.WechatPayBean;
import com.example.masterpieces.common.Constants;
import com.example.masterpieces.databinding.ActivityMainBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.ui.find.NewActivityDetailsActivity;
import com.example.masterpieces.ui.home.PaymentSuccessActivity;
import com.example.masterpieces.ui.pay.PayResult;
import com.example.masterpieces.utils.CommonApi;
import com.example.masterpieces.utils.DownloadUtils;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.PaymentUtils;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.SpfUtils;
import com.example.masterpieces.utils.ToastUtils;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.utils.eventbus.EventConstant;
import com.example.masterpieces.widget.AdDialog;
import com.example.masterpieces.widget.CommonPromptDialog;
import com.example.masterpieces.widget.PaymentBookVipDialog;
import com.example.masterpieces.widget.PaymentDialog;
import com.example.masterpieces.widget.SelectAreaDialog;
import com.example.masterpieces.widget.UpdateIngDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseDataActivity<ActivityMainBinding, MainViewModel> {
    private final static String TAG = MainActivity.class.getSimpleName();
    public static final String WECHAT_PAY = "wechat";
    public static final String ALI_PAY = "alipay";
    /**
     * Channel of the payment in progress, starting as WECHAT_PAY; payResult reads it to choose
     * WeChat or Alipay handling of the server reply, so it must be set before the pay request is
     * sent.
     */
    public String payType = WECHAT_PAY;
    /**
     * Intent extra key read only in onNewIntent; -1 there means no tab was requested, and at first
     * creation initView checks home regardless.
     */
    private static final String CUR_INDEX = "cur_index";

    //HOME_FRAGMENT首页
    private static final int HOME_FRAGMENT = 0;
    /**
     * Each tab fragment stays null until its tab is first shown or until initView finds it by tag
     * after a recreation; hideFragment and showFragment depend on that null test.
     */
    private Fragment homeFragment;
    //STUDY_FRAGMENT学习
    private static final int STUDY_FRAGMENT = 1;
    private Fragment studyFragment;
    //FIND_FRAGMENT发现
    private static final int FIND_FRAGMENT = 2;
    private Fragment findFragment;
    //MINE_FRAGMENT我的
    private static final int MINE_FRAGMENT = 3;
    private Fragment mineFragment;
    //升级进度条
    private UpdateIngDialog updateIngDialog;

    // 当前所在的fragment
    private int curFragmentIndex;

    /**
     * The index put in the extra is not read at first creation, only when a running instance
     * receives it through onNewIntent.
     */
    public static void startAction(Context context, int curFragmentIndex) {
        Intent intent = new Intent(context, MainActivity.class);
        intent.putExtra(CUR_INDEX, curFragmentIndex);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Created up front so the download callback in showUpgradeDialog can show and update it
        // without building it on the fly.
        updateIngDialog = new UpdateIngDialog(this);
        // Registered here and unregistered in onDestroy; subscribeEvent receives events only in
        // between.
        EventBus.getDefault().register(this);
        // After a recreation the restored fragments are taken back by their tags, so they are
        // shown or hidden again and no second copy is added over them.
        homeFragment = getSupportFragmentManager().findFragmentByTag("home");
        studyFragment = getSupportFragmentManager().findFragmentByTag("study");
        findFragment = getSupportFragmentManager().findFragmentByTag("find");
        mineFragment = getSupportFragmentManager().findFragmentByTag("mine");
        // The listener must be set before the check below, because checking home is what triggers
        // the first showFragment call.
        initBottomTab();
        binding.rgbBottom.check(R.id.rb_nav_home);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // -1 is returned when the extra is absent and leaves the current tab as it is.
        int curIndex = intent.getIntExtra(CUR_INDEX, -1);
        if (curIndex != -1) {
            binding.rgbBottom.check(curIndex);
        }
    }

    /**
     * 显示fragment
     *
     * @param curFragmentIndex fragment下标
     */
    private void showFragment(int curFragmentIndex) {
        // Stored first so the listener's login redirect can re-check this tab as the radio group
        // child at this index.
        this.curFragmentIndex = curFragmentIndex;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All existing tabs are hidden in the same transaction that adds or shows the chosen one,
        // so after commit only that one is visible.
        hideFragment(transaction);
        switch (this.curFragmentIndex) {
            case HOME_FRAGMENT:
                if (homeFragment == null) {
                    homeFragment = HomeFragment.getInstance();
                    // The tag must match the one looked up in initView; otherwise a recreated
                    // activity would add a second copy on top of the restored one.
                    transaction.add(R.id.layout_content, homeFragment, "home");
                } else {
                    transaction.show(homeFragment);
                }
                ImmersionBarUtil.initStatusBar(this, R.color.app_bg_color, true);
                break;
            case STUDY_FRAGMENT:
                if (studyFragment == null) {
                    studyFragment = StudyFragment.getInstance();
                    transaction.add(R.id.layout_content, studyFragment, "study");
                } else {
                    transaction.show(studyFragment);
                }
                ImmersionBarUtil.initStatusBar(this, R.color.app_bg_color, true);
                break;
            case FIND_FRAGMENT:
                if (findFragment == null) {
                    findFragment = FindFragment.getInstance();
                    transaction.add(R.id.layout_content, findFragment, "find");
                } else {
                    transaction.show(findFragment);
                }
                ImmersionBarUtil.initStatusBar(this, R.color.app_bg_color, true);
                break;
            case MINE_FRAGMENT:
                if (mineFragment == null) {
                    mineFragment = MineFragment.getInstance();
                    transaction.add(R.id.layout_content, mineFragment, "mine");
                } else {
                    transaction.show(mineFragment);
                }
                // The mine tab gets a transparent status bar over its content, while the other
                // three use the app background color.
                ImmersionBarUtil.transStatusBar(activity, true);
                break;
            default:
                break;
        }
        // commit schedules the transaction, so the fragment change is applied after this call
        // returns rather than inside it.
        transaction.commit();
    }

    /**
     * 隐藏fragment
     */
    private void hideFragment(FragmentTransaction fragmentTransaction) {
        // Null checks are needed because a fragment only exists once its tab has been opened.
        if (homeFragment != null) {
            fragmentTransaction.hide(homeFragment);
        }
        if (studyFragment != null) {
            fragmentTransaction.hide(studyFragment);
        }
        if (findFragment != null) {
            fragmentTransaction.hide(findFragment);
        }
        if (mineFragment != null) {
            fragmentTransaction.hide(mineFragment);
        }
    }

    /**
     * 初始化底部导航栏
     */
    private void initBottomTab() {
        // Any checked id other than home, study and record falls through to the mine tab.
        binding.rgbBottom.setOnCheckedChangeListener((v, checkedId) -> {
            // Without a stored sid, every tab other than home opens login and shows no fragment;
            // the tab of the fragment on screen is checked again, so a tap after login shows the tab.
            if (TextUtils.isEmpty(SpfUtils.getSid()) && checkedId != R.id.rb_nav_home) {
                CommonApi.toLogin(activity);
                // Relies on the radio buttons sitting in the group in the same order as the index
                // constants. Example: on home (index 0) with no sid, tapping study opens login and
                // re-checks child 0, the home button, which fires this listener again and reruns
                // showFragment(HOME_FRAGMENT).
                v.check(v.getChildAt(curFragmentIndex).getId());
            } else {
                if (checkedId == R.id.rb_nav_home) {
                    showFragment(HOME_FRAGMENT);
                } else if (checkedId == R.id.rb_nav_study) {
                    showFragment(STUDY_FRAGMENT);
                } else if (checkedId == R.id.rb_nav_record) {
                    showFragment(FIND_FRAGMENT);
                } else {
                    showFragment(MINE_FRAGMENT);
                }
            }
        });
    }

    @Override
    protected void onClick() {

    }

    /**
     * Runs on the main thread, so each branch may open screens and show messages directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<String> event) {
        switch (event.getCode()) {
            case EventConstant.IS_NO_LOGIN://用户未登录
                CommonApi.toLogin(activity);
                break;
            case EventConstant.REQUEST_ERROR:
                showCenter(event.getData());
                break;
            case 7:
                // Constants.payTarget was set when the payment began and tells the success screen
                // what was bought; books and special training get theirs from PaymentMasterpieceActivity.
                if (Constants.payTarget != Constants.MASTERPIECE_TYPE && Constants.payTarget != Constants.SPECIAL_TYPE)
                    PaymentSuccessActivity.startAction(activity, Constants.payTarget);
                //支付成功
                break;
            default:
                break;
        }
    }

    /**
     * Makes the ad request go out only on the first onResume, not each time the user returns to
     * this screen.
     */
    private boolean isInit = true;

    @Override
    protected void onResume() {
        super.onResume();
        if (isInit) {
            viewModel.getAd();
            isInit = false;
        }
    }

    @Override
    protected void initData() {
        // A null ad or one whose number is empty is treated as no ad, and no dialog is shown.
        viewModel.adLiveData.observe(this, bean -> {
            if (bean == null) {
                return;
            }
            if (TextUtils.isEmpty(bean.getNo())) {
                return;
            }
            new AdDialog.Builder(activity)
                    .setData(bean)
                    .setPositiveButton(() -> {
                        // Link type "0" opens the activity details for the ad's activity id; any
                        // other non-empty type opens jump_url in whatever app handles ACTION_VIEW;
                        // an empty link type adds no action to the button.
                        if (!TextUtils.isEmpty(bean.getLink_type())) {
                            if (bean.getLink_type().equals("0")) {
                                NewActivityDetailsActivity.startAction(activity, bean.getActivity_id(), false);
                            } else {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(bean.getJump_url()));
                                activity.startActivity(intent);
                            }
                        }
                    })
                    .create();
        });

        // false keeps the loading indicator off for this background version check.
        viewModel.AppUpdate(false);
        viewModel.appUpdateLiveData.observe(this, bean -> {
            if (bean != null) {
                int diffVersion = PhoneUtils.compareVersion(bean.getVersion(), AppUtils.getAppVersionName());
                // Posted as a sticky event for every reply, newer or not, so subscribers that
                // register later still receive the latest version info as JSON.
                EventBus.getDefault().postSticky(new BaseEvent<String>(EventConstant.NEW_APP_VERSION, GsonUtils.toJson(bean)));
                // Only a positive comparison result opens the upgrade prompt.
                if (diffVersion > 0) {
                    //如果有更新
                    showUpgradeDialog(bean.getUrl(), bean.getIntroduce());
                }
            }
        });

        // Holds the chosen area for the lambdas below, which can only capture effectively final
        // variables. It starts as "", so buying without picking an area sends an empty area, and
        // since it is created once here a choice carries over to later dialogs.
        AtomicReference<String> areaId = new AtomicReference<>("");
        viewModel.vipListBeanMutableLiveData.observe(this, bean -> {
            // A null or empty VIP list opens no dialog.
            if (bean != null && bean.getRows() != null && bean.getRows().size() > 0) {
                new PaymentBookVipDialog.Builder(activity)
                        .setVipData(bean.getRows())
                        .setOnSelectAreaOnClickListener(view -> new SelectAreaDialog.Builder(activity).setOnCallBack((areaTitle, areaid) -> {
                            view.setText(areaTitle);
                            areaId.set(areaid);
                        }).create())
                        .setOnBuyVipOnClickListener(config_id -> {
                            // The chosen plan's config_id and the area at click time go to payVip
                            // with the channel of the pressed button.
                            new PaymentDialog.Builder(activity)
                                    .setWechatButtonListener(v -> payVip(config_id, areaId.get(), WECHAT_PAY))
                                    .setAliButtonListener(v -> payVip(config_id, areaId.get(), ALI_PAY)).create();
                        }).create();
            }
        });

        // VIP and lesson purchase replies both go through payResult, which relies on payType and
        // Constants.payTarget being set beforehand.
        viewModel.vipPaymentLiveData.observe(this, this::payResult);
        viewModel.lessonPaymentLiveData.observe(this, this::payResult);
    }

    /**
     * Both fields must be set before the request, because payResult reads them when the reply
     * arrives.
     */
    private void payVip(int config_id, String area, String payType) {
        this.payType = payType;
        Constants.payTarget = 2;
        viewModel.vipsPay(config_id, area, payType);
    }


    private void payResult(PaymentBean bean) {
        // An empty data field opens the success screen at once, without handing anything to
        // PaymentUtils.
        if (TextUtils.isEmpty(bean.getData())) {
            PaymentSuccessActivity.startAction(activity, Constants.payTarget);
        } else {
            if (payType.equals(WECHAT_PAY)) {
                // For WeChat the data string is JSON parsed into WechatPayBean; the outcome is not
                // handled in this method.
                PaymentUtils.wechatPay(GsonUtils.fromJson(bean.getData(), WechatPayBean.class));
            } else {
                // For Alipay the data string is passed as is, and the result comes back as a map
                // through this observer.
                PaymentUtils.toAliPay(activity, bean.getData(), new Observer<Map<String, String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Map<String, String> stringStringMap) {
                        PayResult payResult = new PayResult(stringStringMap);
                        payResult.getResult();
                        String resultStatus = payResult.getResultStatus();
                        // Only status "9000" counts as success here; every other status, and any
                        // error, ends in the same failure message.
                        if (TextUtils.equals(resultStatus, "9000")) {
                            LogUtil.e(TAG, "支付成功");
                            PaymentSuccessActivity.startAction(activity, Constants.payTarget);
                        } else {
                            LogUtil.e(TAG, "支付失败");
                            ToastUtils.showCenter(activity, "支付失败");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showCenter(activity, "支付失败");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
            }
        }
    }


    //显示升级弹框
    public void showUpgradeDialog(String downloadUrl, String content) {
        new CommonPromptDialog.Builder(this)
                .setTitle("升级提醒")
                .setMessage("发现新版本是否更新？")
                .setPositiveButton(getString(R.string.upgrade), view -> {
                    // DownloadUtils reports through this callback, and every dialog update is
                    // wrapped in runOnUiThread so it runs on the main thread whatever thread the
                    // callback uses.
                    DownloadUtils downloadUtils = new DownloadUtils(MainActivity.this);
                    downloadUtils.startDownload(downloadUrl, new DownloadUtils.DownloadCallBack() {
                        @Override
                        public void downloadProgress(int progress, int max, float haveDownload, float TotalDownload) {
                            // The callback with progress 0 opens the dialog and sets its maximum
                            // before any progress is drawn.
                            if (progress == 0) {
                                runOnUiThread(() -> {
                                    updateIngDialog.show();
                                    updateIngDialog.setMax(max);
                                });
                            }
                            runOnUiThread(() -> {
                                // Sizes are printed with two decimals, e.g. 1.5 and 12.3 give
                                // "1.50M/12.30M".
                                updateIngDialog.setPercent(String.format("%.2fM/%.2fM", haveDownload, TotalDownload));
                                updateIngDialog.setProgress(progress);
                            });
                            LogUtil.e("downloadProgress", "progress：" + progress + "max:" + max);
                        }
                    });
                }).create();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView so the destroyed activity stops receiving events.
        EventBus.getDefault().unregister(this);
    }


}
