/*
 * Exercises the home tab and the book, payment, update and coupon screens reached from it, running
 * real activities under Robolectric against the stub server. Tests launch a screen and wait with
 * await for replies to fill views. They tap through rows and dialogs found via ShadowDialog and
 * follow each started intent with next. Server state is arranged or inspected through StubServer:
 * books are removed, orders listed or marked paid, and the update version set. WeChat's payment
 * reply is simulated by launching the app's WXPayEntryActivity with a response bundle. Helpers at
 * the end find rows by text and dialogs by type, and count visible children.
 */
package com.example.masterpieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.example.masterpieces.ui.MainActivity;
import com.example.masterpieces.ui.find.NewActivityDetailsActivity;
import com.example.masterpieces.ui.home.ChapterVideoPlayActivity;
import com.example.masterpieces.ui.home.MasterPieceDetailsActivity;
import com.example.masterpieces.ui.home.MasterPieceListActivity;
import com.example.masterpieces.ui.home.PaymentMasterpieceActivity;
import com.example.masterpieces.ui.home.PaymentSuccessActivity;
import com.example.masterpieces.ui.login.LoginActivity;
import com.example.masterpieces.ui.mine.MyCouponActivity;
import com.example.masterpieces.ui.scan.BaseCameraScanActivity;
import com.example.masterpieces.ui.study.EvaluationIngActivity;
import com.example.masterpieces.ui.study.SpecialTrainActivity;
import com.example.masterpieces.utils.SpfUtils;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.widget.AdDialog;
import com.example.masterpieces.widget.CommonPromptDialog;
import com.example.masterpieces.widget.PaymentBookVipDialog;
import com.example.masterpieces.widget.PaymentDialog;
import com.example.masterpieces.widget.SelectAreaDialog;
import com.example.masterpieces.widget.UpdateIngDialog;
import com.example.masterpieces.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.channel.a.b;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.util.List;
import java.util.Map;

import stubserver.StubServer;

/** J9-J18: books, ad, detail and catalogue, chapters, unlock, VIP, payments, update, coupon code. */
public class HomeJobsTest extends ScreenTest {
    /**
     * A second account whose sid, taken from StubServer.sidOf, lets a test act as a VIP user
     * without logging in.
     */
    private static final String VIP_PHONE = "13900000000";

    @Test
    public void j9BrowseBooksOnHomeAndInThePagedList() {
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.online_book_rcv);
        // The home grid lists each book as title, author and learner count on separate lines. The
        // last book binds only after scrolling, because RecyclerView creates views only for
        // visible rows.
        await(() -> texts(grid).contains("西游记\n吴承恩\n1280 人在学习"));
        grid.scrollBy(0, 2000);
        await(() -> texts(grid).contains("骆驼祥子"));
        tap(main.findViewById(R.id.masterpiece_all_tv));
        MasterPieceListActivity list = next(MasterPieceListActivity.class);
        RecyclerView all = list.findViewById(R.id.online_book_rcv);
        // The full list holds four books, all on the first page of 15.
        await(() -> all.getAdapter().getItemCount() == 4);
        View refresh = list.findViewById(R.id.smartRefreshLayout);
        pullUpAtTheEnd(refresh); // one page of 15 holds all four
        drag(refresh, 600); // back to the top and on: page 1 again, whose reply lifts the no-more-data state
        // Seeing the footer's pulling text again shows that the page-1 reply cleared the
        // no-more-data state set by the first pull. The count stays 4, so the refresh replaced the
        // rows rather than appending to them.
        await(() -> texts(refresh).contains(list.getString(R.string.srl_footer_pulling)));
        assertEquals(4, all.getAdapter().getItemCount());
        tapRow(all, "红楼梦");
        MasterPieceDetailsActivity details = next(MasterPieceDetailsActivity.class);
        await(() -> texts(root(details)).contains("曹雪芹"));
    }

    @Test
    public void refreshToNoBooksEmptiesTheGrid() {
        MasterPieceListActivity list = launch(MasterPieceListActivity.class);
        RecyclerView all = list.findViewById(R.id.online_book_rcv);
        await(() -> texts(all).contains("红楼梦"));
        StubServer.removeBooks();
        drag(list.findViewById(R.id.smartRefreshLayout), 600);
        // With no books on the server, a refresh must clear the grid instead of keeping the old
        // rows, and the empty reply must start no screen.
        await(() -> all.getChildCount() == 0);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void j9AfterARecreationTheTabsShowOneScreenEach() {
        loggedIn();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(controller.get().findViewById(R.id.rb_nav_study));
        // Recreating while the study tab is selected restores fragments from saved state. The
        // check that exactly one content child is visible would catch a restored fragment left
        // showing beside a new one.
        controller.recreate();
        idleFor(100);
        MainActivity main = controller.get();
        ViewGroup content = main.findViewById(R.id.layout_content);
        assertEquals(1, shownChildren(content));
        assertTrue(main.findViewById(R.id.typeTabLayout).isShown());
        tap(main.findViewById(R.id.rb_nav_home));
        assertEquals(1, shownChildren(content));
        assertTrue(main.findViewById(R.id.online_book_rcv).isShown());
    }

    @Test
    public void j10StartUpAdOpensItsActivityOnlyOnFirstResume() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> shown(AdDialog.class) != null);
        // Pausing and resuming must not show the ad again: after idling, one AdDialog has been
        // shown in total.
        main.pause().resume();
        idleFor(1000);
        assertEquals(1, count(AdDialog.class));
        AdDialog ad = shown(AdDialog.class);
        // Tapping the ad image dismisses the dialog and opens the activity details screen it
        // points to.
        tap(ad.findViewById(R.id.ad_iv));
        assertFalse(ad.isShowing());
        NewActivityDetailsActivity activity = next(NewActivityDetailsActivity.class);
        await(() -> texts(root(activity)).contains("名著读书会"));
    }

    @Test
    public void j11BookDetailAndCatalogue() {
        loggedIn();
        MasterPieceDetailsActivity details = details("1");
        // The detail screen's text is gathered once and passed as the assertion message, so a
        // failed check prints the whole screen.
        String shown = texts(root(details));
        assertTrue(shown, shown.contains("作者：吴承恩"));
        // A catalogue row is number, title and status on separate lines. The first chapter is
        // marked learned and the third carries the unlock label.
        assertTrue(shown, shown.contains("01\n第一回 灵根育孕源流出\n已学习"));
        assertTrue(shown, shown.contains("03\n第三回 四海千山皆拱伏\n解锁"));
        assertEquals(View.VISIBLE, details.findViewById(R.id.unlock_all_tv).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.tv_special_training).getVisibility());
        // After the stub marks book 1 paid, calling onRefresh directly reloads the details, and
        // the unlock-all button then hides.
        StubServer.markPaid(PHONE, 1, "1");
        details.onRefresh(null);
        await(() -> details.findViewById(R.id.unlock_all_tv).getVisibility() == View.GONE);
        // every section of 朝花夕拾 is read: the special training entry shows
        MasterPieceDetailsActivity read = details("3");
        assertEquals(View.VISIBLE, read.findViewById(R.id.tv_special_training).getVisibility());
        tap(read.findViewById(R.id.tv_special_training));
        next(SpecialTrainActivity.class);
    }

    @Test
    public void j12StudyAChapterByVideoOrQuestions() {
        loggedIn();
        MasterPieceDetailsActivity details = details("1");
        tapRow(details.findViewById(R.id.catalogue_rcv), "第一回");
        ChapterVideoPlayActivity video = next(ChapterVideoPlayActivity.class);
        // Skipping the video leads to the question screen for the same section, id 101. The second
        // chapter goes straight to its questions with id 102.
        tap(video.findViewById(R.id.tv_skip_video));
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("101", next(EvaluationIngActivity.class).getIntent().getStringExtra("sectionId"));
        tapRow(details.findViewById(R.id.catalogue_rcv), "第二回");
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("102", next(EvaluationIngActivity.class).getIntent().getStringExtra("sectionId"));
        // a free section without questions
        MasterPieceDetailsActivity other = details("4");
        tapRow(other.findViewById(R.id.catalogue_rcv), "烈日和暴雨");
        // A section with no questions shows a toast and starts no screen.
        await(() -> "暂无题目".equals(toast()));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void j13VipUnlocksOneBookThenPays() {
        // Setting the stored sid directly signs in as the VIP account without going through login.
        SpfUtils.setSid(StubServer.sidOf(VIP_PHONE));
        MasterPieceDetailsActivity details = details("2");
        tap(details.findViewById(R.id.unlock_all_tv));
        Dialog confirm = shown(CommonPromptDialog.class);
        String asked = texts(confirm.getWindow().getDecorView());
        assertTrue(asked, asked.contains("确定解锁《红楼梦》吗？"));
        // Confirming the unlock turns the locked fifth chapter into not-learned and hides the
        // unlock-all button.
        tap(confirm.findViewById(R.id.confirm_button));
        await(() -> texts(details.findViewById(R.id.catalogue_rcv)).contains("第五回 游幻境指迷十二钗\n未学习"));
        assertEquals(View.GONE, details.findViewById(R.id.unlock_all_tv).getVisibility());
        // the server keeps it: a new detail screen shows it unlocked, and a second book goes to payment
        assertEquals(View.GONE, details("2").findViewById(R.id.unlock_all_tv).getVisibility());
        tap(details("4").findViewById(R.id.unlock_all_tv));
        next(PaymentMasterpieceActivity.class);
    }

    @Test
    public void unlockTappedBeforeTheDetailsCameDoesNothing() {
        loggedIn();
        network(false); // the book opens with no network: its details don't come
        MasterPieceDetailsActivity details = launch(MasterPieceDetailsActivity.class,
                new Intent(app(), MasterPieceDetailsActivity.class).putExtra("key_book_id", "1"));
        // With no details loaded, the unlock tap must start nothing. Once the network returns and
        // a pull refresh loads the book, the same tap opens payment.
        tap(details.findViewById(R.id.unlock_all_tv));
        assertNull(shadowOf(app()).getNextStartedActivity());
        network(true);
        drag(details.findViewById(R.id.smartRefreshLayout), 600);
        await(() -> texts(root(details)).contains("吴承恩"));
        tap(details.findViewById(R.id.unlock_all_tv));
        next(PaymentMasterpieceActivity.class);
    }

    @Test
    public void j14BuyVipWithAreaLeavesAnUnpaidOrder() {
        loggedInWithProfile(PHONE);
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.vip_iv));
        await(() -> shown(PaymentBookVipDialog.class) != null);
        Dialog vip = shown(PaymentBookVipDialog.class);
        // The price label fills in from the VIP reply, so the dialog is awaited until it shows the
        // default plan's price.
        await(() -> texts(vip.findViewById(R.id.tv_buy_vip)).contains("¥30.00 立即开通"));
        tap(vip.findViewById(R.id.select_layout));
        Dialog area = shown(SelectAreaDialog.class);
        RecyclerView rows = area.findViewById(R.id.data_rcv);
        // Each level of the area picker loads after the previous choice, so every name is awaited
        // before its row is tapped: province, city, district, then school.
        for (String place : new String[]{"广东省", "广州市", "天河区", "华南师大附中"}) {
            await(() -> texts(rows).contains(place));
            tapRow(rows, place);
        }
        // Only the final pick shows the selection tick. Confirming writes all four names, joined
        // together, into the VIP dialog's area field.
        assertEquals(View.VISIBLE, rowOf(rows, "华南师大附中").findViewById(R.id.iv_select).getVisibility());
        tap(area.findViewById(R.id.tv_confirm));
        assertEquals("广东省广州市天河区华南师大附中", ((TextView) vip.findViewById(R.id.tv_area)).getText().toString());
        tap(vip.findViewById(R.id.tv_buy_vip));
        tap(shown(PaymentDialog.class).findViewById(R.id.wechat_layout));
        await(() -> StubServer.orders(PHONE).size() == 1);
        Map<String, Object> order = StubServer.orders(PHONE).get(0);
        assertEquals(2, order.get("type"));
        assertEquals("1", order.get("subjectid"));
        assertEquals("wechat", order.get("paychannel"));
        assertEquals(false, order.get("paid"));
        // With no payment reply the order stays unpaid, and after idling no success screen has
        // started.
        idleFor(500);
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    @Test
    public void j15PayForABookAndASpecialTraining() {
        loggedIn();
        tap(details("1").findViewById(R.id.unlock_all_tv));
        PaymentMasterpieceActivity pay = next(PaymentMasterpieceActivity.class);
        String shown = texts(root(pay));
        assertTrue(shown, shown.contains("西游记") && shown.contains("¥19.90"));
        tap(pay.findViewById(R.id.payment_tv));
        Dialog payWith = shown(PaymentDialog.class);
        tap(payWith.findViewById(R.id.ali_layout));
        // Choosing the ali option marks it with the chosen icon and creates an unpaid order for
        // the book's price of 19.90.
        assertTrue(shows(payWith.findViewById(R.id.ali_choose_iv), R.drawable.icon_choose_yes));
        await(() -> StubServer.orders(PHONE).size() == 1);
        assertEquals("19.90", StubServer.orders(PHONE).get(0).get("money"));
        assertEquals(false, StubServer.orders(PHONE).get(0).get("paid"));
        // special training 情节梳理专项 is free: 0.00 goes straight to the success screen
        SpecialTrainActivity specials = launch(SpecialTrainActivity.class);
        RecyclerView list = specials.findViewById(R.id.special_training_rcv);
        await(() -> texts(list).contains("情节梳理专项"));
        // The price button on the special-training row opens the payment screen, with the
        // training's title in its special-training section.
        tap(rowOf(list, "情节梳理专项").findViewById(R.id.payment_type_tv));
        PaymentMasterpieceActivity free = next(PaymentMasterpieceActivity.class);
        assertTrue(texts(root(free)).contains("¥0.00"));
        assertEquals("情节梳理专项", ((TextView) free.findViewById(R.id.payment_specialtrain_layout).findViewById(R.id.title_tv)).getText().toString());
        tap(free.findViewById(R.id.payment_tv));
        tap(shown(PaymentDialog.class).findViewById(R.id.wechat_layout));
        // The zero-price order ends up paid on the stub and leads straight to the success screen,
        // carrying 3 under KEY_TYPE.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(3, next(PaymentSuccessActivity.class).getIntent().getIntExtra(PaymentMasterpieceActivity.KEY_TYPE, 0));
        assertEquals(true, StubServer.orders(PHONE).get(1).get("paid"));
    }

    @Test
    public void j16WechatPaymentResultOpensOneSuccessScreenAndTheBookIsBought() {
        loggedIn();
        launch(MainActivity.class); // under every screen, waiting for WeChat's answer too
        MasterPieceDetailsActivity details = details("1");
        tap(details.findViewById(R.id.unlock_all_tv));
        PaymentMasterpieceActivity pay = next(PaymentMasterpieceActivity.class);
        tap(pay.findViewById(R.id.payment_tv));
        tap(shown(PaymentDialog.class).findViewById(R.id.wechat_layout));
        await(() -> StubServer.orders(PHONE).size() == 1);
        // Choosing WeChat only creates the order; no screen opens until WeChat's reply arrives.
        idleFor(500);
        assertNull(shadowOf(app()).getNextStartedActivity());
        // The simulated successful reply opens exactly one success screen, even though
        // MainActivity and the payment screen are both alive. The stub order is still unpaid at
        // that point, so the success screen follows the reply, not the server.
        wechatPaid();
        PaymentSuccessActivity success = next(PaymentSuccessActivity.class);
        assertNull(shadowOf(app()).getNextStartedActivity());
        assertEquals(false, StubServer.orders(PHONE).get(0).get("paid"));
        // Marking the order paid before closing the success screen lets the detail screen's reload
        // see the book as bought. The payment screen finishes and unlock-all hides.
        StubServer.markPaid(PHONE, 1, "1");
        tap(success.findViewById(R.id.finish_tv));
        assertTrue(pay.isFinishing());
        await(() -> details.findViewById(R.id.unlock_all_tv).getVisibility() == View.GONE);
    }

    @Test
    public void j16VipSuccessRefreshesTheProfileAndHidesTheVipIcon() {
        loggedInWithProfile(PHONE);
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.vip_iv));
        await(() -> shown(PaymentBookVipDialog.class) != null);
        Dialog vip = shown(PaymentBookVipDialog.class);
        ((ViewPager2) vip.findViewById(R.id.vip_pager)).setCurrentItem(3, false);
        idleFor(500);
        assertTrue(texts(vip.findViewById(R.id.tv_buy_vip)).contains("398.00"));
        tap(vip.findViewById(R.id.tv_buy_vip));
        tap(shown(PaymentDialog.class).findViewById(R.id.wechat_layout));
        await(() -> StubServer.orders(PHONE).size() == 1);
        assertEquals("4", StubServer.orders(PHONE).get(0).get("subjectid"));
        wechatPaid();
        PaymentSuccessActivity success = next(PaymentSuccessActivity.class);
        StubServer.markPaid(PHONE, 2, "4");
        tap(success.findViewById(R.id.finish_tv));
        // Closing the success screen refreshes the stored profile, whose vips_id becomes 4, and
        // the home screen then hides its VIP icon.
        await(() -> "4".equals(SpfUtils.getUserInfo().getVips_id()));
        await(() -> main.findViewById(R.id.vip_iv).getVisibility() == View.GONE);
    }

    @Test
    @Config(qualifiers = "de") // a phone set to a locale whose decimal separator is a comma
    public void j17AppUpdateDownloadsAndOpensTheInstaller() {
        // External storage is marked mounted before launch so the update path finds it available.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        launch(MainActivity.class);
        await(() -> shown(CommonPromptDialog.class) != null);
        Dialog prompt = shown(CommonPromptDialog.class);
        assertTrue(texts(prompt.getWindow().getDecorView()).contains("发现新版本是否更新？"));
        tap(prompt.findViewById(R.id.confirm_button));
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        UpdateIngDialog progress = shown(UpdateIngDialog.class);
        // The progress dialog reaches 100% and is dismissed before the installer starts. Even
        // under the comma-decimal locale the label must read as a plain integer percentage.
        assertEquals("100%", ((TextView) progress.findViewById(R.id.progress_tv)).getText().toString());
        assertFalse(progress.isShowing());
        Intent install = shadowOf(app()).getNextStartedActivity();
        // The install intent views the package as an APK through a content URI under the app's own
        // provider authority.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.example.masterpieces.provider", install.getData().getAuthority());
    }

    @Test
    public void j18CouponCodeTypedInShowsInMyCoupons() {
        loggedIn();
        MainActivity main = launch(MainActivity.class);
        tap(main.findViewById(R.id.iv_scan));
        BaseCameraScanActivity scan = next(BaseCameraScanActivity.class);
        tap(scan.findViewById(R.id.tv_input_code));
        assertEquals(View.VISIBLE, scan.findViewById(R.id.input_code_layout).getVisibility());
        // The surrounding spaces must be trimmed before the code is sent, as the success toast and
        // the new coupon show.
        type(scan.findViewById(R.id.edt_input_coupon), " READ2025 ");
        tap(scan.findViewById(R.id.tv_confirm));
        await(scan::isFinishing);
        assertEquals("兑换成功", toast());
        MyCouponActivity coupons = launch(MyCouponActivity.class);
        await(() -> texts(coupons.findViewById(R.id.coupon_rcv)).contains("名著满减券"));
    }

    @Test
    public void emptyCouponCodeSendsNothing() {
        loggedIn();
        BaseCameraScanActivity scan = launch(BaseCameraScanActivity.class);
        tap(scan.findViewById(R.id.tv_input_code));
        // Blank input is rejected with a prompt toast. The screen stays open and the coupon list
        // keeps its three coupons, so nothing was redeemed.
        type(scan.findViewById(R.id.edt_input_coupon), "   ");
        tap(scan.findViewById(R.id.tv_confirm));
        assertEquals("请输入券码", toast());
        idleFor(500);
        assertFalse(scan.isFinishing());
        MyCouponActivity coupons = launch(MyCouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.coupon_rcv);
        await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(3, list.getAdapter().getItemCount());
    }

    @Test
    public void boughtBookOpensEveryChapterWhileLockedOnesGoToPayment() {
        loggedIn();
        // With book 1 bought, no row carries the unlock label and every chapter opens. The third
        // plays video with chapter id 103, and the twenty-seventh goes to questions with section
        // id 104.
        StubServer.markPaid(PHONE, 1, "1");
        MasterPieceDetailsActivity bought = details("1");
        RecyclerView rows = bought.findViewById(R.id.catalogue_rcv);
        assertEquals(View.GONE, bought.findViewById(R.id.unlock_all_tv).getVisibility());
        assertFalse(texts(rows).contains("解锁"));
        tapRow(rows, "第三回");
        assertEquals("103", next(ChapterVideoPlayActivity.class).getIntent().getStringExtra("KEY_CHAPTER_ID"));
        tapRow(rows, "第二十七回");
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals("104", next(EvaluationIngActivity.class).getIntent().getStringExtra("sectionId"));
        // not bought, no VIP: a locked chapter leads to paying for the book
        tapRow(details("2").findViewById(R.id.catalogue_rcv), "第五回");
        assertEquals("2", next(PaymentMasterpieceActivity.class).getIntent().getStringExtra("key_id"));
    }

    @Test
    public void notLoggedInDetailTabsAndVipGoToLogin() {
        // When not logged in, each action that needs an account starts LoginActivity: a chapter
        // tap, unlock-all, the three non-home tabs and the VIP icon.
        MasterPieceDetailsActivity details = details("1");
        tapRow(details.findViewById(R.id.catalogue_rcv), "第一回");
        next(LoginActivity.class);
        tap(details.findViewById(R.id.unlock_all_tv));
        next(LoginActivity.class);
        MainActivity main = launch(MainActivity.class);
        for (int tab : new int[]{R.id.rb_nav_study, R.id.rb_nav_record, R.id.rb_nav_me}) {
            tap(main.findViewById(tab));
            next(LoginActivity.class);
        }
        tap(main.findViewById(R.id.vip_iv));
        next(LoginActivity.class);
    }

    @Test
    public void updatePromptOnlyForANewerVersion() {
        // Each case pairs a server version with whether a prompt is expected. Only 1.10.0 must
        // prompt, so versions compare numerically per part (10 above 2) rather than as text, and a
        // missing third part does not count as newer.
        String[][] cases = {{"1.2.0", "no"}, {"1.1.9", "no"}, {"1.2", "no"}, {"1.10.0", "yes"}};
        for (String[] c : cases) {
            StubServer.setUpdateVersion(c[0]);
            // Clearing sticky events first lets the await below see this launch's BaseEvent rather
            // than one left over from the previous case.
            EventBus.getDefault().removeAllStickyEvents();
            int before = count(CommonPromptDialog.class);
            launch(MainActivity.class);
            await(() -> EventBus.getDefault().getStickyEvent(BaseEvent.class) != null);
            // Shown dialogs accumulate across cases, so the prompt count is compared with the
            // count before launch. The version string serves as the failure message.
            assertEquals(c[0], c[1].equals("yes") ? before + 1 : before, count(CommonPromptDialog.class));
        }
    }

    // ---------- helpers ----------

    /** Opens a book's detail screen as the grid does and waits for its catalogue. */
    private static MasterPieceDetailsActivity details(String bookId) {
        // Waiting for both adapter items and laid-out child views ensures rowOf and tapRow can
        // find catalogue rows, which exist only after RecyclerView lays them out.
        Intent intent = new Intent(app(), MasterPieceDetailsActivity.class).putExtra("key_book_id", bookId);
        MasterPieceDetailsActivity details = launch(MasterPieceDetailsActivity.class, intent);
        RecyclerView rows = details.findViewById(R.id.catalogue_rcv);
        await(() -> rows.getAdapter().getItemCount() > 0 && rows.getChildCount() > 0);
        return details;
    }

    /** WeChat's answer to a successful payment, delivered to the app's WXPayEntryActivity. */
    private static void wechatPaid() {
        // errCode 0 marks the response a success. toBundle writes it into the extras that
        // WXPayEntryActivity receives.
        PayResp resp = new PayResp();
        resp.errCode = 0;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp", pkg = "com.tencent.mm";
        int sdk = 0x28000000;
        // Besides the response bundle, the intent carries WeChat message envelope extras. content,
        // sdk and pkg are held in variables because each is used twice.
        Intent intent = new Intent(app(), WXPayEntryActivity.class)
                .putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdk)
                .putExtra("_mmessage_appPackage", pkg)
                .putExtra("_mmessage_checksum", b.a(content, sdk, pkg));
        launch(WXPayEntryActivity.class, intent);
    }

    private static int shownChildren(ViewGroup group) {
        int shown = 0;
        // Counts only children set VISIBLE, so hidden or gone fragments' views are excluded.
        for (int i = 0; i < group.getChildCount(); i++) {
            shown += group.getChildAt(i).getVisibility() == View.VISIBLE ? 1 : 0;
        }
        return shown;
    }

    private static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    private static View rowOf(RecyclerView rows, String text) {
        // Only rows currently laid out are searched, so a row scrolled off screen is not found.
        // The failure message lists the visible text.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + texts(rows));
    }

    private static void tapRow(RecyclerView rows, String text) {
        tap(rowOf(rows, text));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Dialog> T shown(Class<T> cls) {
        // Unlike the FindJobsTest helper, this returns the latest matching dialog even if it was
        // dismissed. j17 relies on that to read the closed progress dialog.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (cls.isInstance(dialogs.get(i))) {
                return (T) dialogs.get(i);
            }
        }
        return null;
    }

    private static int count(Class<? extends Dialog> cls) {
        // Counts every dialog of the type shown so far, dismissed ones included, so tests can
        // compare counts before and after an action.
        return (int) ShadowDialog.getShownDialogs().stream().filter(cls::isInstance).count();
    }
}
