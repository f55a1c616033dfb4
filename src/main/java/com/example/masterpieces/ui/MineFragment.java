/*
 * Builds the profile page, which shows the signed-in user's avatar, name, level, VIP state and
 * counters, and opens the account screens from its rows. initData asks the MainViewModel for the
 * profile. Each reply is saved through SpfUtils, kept in userInfoBean and drawn by freshData, with
 * showVip deciding the VIP icon. Sign-in and logout also go through the view model, and their
 * LiveData observers update the view and the stored user. The fragment is registered on the
 * default EventBus from initView until onDestroy; events reload the user, rename, change the
 * avatar or flag a newer app version.
 */
package com.example.masterpieces.ui;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.AppLifecycle;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.mine.AppUpdateBean;
import com.example.masterpieces.bean.mine.UserInfoBean;
import com.example.masterpieces.databinding.FragmentMineBinding;
import com.example.masterpieces.ui.base.BaseDataFragment;
import com.example.masterpieces.ui.login.LoginActivity;
import com.example.masterpieces.ui.mine.AboutActivity;
import com.example.masterpieces.ui.mine.AgreementActivity;
import com.example.masterpieces.ui.mine.CommonProblemActivity;
import com.example.masterpieces.ui.mine.FeedbackActivity;
import com.example.masterpieces.ui.mine.IntegralActivity;
import com.example.masterpieces.ui.mine.MessageActivity;
import com.example.masterpieces.ui.mine.MyCouponActivity;
import com.example.masterpieces.ui.mine.MyMasterPieceActivity;
import com.example.masterpieces.ui.mine.PaymentRecordActivity;
import com.example.masterpieces.ui.mine.ShareAppActivity;
import com.example.masterpieces.ui.mine.UserInfoActivity;
import com.example.masterpieces.utils.GlideUtil;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.SpfUtils;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.utils.eventbus.EventConstant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The page is drawn from the latest profile: freshData, showVip and sign all read the userInfoBean
 * field.
 */
public class MineFragment extends BaseDataFragment<FragmentMineBinding, MainViewModel> {

    private static final String TAG = "MineFragment";
    private static final String WECHAT_PAY = "1";
    private static final String ALI_PAY = "2";
    /**
     * Latest profile, set by the view model reply or, on event code 9, read back from SpfUtils;
     * null until one of those arrives, which freshData, showVip and sign check for.
     */
    private UserInfoBean userInfoBean;
    private AppUpdateBean appUpdateBean;
    /**
     * Set only while handling a NEW_APP_VERSION event; the upgrade row opens its dialog only when
     * this is true.
     */
    private boolean isNewVersion;
    private String paymentType = ALI_PAY;

    public static MineFragment getInstance() {
        return new MineFragment();
    }

    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentMineBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        // Both spacer views take the status bar height, so the content and the pinned title bar
        // start below the system bar.
        binding.statusBar.setHeight(BarUtils.getStatusBarHeight());
        binding.pinStatusBar.setHeight(BarUtils.getStatusBarHeight());

        // Prefixes the installed version name with V for the upgrade row.
        binding.appUpgradeView.setValue("V" + AppUtils.getAppVersionName());
        nestedScrollViewScrollListener();
        // 注册事件订阅
        EventBus.getDefault().register(this);

        binding.contactUsView.setValue("13000000000");
    }

    @Override
    protected void initData() {
        // The request is sent before the observers are attached; LiveData still hands the latest
        // value to an observer attached later once the fragment is active.
        viewModel.userProfile();

        viewModel.userInfoLiveData.observe(this, userInfoBean -> {
            // Saved first, so a later event code 9, which reloads from SpfUtils, draws this same
            // profile.
            SpfUtils.setUserInfo(userInfoBean);
            this.userInfoBean = userInfoBean;
            freshData();
        });

        viewModel.signLiveData.observe(this, result -> {
            // A sign-in reply only flips the local sign flag to "1" and stores it; the counters
            // are not reloaded here.
            userInfoBean.getCount().setSign("1");
            SpfUtils.setUserInfo(userInfoBean);
            binding.signTv.setText(getString(R.string.today_sign));
        });
    }

    /**
     * 设置数据
     */
    private void freshData() {
        // Nothing is drawn while no profile is known; each loadHeader call is given a default
        // drawable for the image.
        if (userInfoBean != null) {
            GlideUtil.loadHeader(requireActivity(), userInfoBean.getAvatar_path(), R.drawable.icon_my_head_default, binding.mineAvatarIv);
            binding.nameTv.setText(userInfoBean.getTruename());
            showVip();
            GlideUtil.loadHeader(requireActivity(), userInfoBean.getMedalicon(), R.drawable.icon_my_level, binding.levelIv);
            binding.levelTv.setText(userInfoBean.getVips_title());

            UserInfoBean.Count count = userInfoBean.getCount();
            if (count != null) {
                binding.learningClassicsValueTv.setText(count.getBooks());
                binding.integralValueTv.setText(count.getScore());
                binding.memberDaysValueTv.setText(count.getDays());
                // The sign flag is parsed as an integer: 1 shows the signed-today text and any
                // other number shows the sign prompt; sign() reads the same flag and acts only on
                // 0.
                binding.signTv.setText(getString(Integer.parseInt(count.getSign()) == 1 ? R.string.today_sign : R.string.sign));
            }
        }
    }

    /**
     * 显示vip
     */
    private void showVip() {
        if (userInfoBean != null) {
            // 是否是vip
            boolean isVip = false;
            // vips_id含有逗号时表示多个id,拆分后逐个判断
            if (!TextUtils.isEmpty(userInfoBean.getVips_id())) {
                // vips_id may be one id or a comma list: "2,4" splits into 2 and 4 and the 4 sets
                // isVip, while "24" or "14" never match because whole ids are compared.
                if (userInfoBean.getVips_id().contains(",")) {
                    String[] ids = this.userInfoBean.getVips_id().split(",");
                    if (ids.length > 0) {
                        for (String id : ids) {
                            // id为4表示vip
                            if (id.equals("4")) {
                                isVip = true;
                                break;
                            }
                        }
                    }
                } else {
                    isVip = this.userInfoBean.getVips_id().equals("4");
                }

            }

            // The vip icon is hidden for VIP users and shown to everyone else; tapping it asks the
            // view model for the VIP list.
            binding.vipIv.setVisibility(isVip ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void onClick() {
        // Each row opens its screen by passing only the activity class to startActivity.
        binding.messageIv.setOnClickListener(view -> startActivity(MessageActivity.class));

        binding.mineAvatarIv.setOnClickListener(v -> startActivity(UserInfoActivity.class));
        binding.myMasterpieceTv.setOnClickListener(v -> startActivity(MyMasterPieceActivity.class));
        binding.purchaseRecordTv.setOnClickListener(v -> startActivity(PaymentRecordActivity.class));
        binding.couponTv.setOnClickListener(v -> startActivity(MyCouponActivity.class));
        binding.centerIntegralTv.setOnClickListener(v -> startActivity(IntegralActivity.class));
        binding.aboutView.setOnClick(v -> startActivity(AboutActivity.class));
        binding.agreementView.setOnClick(v -> startActivity(AgreementActivity.class));
        binding.commonProblemView.setOnClick(v -> startActivity(CommonProblemActivity.class));
        binding.feedbackView.setOnClick(v -> startActivity(FeedbackActivity.class));
        binding.shareAppView.setOnClick(v -> startActivity(ShareAppActivity.class));
        // 弹出更新对话框
        binding.appUpgradeView.setOnClick(v -> {
            // Only a positive version comparison sets isNewVersion, so the dialog opens with the
            // URL and notes of the update that set it and does nothing when no newer version is
            // known.
            if (isNewVersion) {
                ((MainActivity) getActivity()).showUpgradeDialog(appUpdateBean.getUrl(), appUpdateBean.getIntroduce());
            }
        });

        binding.loginOutTv.setOnClickListener(v -> loginOut());
        binding.vipIv.setOnClickListener(v -> viewModel.getVipList());
        binding.signTv.setOnClickListener(v -> sign());
        binding.contactUsView.setOnClick(v -> callPhone());
    }

    /**
     * 拨打电话
     */
    private void callPhone() {
        // The number is read back from the row, so it dials whatever initView put there;
        // ACTION_DIAL only fills in the dialer and places no call itself.
        String phone = binding.contactUsView.getValue();
        // 用intent启动拨打电话
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        startActivity(intent);
    }

    /**
     * 签到
     */
    private void sign() {
        if (userInfoBean != null) {
            UserInfoBean.Count count = userInfoBean.getCount();
            // Requests sign-in only when the flag is 0, so taps after signing (flag 1) or before
            // the profile loads do nothing.
            if (count != null && Integer.parseInt(count.getSign()) == 0) {
                viewModel.sign();

            }
        }
    }

    /**
     * 监听NestedScrollView滚动事件
     */
    private void nestedScrollViewScrollListener() {
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // Alpha rises linearly with scroll, since 0.00392156862745098 is 1/255: scrollY 0
            // gives 0, 128 gives about 0.5, and 255 or more gives 1.
            if (scrollY <= 255) {
                binding.pinTitleBarBg.setAlpha((float) (scrollY * 0.00392156862745098));
                binding.pinStatusBar.setAlpha((float) (scrollY * 0.00392156862745098));
            } else {
                binding.pinTitleBarBg.setAlpha(1);
                binding.pinStatusBar.setAlpha(1);
            }
            // At the very top the pinned bar is removed from layout; any scroll away from it shows
            // the bar again.
            if (scrollY == 0) {
                binding.pinTitleBarLayout.setVisibility(View.GONE);
            } else {
                binding.pinTitleBarLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 退出
     */
    private void loginOut() {
        viewModel.loginOut();
        // The observer of an earlier tap is removed first, so a result is handled only once.
        viewModel.loginOutLiveData.removeObservers(this);
        // Only a true result clears stored data, closes every activity tracked by AppLifecycle and
        // opens the login screen; false leaves the page as it is.
        viewModel.loginOutLiveData.observe(this, isLoginOut -> {
            if (isLoginOut) {
                SpfUtils.clearAll();
                AppLifecycle.getInstance().finishAllActivity();
                startActivity(LoginActivity.class);
            }
        });
    }

    /**
     * Sticky, so an event posted before register() in initView is still delivered on registration;
     * MAIN mode runs this on the UI thread, where the binding views are changed.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<String> event) {
        switch (event.getCode()) {
            case 9:
                // Reloads the whole profile from SpfUtils rather than from the event data, then
                // redraws every field.
                userInfoBean = SpfUtils.getUserInfo();
                freshData();
                break;
            case EventConstant.EDIT_USER_NAME:
                // The event data carries the new name, so only the name text changes.
                binding.nameTv.setText(event.getData());
                break;
            case EventConstant.EDIT_AVATAR:
                // The event data is the new avatar path, loaded with the same default as in
                // freshData.
                GlideUtil.loadHeader(requireActivity(), event.getData(), R.drawable.icon_my_head_default, binding.mineAvatarIv);
                break;
            case EventConstant.NEW_APP_VERSION:  // 更新app版本回调
                String appUpdate = event.getData();
                // The event data is parsed as JSON into the update bean.
                appUpdateBean = GsonUtils.fromJson(appUpdate, AppUpdateBean.class);
                if (appUpdateBean != null) {
                    // 最新版本
                    String newVersion = appUpdateBean.getVersion();
                    // 当前版本
                    String currentVersion = AppUtils.getAppVersionName();
                    // A positive result marks the server version as newer and shows the red dot;
                    // zero or negative clears both.
                    int compareVersion = PhoneUtils.compareVersion(newVersion, currentVersion);
                    if (compareVersion > 0) {
                        isNewVersion = true;

                        binding.appUpgradeView.setRedDotVisible(true);
                    } else {
                        isNewVersion = false;

                        binding.appUpgradeView.setRedDotVisible(false);
                    }
                }

                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Paired with register() in initView, so the bus stops delivering events to this fragment.
        EventBus.getDefault().unregister(this);
    }
}
