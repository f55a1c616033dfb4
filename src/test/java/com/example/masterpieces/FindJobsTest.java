/*
 * Drives the Find tab and the lecture, activity and news screens it leads to, against the stub
 * server, checking what each list shows and where taps lead. Tests log in with the inherited setup
 * helpers and launch a screen. They wait with await for replies to fill RecyclerViews, then tap
 * rows and follow the next started activity with next. Payments are checked through the orders
 * StubServer records and its markPaid. Paging is checked by calling SmartRefreshLayout load-more
 * callbacks directly. Helpers at the end locate the Find fragment, find shown dialogs of a type
 * and read the footer's no-more-data flag by reflection.
 */
package com.example.masterpieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.example.masterpieces.ui.FindFragment;
import com.example.masterpieces.ui.MainActivity;
import com.example.masterpieces.ui.find.NewActivityDetailsActivity;
import com.example.masterpieces.ui.find.NewActivityListActivity;
import com.example.masterpieces.ui.find.TeachExplainDetailsActivity;
import com.example.masterpieces.ui.find.TeachExplainListActivity;
import com.example.masterpieces.ui.home.NewsDetailsActivity;
import com.example.masterpieces.ui.home.NewsListActivity;
import com.example.masterpieces.ui.videoView.JzvdStdSpeed;
import com.example.masterpieces.widget.CommonSuccessDialog;
import com.example.masterpieces.widget.PaymentBookVipDialog;
import com.example.masterpieces.widget.PaymentDialog;
import com.example.masterpieces.widget.PaymentTeacherExplainDialog;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer;

/** J28-J32: lectures, watching one, activities and their details, news (the Find tab). */
public class FindJobsTest extends ScreenTest {

    @Test
    public void j28LecturesOnFindAndInTheListByCategoryAndType() {
        loggedIn();
        View find = findTab(launch(MainActivity.class));
        RecyclerView two = find.findViewById(R.id.explanation_rcv);
        // The Find tab shows a two-item preview, and its second row is checked by title.
        await(() -> count(two) == 2);
        assertTrue(texts(row(two, 1)).contains("朝花夕拾考点精讲"));

        tap(find.findViewById(R.id.explanation_more));
        TeachExplainListActivity list = next(TeachExplainListActivity.class);
        TabLayout tabs = list.findViewById(R.id.typeTabLayout);
        RecyclerView rows = list.findViewById(R.id.explanation_rcv);
        // Tab count and row count are awaited together so the tab selection below acts on a fully
        // loaded screen. Selecting the second tab narrows the rows from five to three.
        await(() -> tabs.getTabCount() == 3 && count(rows) == 5);
        tabs.getTabAt(1).select();
        await(() -> count(rows) == 3);
        assertTrue(texts(tabs.getTabAt(1).getCustomView()).contains("初中名著"));

        // The type filter opens as a PopupWindow rather than a dialog, so it is reached through
        // the application shadow's latest popup. Picking its second entry narrows the list to two
        // rows and writes the type name into the filter label.
        tap(list.findViewById(R.id.type_list));
        PopupWindow popup = shadowOf(app()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.integral_rcv);
        tap(row(types, 1));
        await(() -> count(rows) == 2);
        assertEquals("名著导读", ((TextView) list.findViewById(R.id.type_list)).getText().toString());
        assertTrue(texts(row(rows, 0)).contains("西游记导读"));
        assertTrue(texts(row(rows, 1)).contains("西游记人物赏析"));
    }

    @Test
    public void j29WatchALectureSetsUpThePlayerAndListsOtherLessons() {
        loggedIn();
        TeachExplainListActivity list = launch(TeachExplainListActivity.class);
        RecyclerView rows = list.findViewById(R.id.explanation_rcv);
        await(() -> count(rows) == 5);
        tap(row(rows, 0));
        // The tap does not start the details screen at once, so the test waits until an intent is
        // queued before consuming it with next.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        TeachExplainDetailsActivity details = next(TeachExplainDetailsActivity.class);

        TextView title = details.findViewById(R.id.tv_title);
        await(() -> "西游记导读".contentEquals(title.getText()));
        JzvdStdSpeed player = details.findViewById(R.id.video_play);
        // The player's data source must hold the lesson's absolute video URL. The related list
        // beneath then holds only the other lesson.
        assertEquals("http://api.readingapp.example/files/lesson1.mp4", player.jzDataSource.getCurrentUrl().toString());
        RecyclerView others = details.findViewById(R.id.explanation_rcv);
        await(() -> count(others) == 1);
        assertTrue(texts(row(others, 0)).contains("西游记人物赏析"));
    }

    @Test
    public void j30ActivitiesSignUpFromFindShowsOneDialogAndCounts() {
        loggedIn();
        View find = findTab(launch(MainActivity.class));
        RecyclerView two = find.findViewById(R.id.new_activity_rcv);
        await(() -> count(two) == 2);
        View first = row(two, 0);
        assertTrue(texts(first).contains("名著读书会"));
        tap(first.findViewById(R.id.tv_look));
        await(() -> !successDialogs().isEmpty());
        // Idling a further second lets any later dialog appear, so a count of exactly one rules
        // out a second success dialog for the same tap.
        idleFor(1000);
        assertEquals(1, successDialogs().size());
        assertTrue(texts(successDialogs().get(0).getWindow().getDecorView()).contains("报名成功"));

        tap(find.findViewById(R.id.new_activity_more));
        NewActivityListActivity list = next(NewActivityListActivity.class);
        RecyclerView rows = list.findViewById(R.id.new_activity_rcv);
        await(() -> count(rows) == 4);
        // The my-activities filter narrows the four activities to two, with the one just signed up
        // for listed first.
        tap(list.findViewById(R.id.tv_my_activity));
        await(() -> count(rows) == 2);
        assertTrue(texts(row(rows, 0)).contains("名著读书会"));
    }

    @Test
    public void j31ActivityDetailSignUpShowsOneDialogAndPastOnes() {
        loggedIn();
        NewActivityListActivity list = launch(NewActivityListActivity.class);
        RecyclerView rows = list.findViewById(R.id.new_activity_rcv);
        await(() -> count(rows) == 4);
        tap(row(rows, 0));
        NewActivityDetailsActivity details = next(NewActivityDetailsActivity.class);
        TextView signed = details.findViewById(R.id.tv_sign_num);
        await(() -> "已报名12/50人".contentEquals(signed.getText()));
        RecyclerView past = details.findViewById(R.id.old_activity_rcv);
        await(() -> count(past) == 2);
        assertTrue(texts(row(past, 0)).contains("暑期阅读打卡"));

        tap(details.findViewById(R.id.tv_sign_now));
        await(() -> !successDialogs().isEmpty());
        idleFor(1000);
        assertEquals(1, successDialogs().size());

        // startAction reopens activity 1 with the finished flag false. Its count must now read 13
        // of 50 instead of 12, so the sign-up was stored and not only shown on screen.
        NewActivityDetailsActivity.startAction(list, 1, false);
        TextView again = next(NewActivityDetailsActivity.class).findViewById(R.id.tv_sign_num);
        await(() -> "已报名13/50人".contentEquals(again.getText()));
    }

    @Test
    public void j32NewsFromFindToListAndDetails() {
        loggedIn();
        View find = findTab(launch(MainActivity.class));
        RecyclerView two = find.findViewById(R.id.news_rcv);
        await(() -> count(two) == 2);
        assertTrue(texts(row(two, 0)).contains("2025年中考名著阅读考查范围发布"));

        tap(find.findViewById(R.id.news_more));
        NewsListActivity list = next(NewsListActivity.class);
        RecyclerView rows = list.findViewById(R.id.news_rcv);
        await(() -> count(rows) == 3);
        tap(row(rows, 1));
        NewsDetailsActivity details = next(NewsDetailsActivity.class);
        TextView title = details.findViewById(R.id.news_title_tv);
        await(() -> "如何高效阅读一部名著".contentEquals(title.getText()));
        WebView web = details.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("<li>列人物表</li>"));
    }

    /** Free or paid lessons open; others offer the price, make an unpaid order, or lead to VIP. */
    @Test
    public void lessonOpensOnlyWhenFreeOrBought() {
        loggedInWithProfile();
        View find = findTab(launch(MainActivity.class));
        RecyclerView two = find.findViewById(R.id.explanation_rcv);
        await(() -> count(two) == 2);
        tap(row(two, 0));
        // The first lecture opens directly with class id 1, so it needs no purchase.
        assertOpens(1);

        tap(row(two, 1));
        PaymentTeacherExplainDialog buy = awaitShown(PaymentTeacherExplainDialog.class);
        // The second lecture shows the purchase dialog with its price, and no screen is started.
        assertTrue(texts(buy.getWindow().getDecorView()).contains("19.90"));
        assertNull(shadowOf(app()).getNextStartedActivity());
        // Choosing to pay and then the WeChat option records an order for subject 2. The order
        // stays unpaid because nothing has confirmed payment.
        tap(buy.findViewById(R.id.tv_payment));
        tap(awaitShown(PaymentDialog.class).findViewById(R.id.wechat_layout));
        await(() -> !StubServer.orders(PHONE).isEmpty());
        Map<String, Object> order = StubServer.orders(PHONE).get(0);
        assertEquals("2", order.get("subjectid"));
        assertEquals(false, order.get("paid"));

        // Tapping the same lecture again and choosing VIP leads to the VIP dialog, still without
        // opening the lecture.
        tap(row(two, 1));
        tap(awaitShown(PaymentTeacherExplainDialog.class).findViewById(R.id.tv_buy_vip));
        awaitShown(PaymentBookVipDialog.class);
        assertNull(shadowOf(app()).getNextStartedActivity());

        // Once the stub marks that order paid, the same row opens the lecture with class id 2, so
        // the earlier refusal is not remembered.
        StubServer.markPaid((String) order.get("no"));
        tap(row(two, 1));
        assertOpens(2);

        // The list reads the same answer its own way.
        tap(find.findViewById(R.id.explanation_more));
        RecyclerView rows = next(TeachExplainListActivity.class).findViewById(R.id.explanation_rcv);
        await(() -> count(rows) == 5);
        // In the full list the second row opens too. The third, another unbought lecture, brings
        // up the purchase dialog naming it.
        tap(row(rows, 1));
        assertOpens(2);
        tap(row(rows, 2));
        assertTrue(texts(awaitShown(PaymentTeacherExplainDialog.class).getWindow().getDecorView()).contains("红楼梦人物谱"));
        assertNull(shadowOf(app()).getNextStartedActivity());
    }

    /** Finished activities show as finished and can't be signed up, from the list or the details. */
    @Test
    public void finishedActivitiesCannotBeSignedUp() {
        loggedIn();
        NewActivityListActivity list = launch(NewActivityListActivity.class);
        RecyclerView rows = list.findViewById(R.id.new_activity_rcv);
        await(() -> count(rows) == 4);
        assertTrue(texts(row(rows, 0)).contains("立即报名"));
        // The fourth activity has ended. Its row shows the ended label followed by a line break,
        // and a view button in place of sign-up.
        assertTrue(texts(row(rows, 3)).contains("已结束\n"));
        assertTrue(texts(row(rows, 3)).contains("查看活动"));

        tap(row(rows, 3));
        NewActivityDetailsActivity details = next(NewActivityDetailsActivity.class);
        TextView sign = details.findViewById(R.id.tv_sign_now);
        // Opened from the list, an ended activity's sign-up button is disabled and relabelled.
        assertFalse(sign.isEnabled());
        assertEquals("活动已结束", sign.getText().toString());

        // Opened as not finished (as the ad does), the server's status still closes it.
        NewActivityDetailsActivity.startAction(list, 3, false);
        NewActivityDetailsActivity opened = next(NewActivityDetailsActivity.class);
        TextView sign3 = opened.findViewById(R.id.tv_sign_now);
        // Waiting for the sign-up count proves the server's details have arrived before the button
        // is checked. The disabled state therefore comes from the reply, not from the start flag.
        await(() -> "已报名88/100人".contentEquals(((TextView) opened.findViewById(R.id.tv_sign_num)).getText()));
        assertFalse(sign3.isEnabled());
        assertEquals("活动已结束", sign3.getText().toString());

        // A past one's button opens its details instead of signing up.
        RecyclerView past = opened.findViewById(R.id.old_activity_rcv);
        await(() -> count(past) == 2);
        // The past row's button starts another details screen. After a second of idling no success
        // dialog exists, so no sign-up was sent.
        tap(row(past, 0).findViewById(R.id.tv_look));
        next(NewActivityDetailsActivity.class);
        idleFor(1000);
        assertTrue(successDialogs().isEmpty());
    }

    /** The lists ask 15 a page as getTotalPage counts, so load-more reaches the last row, then stops. */
    @Test
    public void activityListsLoadMoreToTheLastPageThenStop() throws Exception {
        // Adds 22 activities to the stub under the argument "3", giving 26 rows together with the
        // four already listed.
        StubServer.addActivities("3", 22);
        loggedIn();
        NewActivityListActivity list = launch(NewActivityListActivity.class);
        RecyclerView rows = list.findViewById(R.id.new_activity_rcv);
        SmartRefreshLayout more = list.findViewById(R.id.smartRefreshLayout);
        await(() -> count(rows) > 0);
        // The first page holds 15 rows. One load-more brings the remaining 11 to reach 26. A
        // further load-more past the last page adds nothing and sets the footer's no-more-data
        // state.
        assertEquals(15, count(rows));
        list.onLoadMore(more);
        await(() -> count(rows) == 26);
        list.onLoadMore(more);
        idleFor(500);
        assertEquals(26, count(rows));
        assertTrue(noMoreData(more));

        tap(row(rows, 0));
        NewActivityDetailsActivity details = next(NewActivityDetailsActivity.class);
        // The details screen's past-activities list pages the same way: 15 rows, then 9 more to
        // reach 24, then nothing.
        RecyclerView past = details.findViewById(R.id.old_activity_rcv);
        SmartRefreshLayout pastMore = details.findViewById(R.id.smartRefreshLayout);
        await(() -> count(past) > 0);
        assertEquals(15, count(past));
        details.onLoadMore(pastMore);
        await(() -> count(past) == 24);
        details.onLoadMore(pastMore);
        idleFor(500);
        assertEquals(24, count(past));
        assertTrue(noMoreData(pastMore));
    }

    // ---------- helpers ----------

    /** Taps the third tab and returns the Find fragment's view. */
    private static View findTab(MainActivity main) {
        // rb_nav_record is the bottom tab that shows FindFragment. The loop finds that fragment
        // among the attached ones and returns its root view, failing the test if it is not
        // attached.
        tap(main.findViewById(R.id.rb_nav_record));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof FindFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("Find tab not shown");
    }

    /**
     * Collects every CommonSuccessDialog shown so far, whether or not it is still showing, so
     * tests can count how many a single action produced.
     */
    private static List<CommonSuccessDialog> successDialogs() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof CommonSuccessDialog)
                .map(d -> (CommonSuccessDialog) d).collect(Collectors.toList());
    }

    private static <T extends Dialog> T awaitShown(Class<T> cls) {
        // Polls until a showing dialog of the type exists, then looks it up once more to return
        // it.
        await(() -> shown(cls) != null);
        return shown(cls);
    }

    private static <T extends Dialog> T shown(Class<T> cls) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // Scanning from the end returns the most recently shown match. The isShowing check skips
        // dismissed ones, so a dialog reopened by a second tap is found rather than its closed
        // predecessor.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (cls.isInstance(all.get(i)) && all.get(i).isShowing()) {
                return cls.cast(all.get(i));
            }
        }
        return null;
    }

    private static void assertOpens(int classId) {
        // Waits for the started intent, consumes it, and checks that it targets the lecture
        // details screen with the expected class_id. The default of 0 makes a missing extra fail
        // against any real id.
        await(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertEquals(TeachExplainDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(classId, intent.getIntExtra("class_id", 0));
    }

    private static boolean noMoreData(SmartRefreshLayout layout) throws Exception {
        // The private mFooterNoMoreData field is read by reflection. If the library renames it,
        // getDeclaredField throws NoSuchFieldException and the test fails.
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        f.setAccessible(true);
        return f.getBoolean(layout);
    }
}
