package com.example.masterpieces;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.example.masterpieces.ui.MainActivity;
import com.example.masterpieces.ui.StartPageActivity;
import com.example.masterpieces.utils.SpfUtils;

import org.junit.Test;

/** J1-J8: consent, login, passwords, agreements, log out, deregister. */
public class AccountJobsTest extends ScreenTest {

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
}
