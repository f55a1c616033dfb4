package com.example.masterpieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.RuntimeEnvironment;

import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.utils.SpfUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * Base of the jobs' tests: the app's screens under Robolectric against the stub server, which is
 * reset to its seed before each test. Helpers type, tap and wait as a user does.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    /** The seeded user with a password. */
    protected static final String PHONE = "13800000000";
    protected static final String PASSWORD = "123456";

    /**
     * The stored session and phone are cleared too: SpfUtils' preferences (utilcode's SPUtils,
     * cached statically) keep their values from one test to the next.
     */
    @Before
    public void startServer() throws ReflectiveOperationException {
        // Screens of earlier tests stay registered on the default bus; each test gets a new one.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        StubServer.reset();
        SpfUtils.clearAll();
        SpfUtils.setPhone("");
        SpfUtils.setPriYes(true);
    }

    protected static BaseApplication app() {
        return (BaseApplication) RuntimeEnvironment.getApplication();
    }

    /** Logs the seeded user in as a finished login leaves it: the sid and phone stored. */
    protected static void loggedIn() {
        SpfUtils.setSid(StubServer.sidOf(PHONE));
        SpfUtils.setPhone(PHONE);
    }

    /** Runs the main looper until the condition holds (answers from the server arrive on it). */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    protected static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(app(), cls));
    }

    protected static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Opens the screen the app started last, after checking it is of the given class. */
    protected static <T extends Activity> T next(Class<T> cls) {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return launch(cls, intent);
    }

    protected static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(EditText editText, String text) {
        editText.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        return dialog;
    }

    /** Every text the view shows, joined by new lines. */
    protected static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        collect(view, sb);
        return sb.toString();
    }

    private static void collect(View view, StringBuilder sb) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), sb);
            }
        }
    }

    /** Logged in with the profile stored too, as the login leaves it after user/profile (the VIP dialog reads it). */
    protected static void loggedInWithProfile() {
        loggedInWithProfile(PHONE);
    }

    protected static void loggedInWithProfile(String phone) {
        SpfUtils.setSid(StubServer.sidOf(phone));
        SpfUtils.setPhone(phone);
        SpfUtils.setUserInfo(RxExt.request().userProfile(BaseViewModel.buildSigParamMap(null)).blockingFirst().getData());
    }

    /** The text of the latest toast (null if none): ToastUtils shows it in its own view. */
    protected static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : ((TextView) toast.getView().findViewById(R.id.message)).getText().toString();
    }

    /** Whether the image the view shows now, in its current state, is this bitmap drawable. */
    protected static boolean shows(ImageView view, int drawable) {
        Bitmap shown = ((BitmapDrawable) view.getDrawable().getCurrent()).getBitmap();
        return shown.sameAs(((BitmapDrawable) view.getContext().getDrawable(drawable)).getBitmap());
    }

    protected static int count(RecyclerView rv) {
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    /** The row at a position, laid out as the screen shows it. */
    protected static View row(RecyclerView rv, int position) {
        await(() -> {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, 1080, rv.getMeasuredHeight());
            return rv.findViewHolderForAdapterPosition(position) != null;
        });
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A finger put down near the edge it moves away from, moved dy pixels (up if negative), then lifted. */
    protected static void drag(View view, int dy) {
        float x = view.getWidth() / 2f;
        float y = dy < 0 ? view.getHeight() - 1 : 1;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE,
                    x, y + dy * i / 10f, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 176, MotionEvent.ACTION_UP, x, y + dy, 0));
        idleFor(2000);
    }

    /** The network drops, or comes back as a connected wifi. */
    protected static void network(boolean connected) {
        ConnectivityManager manager = app().getSystemService(ConnectivityManager.class);
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
    }

    /** Pulls a refresh layout up at the end of its list: its footer says there is no more. */
    protected static void pullUpAtTheEnd(View refresh) {
        drag(refresh, -300);
        assertTrue(texts(refresh).contains(refresh.getContext().getString(R.string.srl_footer_nothing)));
    }
}
