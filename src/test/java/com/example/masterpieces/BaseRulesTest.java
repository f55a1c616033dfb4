/*
 * Checks the parameter maps BaseViewModel builds for plain, signed and upload requests, and that
 * AppLifecycle's finishAllActivity finishes only screens that are still alive. The first three
 * tests call the static builders directly and compare keys and values. The signed and upload tests
 * call SpfUtils.setSid first, because the builders read the sid stored there. The last test drives
 * two Robolectric activities through their lifecycles before asking the lifecycle singleton to
 * finish everything.
 */
package com.example.masterpieces;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.ui.mine.AboutActivity;
import com.example.masterpieces.ui.mine.AgreementActivity;
import com.example.masterpieces.utils.SpfUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** The request parameter rules of BaseViewModel and AppLifecycle's activity stack. */
public class BaseRulesTest extends ScreenTest {

    @Test
    public void baseParamsHoldTheFixedKeysWhichTheCallerMayOverride() {
        // With no caller map the result holds only the four fixed keys, so a null argument is
        // treated as empty instead of failing.
        Map<String, Object> base = BaseViewModel.buildBaseParamMap(null);
        assertEquals(new HashSet<>(Arrays.asList("temptime", "apiversions", "lang", "key")), base.keySet());
        // temptime is a string of Unix seconds. The two-second tolerance covers the clock ticking
        // between the builder's read and this one.
        assertTrue(Math.abs(Long.parseLong((String) base.get("temptime")) - System.currentTimeMillis() / 1000) <= 2);
        assertEquals("V1.0", base.get("apiversions"));
        assertEquals("zh_CN", base.get("lang"));
        assertEquals("0123456789", base.get("key"));

        Map<String, Object> caller = new HashMap<>();
        caller.put("page", "1");
        // A caller value under a fixed key replaces the default, as the key assertion below shows.
        // New keys such as page are added alongside the fixed ones.
        caller.put("key", "other");
        Map<String, Object> params = BaseViewModel.buildBaseParamMap(caller);
        assertEquals("1", params.get("page"));
        assertEquals("other", params.get("key"));
        // Plain base parameters carry no session id; only the signed builder adds one.
        assertFalse(params.containsKey("sid"));
    }

    @Test
    public void signedParamsAddTheSidAndJoinEveryPairUnderTheTokenKey() {
        SpfUtils.setSid("S1");
        Map<String, Object> caller = new HashMap<>();
        caller.put("a", 1);
        // A list value shows how non-string values are written into the token: the expected pair
        // b=[1,2] has no space after the comma, unlike List.toString.
        caller.put("b", Arrays.asList(1, 2));
        Map<String, Object> signed = BaseViewModel.buildSigParamMap(caller);
        assertEquals("S1", signed.get("sid"));
        assertFalse(signed.containsKey("token "));
        // The token is split on & into a set because pair order is not asserted, only that every
        // parameter, sid included, is present as key=value. The temptime pair is built from the
        // map itself because its value changes every second.
        Set<String> pairs = new HashSet<>(Arrays.asList(((String) signed.get("token")).split("&")));
        assertEquals(new HashSet<>(Arrays.asList("temptime=" + signed.get("temptime"), "apiversions=V1.0",
                "lang=zh_CN", "key=0123456789", "sid=S1", "a=1", "b=[1,2]")), pairs);

        Map<String, Object> ownSid = new HashMap<>();
        ownSid.put("sid", "mine");
        // A caller-supplied sid wins over the stored one, and it is the value signed into the
        // token.
        Map<String, Object> withOwnSid = BaseViewModel.buildSigParamMap(ownSid);
        assertEquals("mine", withOwnSid.get("sid"));
        assertTrue(((String) withOwnSid.get("token")).contains("sid=mine"));
        // With no caller map the token has five pairs: the four fixed keys plus the stored sid.
        assertEquals(5, ((String) BaseViewModel.buildSigParamMap(null).get("token")).split("&").length);
    }

    @Test
    public void uploadParamsAlwaysCarryTheFixedKeyAndTheStoredSid() {
        SpfUtils.setSid("S1");
        Map<String, String> caller = new HashMap<>();
        caller.put("lang", "en");
        caller.put("key", "other");
        caller.put("sid", "mine");
        caller.put("type", "img");
        // Unlike the other builders, the upload builder lets the caller change lang but forces key
        // and sid back to the fixed key and the stored sid. It still adds apiversions.
        Map<String, String> params = BaseViewModel.updateFileParamMap(caller);
        assertEquals("en", params.get("lang"));
        assertEquals("0123456789", params.get("key"));
        assertEquals("S1", params.get("sid"));
        assertEquals("img", params.get("type"));
        assertEquals("V1.0", params.get("apiversions"));
    }

    @Test
    public void finishAllActivityClosesTheLiveScreensButNotTheDestroyedOnes() {
        ActivityController<AboutActivity> destroyed = Robolectric.buildActivity(AboutActivity.class).setup();
        ActivityController<AgreementActivity> live = Robolectric.buildActivity(AgreementActivity.class).setup();
        // Destroying the first screen before finishAllActivity checks two things: the call
        // finishes the screen that is still alive, and it leaves the destroyed one alone, whose
        // isFinishing stays false.
        destroyed.pause().stop().destroy();
        AppLifecycle.getInstance().finishAllActivity();
        assertTrue(live.get().isFinishing());
        assertFalse(destroyed.get().isFinishing());
    }
}
