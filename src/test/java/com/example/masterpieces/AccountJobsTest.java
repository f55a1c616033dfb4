/*
 * Drives each account screen as a user would, then checks both the app's stored state and the stub
 * server's. SpfUtils holds the saved sid, consent flag and user info; StubServer holds captcha and
 * SMS codes, sids and accepted passwords. Codes are read from the stub so the real checks pass.
 * Waits use await or idleFor because network answers arrive later. binding reaches a screen's view
 * binding by reflection, and serverLogin asks the server directly whether a password works.
 */
package com.example.masterpieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.example.masterpieces.databinding.ActivityAboutBinding;
import com.example.masterpieces.databinding.ActivityAgreementBinding;
import com.example.masterpieces.databinding.ActivityForgetPwdBinding;
import com.example.masterpieces.databinding.ActivityLoginBinding;
import com.example.masterpieces.databinding.ActivityMainBinding;
import com.example.masterpieces.databinding.ActivitySetPwdBinding;
import com.example.masterpieces.net.BaseResponse;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.MainActivity;
import com.example.masterpieces.ui.StartPageActivity;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.ui.login.ForgetPwdActivity;
import com.example.masterpieces.ui.login.LoginActivity;
import com.example.masterpieces.ui.login.SetPwdActivity;
import com.example.masterpieces.ui.mine.AboutActivity;
import com.example.masterpieces.ui.mine.AgreementActivity;
import com.example.masterpieces.ui.web.PrivacyAgreementActivity;
import com.example.masterpieces.utils.SpfUtils;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import stubserver.StubServer;

/** J1-J8: consent, login, passwords, agreements, log out, deregister; and their checks. */
public class AccountJobsTest extends ScreenTest {
    /**
     * An unseeded number for the new-user path, unlike PHONE, which the stub already accepts with
     * PASSWORD.
     */
    private static final String NEW_PHONE = "13700000001";

    /**
     * Resetting the consent flag makes the launcher show its privacy dialog. Accepting stores the
     * flag, and within a second of looper time the start page hands over to MainActivity and
     * finishes.
     */
    @Test
    public void j1PrivacyConsentOnFirstLaunchOpensMain() {
        SpfUtils.setPriYes(false);
        Intent launcher = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        StartPageActivity start = launch(StartPageActivity.class, launcher);
        tap(dialog().findViewById(R.id.tv_yes));
        assertTrue(SpfUtils.getPriYes());
        idleFor(1000);
        next(MainActivity.class);
        assertTrue(start.isFinishing());
    }

    /**
     * Covers the full SMS login: captcha, send code, countdown, code and agreement tick. A user
     * without a password (issetpwd 0) goes on to SetPwdActivity.
     */
    @Test
    public void j2SmsLoginOfANewUserStoresTheSidAndAsksForAPassword() {
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        type(b.phoneEdt, NEW_PHONE);
        await(() -> b.imageCodeIv.getDrawable() != null);
        type(b.imageCodeEdt, StubServer.captchaCode(NEW_PHONE));
        tap(b.sendCodeTv);
        // The button disables only once sending succeeded and the countdown began, which shows
        // digits and "s", e.g. "59s".
        await(() -> !b.sendCodeTv.isEnabled());
        assertEquals("验证码发送成功", toast());
        assertTrue(b.sendCodeTv.getText().toString().matches("\\d+s"));
        type(b.codeEdt, StubServer.lastSmsCode(NEW_PHONE));
        tap(b.readAgreement);
        tap(b.loginTv);
        await(login::isFinishing);
        assertEquals(StubServer.sidOf(NEW_PHONE), SpfUtils.getSid());
        assertEquals(NEW_PHONE, SpfUtils.getUserInfo().getPhone());
        assertEquals(0, SpfUtils.getUserInfo().getIssetpwd());
        next(SetPwdActivity.class);
    }

    /**
     * Password login of the seeded user, begun from the study tab while logged out.
     */
    @Test
    public void j3PasswordLoginOfASeededUserOpensMain() {
        // started from the study tab: after the login, one tap on that tab shows it
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.rb_nav_study));
        LoginActivity login = next(LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        type(b.phoneEdt, PHONE);
        tap(b.switchLoginTv);
        assertEquals("验证码登录", b.switchLoginTv.getText().toString());
        type(b.codeEdt, PASSWORD);
        assertTrue(shows(b.chooseIv, R.drawable.icon_choose_no));
        tap(b.readAgreement);
        assertTrue(shows(b.chooseIv, R.drawable.icon_choose_yes));
        tap(b.loginTv);
        await(login::isFinishing);
        assertEquals(StubServer.sidOf(PHONE), SpfUtils.getSid());
        assertEquals("李明", SpfUtils.getUserInfo().getTruename());
        next(MainActivity.class);
        // The study page's tab layout is not in the hierarchy yet; only the next tap on that tab
        // builds it.
        assertNull(main.findViewById(R.id.typeTabLayout));
        tap(main.findViewById(R.id.rb_nav_study));
        assertTrue(main.findViewById(R.id.typeTabLayout).isShown());
    }

    /**
     * Sets a seven-character password of letters and digits, then asks the server directly. The
     * new password works and the seeded one is refused, so it was replaced, not added.
     */
    @Test
    public void j4SetPasswordThenItLogsInAtTheServer() {
        loggedIn();
        SetPwdActivity setPwd = launch(SetPwdActivity.class);
        ActivitySetPwdBinding b = binding(setPwd);
        type(b.pwdEdt, "abc1234");
        tap(b.confirmTv);
        await(setPwd::isFinishing);
        next(MainActivity.class);
        assertEquals(200, serverLogin(PHONE, "abc1234"));
        assertEquals(400, serverLogin(PHONE, PASSWORD));
    }

    /**
     * The reset screen takes the phone from the login screen, then needs the stub's captcha and
     * SMS code. Success is checked at the server the same way as in j4.
     */
    @Test
    public void j5ForgotPasswordResetsItWithCaptchaAndSmsCode() {
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding lb = binding(login);
        type(lb.phoneEdt, PHONE);
        tap(lb.switchLoginTv);
        tap(lb.forgetPwdTv);
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        ActivityForgetPwdBinding b = binding(forget);
        assertEquals(PHONE, b.phoneEdt.getText().toString());
        await(() -> b.imageCodeIv.getDrawable() != null);
        type(b.imageCodeEdt, StubServer.captchaCode(PHONE));
        tap(b.sendCodeTv);
        await(() -> !b.sendCodeTv.isEnabled());
        type(b.codeEdt, StubServer.lastSmsCode(PHONE));
        type(b.pwdEdt, "new2pwd");
        tap(b.confirmTv);
        await(forget::isFinishing);
        assertEquals(200, serverLogin(PHONE, "new2pwd"));
        assertEquals(400, serverLogin(PHONE, PASSWORD));
    }

    /**
     * The web_type extra selects the page: 1 for the user agreement, 2 for privacy. getIntExtra's
     * default of 0 makes a missing extra fail.
     */
    @Test
    public void j6AgreementPagesOpenFromLoginAndAgreementScreens() {
        ActivityLoginBinding lb = binding(launch(LoginActivity.class));
        tap(lb.userAgreementTv);
        PrivacyAgreementActivity user = next(PrivacyAgreementActivity.class);
        assertEquals(1, user.getIntent().getIntExtra("web_type", 0));
        assertTrue(texts(user.getWindow().getDecorView()).contains("用户协议"));
        WebView web = user.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("userAagreement.html"));

        ActivityAgreementBinding ab = binding(launch(AgreementActivity.class));
        tap(ab.privacyAgreementView);
        PrivacyAgreementActivity privacy = next(PrivacyAgreementActivity.class);
        assertEquals(2, privacy.getIntent().getIntExtra("web_type", 0));
        assertTrue(texts(privacy.getWindow().getDecorView()).contains("隐私政策"));
    }

    @Test
    public void j7LogOutFromMineClearsTheSidAndOpensLogin() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        ActivityMainBinding b = binding(main);
        tap(b.rbNavMe);
        idleFor(100);
        // the profile's answer comes before the logout, not as a no-login answer after it
        await(() -> SpfUtils.getUserInfo() != null);
        // a first tap without a network fails; the second logs out and opens login once
        network(false);
        tap(main.findViewById(R.id.login_out_tv));
        assertFalse(main.isFinishing());
        network(true);
        tap(main.findViewById(R.id.login_out_tv));
        await(main::isFinishing);
        // The sid is stored as an empty string, not removed.
        assertEquals("", SpfUtils.getSid());
        next(LoginActivity.class);
        // next() took the one LoginActivity start, so a null here means no second start was
        // queued.
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /**
     * Deregistration goes through a confirm dialog. Afterwards the sid is cleared locally and the
     * stub no longer has a sid for PHONE.
     */
    @Test
    public void j8DeregisterFromAboutRemovesTheUserAtTheServer() {
        loggedIn();
        AboutActivity about = launch(AboutActivity.class);
        ActivityAboutBinding b = binding(about);
        tap(b.destroyView);
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("确定注销？"));
        tap(dialog().findViewById(R.id.confirm_button));
        await(about::isFinishing);
        assertEquals("注销成功", toast());
        assertEquals("", SpfUtils.getSid());
        assertNull(StubServer.sidOf(PHONE));
        next(LoginActivity.class);
    }

    /**
     * Two routes to login: a guarded tab while no sid is stored, and a sid the stub does not know,
     * which the server answers as not logged in when the Me tab loads the profile.
     */
    @Test
    public void notLoggedInTabsAndTheServersNoLoginAnswerOpenLogin() {
        ActivityMainBinding b = binding(launch(MainActivity.class));
        tap(b.rbNavStudy);
        next(LoginActivity.class);

        SpfUtils.setSid("expired-sid");
        tap(b.rbNavMe);
        // peek waits without consuming, so next() below still finds the login start, which follows
        // the network answer rather than the tap.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        next(LoginActivity.class);
    }

    /**
     * Checks the order of the local checks, each shown by a toast before any request: phone
     * present, phone format, captcha before sending, SMS code, agreement tick, then the password
     * in password mode.
     */
    @Test
    public void loginScreenChecksPhoneCodePasswordAndAgreement() {
        ActivityLoginBinding b = binding(launch(LoginActivity.class));
        tap(b.loginTv);
        assertEquals("请输入手机号", toast());
        tap(b.sendCodeTv);
        assertEquals("请输入手机号", toast());
        type(b.phoneEdt, "12800000000");
        tap(b.loginTv);
        assertEquals("请输入正确的手机号", toast());
        tap(b.sendCodeTv);
        assertEquals("请输入正确的手机号", toast());
        type(b.phoneEdt, "14500000000");
        tap(b.sendCodeTv);
        assertEquals("请输入图形验证码", toast());
        tap(b.loginTv);
        assertEquals("请输入短信验证码", toast());
        type(b.codeEdt, "1234");
        tap(b.loginTv);
        assertEquals("请勾选协议", toast());
        // Switching mode clears codeEdt, which holds the SMS code or the password depending on the
        // mode.
        tap(b.switchLoginTv);
        assertEquals("", b.codeEdt.getText().toString());
        tap(b.loginTv);
        assertEquals("请输入密码", toast());
        tap(b.switchLoginTv);
        // Six digits are typed and four are kept, since the SMS field takes four characters.
        type(b.codeEdt, "123456");
        assertEquals("1234", b.codeEdt.getText().toString());
    }

    /**
     * Each row pairs an input with its expected toast. The input is the assertion message, so a
     * failure names it. The closing login with the old password shows that none of them reached
     * the server.
     */
    @Test
    public void setPasswordRejectsShortAndSingleKindPasswords() {
        loggedIn();
        ActivitySetPwdBinding b = binding(launch(SetPwdActivity.class));
        String[][] cases = {{"ab1", "请设置6-20位登录密码"}, {"123456", "密码须包含字母、数字、符号中的至少两种"},
                {"abcdef", "密码须包含字母、数字、符号中的至少两种"}, {"!@#$%^", "密码须包含字母、数字、符号中的至少两种"}};
        for (String[] c : cases) {
            type(b.pwdEdt, c[0]);
            tap(b.confirmTv);
            assertEquals(c[0], c[1], toast());
        }
        assertEquals(200, serverLogin(PHONE, PASSWORD));
    }

    /**
     * Rejections made by the server: its messages for a wrong captcha, SMS code and password
     * appear as toasts, and the screen stays open with no sid.
     */
    @Test
    public void wrongSmsCodeOrPasswordKeepsLoginOpenWithTheServersMessage() {
        LoginActivity login = launch(LoginActivity.class);
        ActivityLoginBinding b = binding(login);
        type(b.phoneEdt, PHONE);
        await(() -> StubServer.captchaCode(PHONE) != null);
        type(b.imageCodeEdt, "XXXX");
        tap(b.sendCodeTv);
        await(() -> "图形验证码错误".equals(toast()));
        type(b.imageCodeEdt, StubServer.captchaCode(PHONE));
        tap(b.sendCodeTv);
        await(() -> !b.sendCodeTv.isEnabled());
        String code = StubServer.lastSmsCode(PHONE);
        // Always differs from the real code: 1111 when the real code is 0000, 0000 otherwise.
        type(b.codeEdt, code.equals("0000") ? "1111" : "0000");
        tap(b.readAgreement);
        tap(b.loginTv);
        await(() -> "短信验证码错误".equals(toast()));

        tap(b.switchLoginTv);
        type(b.codeEdt, "wrong1");
        tap(b.loginTv);
        await(() -> "密码错误".equals(toast()));
        assertFalse(login.isFinishing());
        assertEquals("", SpfUtils.getSid());
    }

    /**
     * Local checks on the reset screen. The captcha is tried empty, one character shorter and one
     * longer than the stub's, and none of these sends an SMS.
     */
    @Test
    public void resetScreenNeedsAFourCharCaptchaAndValidInput() {
        ActivityLoginBinding lb = binding(launch(LoginActivity.class));
        tap(lb.switchLoginTv);
        tap(lb.forgetPwdTv);
        ForgetPwdActivity forget = next(ForgetPwdActivity.class);
        ActivityForgetPwdBinding b = binding(forget);
        tap(b.sendCodeTv);
        assertEquals("请输入手机号", toast());
        type(b.phoneEdt, PHONE);
        await(() -> StubServer.captchaCode(PHONE) != null);
        String captcha = StubServer.captchaCode(PHONE);
        for (String bad : new String[]{"", captcha.substring(0, 3), captcha + "A"}) {
            type(b.imageCodeEdt, bad);
            tap(b.sendCodeTv);
            assertEquals(bad, "请输入图形验证码", toast());
        }
        assertNull(StubServer.lastSmsCode(PHONE));
        tap(b.confirmTv);
        assertEquals("请输入短信验证码", toast());
        type(b.codeEdt, "1234");
        tap(b.confirmTv);
        assertEquals("请输入密码", toast());
        type(b.pwdEdt, "abcdefg");
        tap(b.confirmTv);
        assertEquals("密码须包含字母、数字、符号中的至少两种", toast());
        // This input passes the local checks, so it is the server that rejects 1234 as the SMS
        // code.
        type(b.pwdEdt, "abc1234");
        tap(b.confirmTv);
        await(() -> "短信验证码错误".equals(toast()));
        assertFalse(forget.isFinishing());
    }

    /** The screen's view binding (its protected field). */
    @SuppressWarnings("unchecked")
    private static <B> B binding(Object screen) {
        // Walks from the screen's class up through its superclasses. The first field named binding
        // wins, so a subclass's field shadows a parent's.
        try {
            Class<?> c = screen.getClass();
            while (c != null) {
                for (Field f : c.getDeclaredFields()) {
                    if (f.getName().equals("binding")) {
                        f.setAccessible(true);
                        // An unchecked cast: a wrong B fails only as a ClassCastException where
                        // the caller assigns the result.
                        return (B) f.get(screen);
                    }
                }
                c = c.getSuperclass();
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        throw new AssertionError("no binding");
    }

    /** The server's answer code to a password login, sent through the app's own Api. */
    private static int serverLogin(String phone, String password) {
        Map<String, Object> map = new HashMap<>();
        map.put("username", phone);
        map.put("password", password);
        // Signed the way the app signs its requests. blockingFirst waits on the test thread for
        // the answer, whose code the tests compare with 200 and 400.
        BaseResponse<?> answer = RxExt.request().pwdLogin(BaseViewModel.buildSigParamMap(map)).blockingFirst();
        return answer.getCode();
    }
}
