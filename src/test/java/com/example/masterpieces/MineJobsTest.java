/*
 * Drives the Mine tab and each screen it opens, end to end, against StubServer. StubServer answers
 * the app's requests, fails chosen paths on demand, and records captchas, SMS codes, uploads and
 * feedback so tests can read them back. openMine logs in, launches MainActivity and stores it in
 * main and the tab's view in mine; text() reads from that view, so tests that call text() must
 * call openMine first. Screens started for a result are not run by the framework here: a test
 * launches them from the recorded intent and hands their result back with receiveResult. The
 * WeChat API is a shared static, so j44 swaps it for a recording proxy and restores it in finally.
 */
package com.example.masterpieces;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.masterpieces.bean.mine.UserInfoBean;
import com.example.masterpieces.ui.MainActivity;
import com.example.masterpieces.ui.MineFragment;
import com.example.masterpieces.ui.home.MasterPieceDetailsActivity;
import com.example.masterpieces.ui.home.PaymentSuccessActivity;
import com.example.masterpieces.ui.web.PrivacyAgreementActivity;
import com.example.masterpieces.ui.mine.AboutActivity;
import com.example.masterpieces.ui.mine.AgreementActivity;
import com.example.masterpieces.ui.mine.CommonProblemActivity;
import com.example.masterpieces.ui.mine.FeedbackActivity;
import com.example.masterpieces.ui.mine.IntegralActivity;
import com.example.masterpieces.ui.mine.IntegralRuleActivity;
import com.example.masterpieces.ui.mine.MessageActivity;
import com.example.masterpieces.ui.mine.MessageDetailsActivity;
import com.example.masterpieces.ui.mine.ModifyNameActivity;
import com.example.masterpieces.ui.mine.ModifyPhoneActivity;
import com.example.masterpieces.ui.mine.MyCouponActivity;
import com.example.masterpieces.ui.mine.MyMasterPieceActivity;
import com.example.masterpieces.ui.mine.PaymentRecordActivity;
import com.example.masterpieces.ui.mine.ShareAppActivity;
import com.example.masterpieces.ui.mine.UserInfoActivity;
import com.example.masterpieces.utils.SpfUtils;
import com.example.masterpieces.widget.LoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** J34-J45: the Mine tab and the screens it opens. */
public class MineJobsTest extends ScreenTest {

    /**
     * Replaced on each openMine call; it serves as the context for starting
     * PaymentSuccessActivity.
     */
    private MainActivity main;
    /** The Mine tab's view. */
    private View mine;

    @Test
    public void j34ProfileCardShowsTheUserAndFollowsAVipPurchase() {
        openMine();
        String card = texts(mine);
        // The whole card text is the assertion message, so a failure shows what was actually
        // rendered.
        assertTrue(card, card.contains("李明") && card.contains("普通用户") && card.contains("85"));
        assertEquals("2", text(R.id.learning_classics_value_tv));
        assertEquals(View.VISIBLE, mine.findViewById(R.id.vip_iv).getVisibility());
        ImageView vip = mine.findViewById(R.id.vip_iv);
        // A drawable and a nonzero size show the icon is really laid out, not just marked visible.
        assertTrue(vip.getDrawable() != null && vip.getWidth() > 0 && vip.getHeight() > 0);

        // The all-round VIP is paid; the success screen refreshes the profile and posts sticky 9.
        StubServer.markPaid(PHONE, 2, "4");
        // The purchase is marked before the success screen opens, so the refresh it triggers reads
        // the new level.
        PaymentSuccessActivity.startAction(main, 2);
        tap(next(PaymentSuccessActivity.class).findViewById(R.id.finish_tv));
        await(() -> "全能VIP".equals(text(R.id.level_tv)));
        // Once the user holds the all-round VIP level, the VIP icon is hidden.
        assertEquals(View.GONE, mine.findViewById(R.id.vip_iv).getVisibility());
    }

    @Test
    public void j35DailySignInAddsPoints() {
        openMine();
        assertEquals("签到", text(R.id.sign_tv));
        tap(mine.findViewById(R.id.sign_tv));
        await(() -> "今日已签到".equals(text(R.id.sign_tv)));

        tap(mine.findViewById(R.id.center_integral_tv));
        IntegralActivity points = next(IntegralActivity.class);
        // The card showed 85 points before sign-in and the points screen shows 90 after it, so
        // this sign-in adds 5 points.
        await(() -> "90".equals(((TextView) points.findViewById(R.id.count_value_tv)).getText().toString()));
        assertTrue(texts(points.findViewById(R.id.integral_rcv)).contains("每日签到\n"));
    }

    @Test
    public void j36EditProfileAvatarGenderNamePhone() throws IOException {
        openMine();
        tap(mine.findViewById(R.id.mine_avatar_iv));
        UserInfoActivity info = next(UserInfoActivity.class);
        await(() -> "李明".equals(value(info, R.id.name_View)));
        // This account's area row is hidden; j36VipChangesArea shows it for another account.
        assertEquals(View.GONE, info.findViewById(R.id.area_View).getVisibility());

        // Avatar: photo dialog -> gallery -> the picked (compressed) file is uploaded and saved.
        tap(info.findViewById(R.id.avatar_iv));
        tap(dialog().findViewById(R.id.photo_tv));
        // Robolectric records the gallery start instead of running it, so the test takes that
        // request and answers it itself.
        ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(188, gallery.requestCode);
        byte[] png = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(media("avatar.png", png)))));
        // Uploaded, then saved with user/edit under the loading spinner.
        await(() -> dialog() instanceof LoadingDialog && !dialog().isShowing());
        // Matched by content, because the key under which the stub stores the upload is chosen by
        // the stub.
        assertTrue(StubServer.uploads().values().stream().anyMatch(b -> Arrays.equals(b, png)));

        // Gender: woman.
        tap(info.findViewById(R.id.gender_View));
        tap(dialog().findViewById(R.id.woman_tv));
        assertEquals("女", value(info, R.id.gender_View));

        // Name: the edit screen saves it and hands it back.
        tap(info.findViewById(R.id.name_View));
        ShadowActivity.IntentForResult nameReq = shadowOf(info).getNextStartedActivityForResult();
        // The name editor is launched from the intent the profile screen recorded, as the
        // framework would have done.
        ModifyNameActivity name = launch(ModifyNameActivity.class, nameReq.intent);
        type(name.findViewById(R.id.edt_content), " 李小明 ");
        tap(name.findViewById(R.id.submit_tv));
        await(name::isFinishing);
        // The editor's result code and data are delivered back to the profile screen by hand.
        shadowOf(info).receiveResult(nameReq.intent, shadowOf(name).getResultCode(), shadowOf(name).getResultIntent());
        assertEquals("李小明", value(info, R.id.name_View));
        // The Mine tab's name also changes without being reopened, so the new name reaches the
        // tab.
        assertEquals("李小明", text(R.id.name_tv));

        // Phone: captcha, SMS code, new number.
        String newPhone = "13700000001";
        tap(info.findViewById(R.id.phone_View));
        ShadowActivity.IntentForResult phoneReq = shadowOf(info).getNextStartedActivityForResult();
        ModifyPhoneActivity phone = launch(ModifyPhoneActivity.class, phoneReq.intent);
        type(phone.findViewById(R.id.phoneEdt), newPhone);
        // The stub issues a captcha for the number once it is typed; the test waits for it and
        // then reads it.
        await(() -> StubServer.captchaCode(newPhone) != null);
        type(phone.findViewById(R.id.imageCodeEdt), StubServer.captchaCode(newPhone));
        tap(phone.findViewById(R.id.send_code_tv));
        // The SMS code is taken from the stub's record, not from a real message.
        await(() -> StubServer.lastSmsCode(newPhone) != null);
        type(phone.findViewById(R.id.codeEdt), StubServer.lastSmsCode(newPhone));
        tap(phone.findViewById(R.id.confirmTv));
        await(phone::isFinishing);
        shadowOf(info).receiveResult(phoneReq.intent, shadowOf(phone).getResultCode(), shadowOf(phone).getResultIntent());
        assertEquals(newPhone, value(info, R.id.phone_View));

        // The server keeps all four: a fresh Mine tab loads (and caches) them.
        openMine();
        assertEquals("李小明", text(R.id.name_tv));
        UserInfoBean saved = SpfUtils.getUserInfo();
        assertEquals("0", saved.getSex());
        assertEquals(newPhone, saved.getPhone());
        // The saved avatar value is the upload key, and it maps back to exactly the bytes that
        // were picked.
        assertArrayEquals(png, StubServer.uploads().get(saved.getAvatar()));
    }

    @Test
    public void j36BeforeTheProfileArrivesTheGenderRowWaits() {
        loggedIn();
        network(false);
        // The screen starts offline, so its first profile request is made with no network.
        UserInfoActivity info = launch(UserInfoActivity.class);
        network(true);
        tap(info.findViewById(R.id.gender_View));
        Dialog latest = ShadowDialog.getLatestDialog();
        // No dialog, or a dialog without the gender choices, means the tap did nothing while the
        // profile was missing.
        assertTrue(latest == null || latest.findViewById(R.id.man_tv) == null);
    }

    @Test
    public void j36VipChangesArea() {
        // This test logs in as a different account by setting its session id directly. mine stays
        // null, so text() cannot be used here.
        SpfUtils.setSid(StubServer.sidOf("13900000000"));
        UserInfoActivity info = launch(UserInfoActivity.class);
        await(() -> "广东省广州市天河区".equals(value(info, R.id.area_View)));
        assertEquals(View.VISIBLE, info.findViewById(R.id.area_View).getVisibility());

        tap(info.findViewById(R.id.area_View));
        View sheet = dialog().findViewById(android.R.id.content);
        RecyclerView rows = sheet.findViewById(R.id.data_rcv);
        // Province, city and district lists: rows expected, row to tap, its title.
        pickAreas(rows, new Object[][]{{2, 1, "广东省"}, {2, 0, "广州市"}, {2, 0, "天河区"}, {1, 0, "华南师大附中"}});
        // Another province picked drops the city and district picked under the old one.
        tap(sheet.findViewById(R.id.tv_province));
        pickAreas(rows, new Object[][]{{2, 0, "北京市"}});
        tap(sheet.findViewById(R.id.tv_confirm));
        // Confirming with only a province chosen is refused, so the city and district picked
        // earlier were dropped.
        assertEquals("请选择区县", toast());
        pickAreas(rows, new Object[][]{{1, 0, "北京市"}, {2, 1, "朝阳区"}});
        tap(sheet.findViewById(R.id.tv_confirm));
        // The area value joins province, city and district: 北京市 + 北京市 + 朝阳区; the entry picked
        // after the district is not part of it.
        await(() -> "北京市北京市朝阳区".equals(value(info, R.id.area_View)));
    }

    @Test
    public void j37MessagesDetailsAndDeleteAll() {
        openMine();
        tap(mine.findViewById(R.id.message_iv));
        MessageActivity messages = next(MessageActivity.class);
        RecyclerView list = messages.findViewById(R.id.message_rcv);
        await(() -> texts(list).contains("新课程上线"));
        pullUpAtTheEnd(messages.findViewById(R.id.smartRefreshLayout));

        // clickItem checks the row's text before tapping, so a reordered list fails here instead
        // of opening the wrong message.
        clickItem(list, 0, "欢迎使用名著阅读");
        MessageDetailsActivity details = next(MessageDetailsActivity.class);
        assertTrue(texts(details.getWindow().getDecorView()).contains("欢迎加入，祝你阅读愉快！"));

        TextView clear = messages.findViewById(R.id.tv_right_option);
        assertEquals("清空", clear.getText().toString());
        tap(clear);
        // Clearing needs a confirmation dialog; the list empties only after it is confirmed.
        tap(dialog().findViewById(R.id.confirm_button));
        await(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(texts(messages.getWindow().getDecorView()).contains("暂无消息"));
    }

    @Test
    public void j38MyBooksOpenTheBook() {
        openMine();
        tap(mine.findViewById(R.id.my_masterpiece_tv));
        MyMasterPieceActivity books = next(MyMasterPieceActivity.class);
        RecyclerView grid = books.findViewById(R.id.online_book_rcv);
        await(() -> grid.getAdapter().getItemCount() == 2);
        // a refresh that fails ends its spinner and keeps the rows
        StubServer.failNext("resource/books/mylist");
        SmartRefreshLayout refresh = books.findViewById(R.id.smartRefreshLayout);
        drag(refresh, 600);
        // A refresh state of None shows the spinner stopped even though the request failed.
        await(() -> refresh.getState() == RefreshState.None);
        assertEquals(2, grid.getAdapter().getItemCount());
        clickItem(grid, 1, "朝花夕拾");
        MasterPieceDetailsActivity book = next(MasterPieceDetailsActivity.class);
        await(() -> texts(book.getWindow().getDecorView()).contains("阿长与《山海经》"));
    }

    @Test
    public void j39PurchaseRecordsListPaidOrders() {
        // The paid order is marked before the tab opens, so the record list loads it with its
        // title and price.
        StubServer.markPaid(PHONE, 1, "2");
        openMine();
        tap(mine.findViewById(R.id.purchase_record_tv));
        PaymentRecordActivity records = next(PaymentRecordActivity.class);
        RecyclerView list = records.findViewById(R.id.record_rcv);
        await(() -> texts(list).contains("红楼梦"));
        assertTrue(texts(list).contains("29.90"));
    }

    @Test
    public void j40MyCouponsWithTheirState() {
        openMine();
        tap(mine.findViewById(R.id.coupon_tv));
        MyCouponActivity coupons = next(MyCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.coupon_rcv);
        await(() -> list.getAdapter().getItemCount() == 3);
        String shown = texts(list);
        assertTrue(shown, shown.contains("新人礼券") && shown.contains("¥5") && shown.contains("有效期至：2030-12-31"));
        // The status icon is hidden for the first coupon and shown for the second, which is how
        // the rows show their state.
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.status_iv).getVisibility());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.status_iv).getVisibility());
    }

    @Test
    public void j41PointsFilteredByTypeAndRules() {
        loggedIn();
        IntegralActivity points = launch(IntegralActivity.class);
        RecyclerView list = points.findViewById(R.id.integral_rcv);
        await(() -> list.getAdapter().getItemCount() == 3);
        // The points screen opens at 85, the same starting balance j34 shows on the card.
        assertEquals("85", ((TextView) points.findViewById(R.id.count_value_tv)).getText().toString());
        pullUpAtTheEnd(points.findViewById(R.id.smartRefreshLayout));

        TextView filter = points.findViewById(R.id.tv_right_option);
        assertEquals("全部", filter.getText().toString());
        tap(filter);
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.integral_rcv);
        // The first filter type is marked selected at first, matching the 全部 label.
        assertEquals(View.VISIBLE, row(types, 0).findViewById(R.id.iv_select).getVisibility());
        clickItem(types, 2, "消耗");
        assertEquals("消耗", filter.getText().toString());
        // Picking 消耗 both relabels the filter and reloads the list, which drops to one entry.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(list).contains("兑换礼品"));

        tap(points.findViewById(R.id.integral_rule_tv));
        IntegralRuleActivity rules = next(IntegralRuleActivity.class);
        await(() -> texts(rules.findViewById(R.id.integral_rule_rcv)).contains("报名活动"));
    }

    @Test
    public void j42CommonProblems() {
        openMine();
        tap(mine.findViewById(R.id.common_problemView));
        CommonProblemActivity faq = next(CommonProblemActivity.class);
        // The question and its answer are read from the same view.
        await(() -> texts(faq.findViewById(R.id.problem_acv)).contains("忘记密码怎么办？"));
        assertTrue(texts(faq.findViewById(R.id.problem_acv)).contains("积分可用于兑换优惠券和礼品。"));
    }

    @Test
    public void j43FeedbackWithPicturesIsKept() throws IOException {
        openMine();
        tap(mine.findViewById(R.id.feedbackView));
        FeedbackActivity feedback = next(FeedbackActivity.class);
        RecyclerView grid = feedback.findViewById(R.id.img_recycle);
        type(feedback.findViewById(R.id.edt_feedback_content), "希望增加更多名著");
        tap(row(grid, 0).findViewById(R.id.fiv));
        ShadowActivity.IntentForResult gallery = shadowOf(feedback).getNextStartedActivityForResult();
        assertEquals(188, gallery.requestCode);
        byte[] a = {1, 1, 1}, b = {2, 2, 2}, c = {3, 3, 3};
        shadowOf(feedback).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(
                new ArrayList<>(Arrays.asList(media("a.png", a), media("b.png", b), media("c.png", c)))));
        // All three picked images are added to the grid.
        assertEquals(3, grid.getAdapter().getItemCount());

        // the first submit's feedback request fails; the second sends the three images once each
        StubServer.failNext("other/feedback");
        tap(feedback.findViewById(R.id.submit_tv));
        // The first submit is complete once three uploads are stored and the spinner has closed
        // after the failed feedback call.
        await(() -> StubServer.uploads().size() == 3 && !dialog().isShowing());
        tap(feedback.findViewById(R.id.submit_tv));
        await(() -> StubServer.feedbacks().size() == 1);
        Map<String, Object> kept = StubServer.feedbacks().get(0);
        assertEquals("希望增加更多名著", kept.get("content"));
        // imgs is one comma-joined string of upload keys, in the order the images were picked.
        String[] imgs = ((String) kept.get("imgs")).split(",");
        assertEquals(3, imgs.length);
        Map<String, byte[]> uploads = StubServer.uploads();
        assertArrayEquals(a, uploads.get(imgs[0]));
        assertArrayEquals(b, uploads.get(imgs[1]));
        assertArrayEquals(c, uploads.get(imgs[2]));
        await(feedback::isFinishing);
        assertTrue(ShadowToast.showedCustomToast("提交成功", R.id.message));
    }

    @Test
    public void j44ShareTheAppLinkGoesToWeChat() {
        List<Object> sent = new ArrayList<>();
        IWXAPI real = BaseApplication.wxApi;
        // The proxy records the argument of every sendReq call. Methods returning boolean answer
        // false, and all other methods answer null.
        BaseApplication.wxApi = (IWXAPI) Proxy.newProxyInstance(IWXAPI.class.getClassLoader(), new Class[]{IWXAPI.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("sendReq")) {
                        sent.add(args[0]);
                    }
                    return method.getReturnType() == boolean.class ? false : null;
                });
        try {
            openMine();
            tap(mine.findViewById(R.id.share_appView));
            ShareAppActivity share = next(ShareAppActivity.class);
            // The share screen's loading dialog closes before its image and app name are checked.
            await(() -> !dialog().isShowing());
            assertNotNull(((ImageView) share.findViewById(R.id.android_orc)).getDrawable());
            assertEquals("名著学习", ((TextView) share.findViewById(R.id.app_name_tv)).getText().toString());
            tap(share.findViewById(R.id.share_tv));
            SendMessageToWX.Req req = (SendMessageToWX.Req) sent.get(0);
            // The link is sent to a single chat, not to a timeline or favorites.
            assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
            assertEquals("http://api.readingapp.example/files/share.html", ((WXWebpageObject) req.message.mediaObject).webpageUrl);
            assertNotNull(req.message.thumbData);
        } finally {
            // The static field is restored even if an assertion fails, so later tests get the real
            // API.
            BaseApplication.wxApi = real;
        }
    }

    @Test
    public void j45AboutAgreementsUpdateRowAndContact() {
        openMine();
        View update = mine.findViewById(R.id.app_upgradeView);
        // The red dot appears only after the version check answers.
        await(() -> update.findViewById(R.id.redDotIv).getVisibility() == View.VISIBLE);
        assertTrue(texts(update).contains("V1.2.0"));
        tap(update);
        // Tapping the update row shows the update prompt dialog.
        assertTrue(texts(dialog().findViewById(android.R.id.content)).contains("发现新版本是否更新？"));

        tap(mine.findViewById(R.id.aboutView));
        AboutActivity about = next(AboutActivity.class);
        assertEquals("V1.2.0", ((TextView) about.findViewById(R.id.app_version_tv)).getText().toString());

        tap(mine.findViewById(R.id.agreementView));
        AgreementActivity agreements = next(AgreementActivity.class);
        tap(agreements.findViewById(R.id.privacy_agreementView));
        Intent page = shadowOf(app()).getNextStartedActivity();
        assertEquals(PrivacyAgreementActivity.class.getName(), page.getComponent().getClassName());
        // The privacy row opens the web screen and passes web_type 2 to it.
        assertEquals(2, page.getIntExtra("web_type", 0));

        tap(mine.findViewById(R.id.contact_usView));
        Intent dial = shadowOf(app()).getNextStartedActivity();
        // ACTION_DIAL only fills in the dialer and needs no call permission.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13000000000", dial.getDataString());
    }

    @Test
    public void rulesEmptyNameEmptyFeedbackSignedAlready() {
        openMine();
        tap(mine.findViewById(R.id.sign_tv));
        await(() -> "今日已签到".equals(text(R.id.sign_tv)));

        // Signed already: a fresh card shows it and a tap sends nothing (the server would refuse).
        openMine();
        assertEquals("今日已签到", text(R.id.sign_tv));
        assertEquals("90", text(R.id.integral_value_tv));
        int toasts = ShadowToast.shownToastCount();
        tap(mine.findViewById(R.id.sign_tv));
        settle();
        // An unchanged toast count after the settle period shows the tap made no request and
        // showed no message.
        assertEquals(toasts, ShadowToast.shownToastCount());

        ModifyNameActivity name = launch(ModifyNameActivity.class,
                new Intent(app(), ModifyNameActivity.class).putExtra(ModifyNameActivity.KEY_EDIT_CONTENT, "李明"));
        // A whitespace-only name counts as empty; it is rejected with a toast, and the editor
        // stays open.
        type(name.findViewById(R.id.edt_content), "   ");
        tap(name.findViewById(R.id.submit_tv));
        assertTrue(ShadowToast.showedCustomToast("请输入昵称", R.id.message));
        assertFalse(name.isFinishing());

        FeedbackActivity feedback = launch(FeedbackActivity.class);
        // Whitespace-only feedback is rejected the same way.
        type(feedback.findViewById(R.id.edt_feedback_content), "  ");
        tap(feedback.findViewById(R.id.submit_tv));
        assertTrue(ShadowToast.showedCustomToast("请输入反馈内容", R.id.message));
    }

    @Test
    public void rulesPhoneChangeCaptchaAndSmsCode() {
        openMine();
        String newPhone = "13700000002";
        ModifyPhoneActivity phone = launch(ModifyPhoneActivity.class);
        type(phone.findViewById(R.id.phoneEdt), newPhone);
        await(() -> StubServer.captchaCode(newPhone) != null);
        EditText captcha = phone.findViewById(R.id.imageCodeEdt);
        View send = phone.findViewById(R.id.send_code_tv);
        for (String wrongLength : new String[]{"", "abc", "abcde"}) {
            // Resetting toasts each round makes every assertion see only its own toast.
            ShadowToast.reset();
            type(captcha, wrongLength);
            tap(send);
            assertTrue(wrongLength, ShadowToast.showedCustomToast("请输入图形验证码", R.id.message));
        }
        settle();
        // None of the rejected taps reached the server, so no SMS code exists for the number.
        assertEquals(null, StubServer.lastSmsCode(newPhone));

        type(captcha, StubServer.captchaCode(newPhone));
        tap(send);
        await(() -> StubServer.lastSmsCode(newPhone) != null);
        String code = StubServer.lastSmsCode(newPhone);
        // The typed code is always wrong: if the real code is 000000 the test types 111111,
        // otherwise 000000.
        type(phone.findViewById(R.id.codeEdt), code.equals("000000") ? "111111" : "000000");
        tap(phone.findViewById(R.id.confirmTv));
        await(() -> ShadowToast.showedCustomToast("短信验证码错误", R.id.message));
        assertFalse(phone.isFinishing());
        // No session exists for the new number, so the phone change was not applied.
        assertEquals(null, StubServer.sidOf(newPhone));
    }

    // ---------- helpers ----------

    /** Logs in, opens the app's main screen and its Mine tab, and waits for the profile card. */
    private void openMine() {
        // The session is set before launch, so MainActivity starts logged in.
        loggedIn();
        main = launch(MainActivity.class);
        tap(main.findViewById(R.id.rb_nav_me));
        // The tab's view is found by scanning the attached fragments; if none is a MineFragment,
        // the assert below fails with a message.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                mine = f.getView();
            }
        }
        assertNotNull("Mine tab not shown", mine);
        // A non-empty name means the profile request has answered.
        await(() -> text(R.id.name_tv).length() > 0);
    }

    /** Lets half a second of real time pass with the main looper running, for answers that should not come. */
    private static void settle() {
        // This uses the wall clock, so the wait lasts real time whatever the looper's clock shows.
        long end = System.currentTimeMillis() + 500;
        await(() -> System.currentTimeMillis() > end);
    }

    private String text(int id) {
        return ((TextView) mine.findViewById(id)).getText().toString();
    }

    private static String value(Activity activity, int itemInfoId) {
        // Profile rows are compound views: the row id is looked up first, then its valueTv child.
        return ((TextView) activity.findViewById(itemInfoId).findViewById(R.id.valueTv)).getText().toString();
    }

    /** Taps a list row after checking it shows the expected text. */
    private static void pickAreas(RecyclerView rows, Object[][] picks) {
        for (Object[] pick : picks) {
            // Waiting for both the row count and the title keeps the tap off a list that has not
            // reloaded yet.
            await(() -> rows.getAdapter().getItemCount() == (int) pick[0] && texts(rows).contains((String) pick[2]));
            clickItem(rows, (int) pick[1], (String) pick[2]);
        }
    }

    private static void clickItem(RecyclerView list, int position, String expected) {
        View row = row(list, position);
        // The row's own text is the failure message.
        assertTrue(texts(row), texts(row).contains(expected));
        tap(row);
    }

    /** A picked image as PictureSelector returns it: compressed to a file on disk. */
    private static LocalMedia media(String name, byte[] bytes) throws IOException {
        // The file goes in the app's cache directory; picking the same name again overwrites it.
        File file = new File(app().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(bytes);
        }
        LocalMedia media = new LocalMedia();
        media.setPath(file.getPath());
        // The original and compressed paths are the same file, so whichever one the app uploads
        // holds these bytes.
        media.setCompressPath(file.getPath());
        media.setCompressed(true);
        media.setWidth(64);
        media.setHeight(64);
        return media;
    }
}
