/*
 * Shows a splash screen that, on first launch, asks for privacy consent and, on later launches,
 * goes straight to a one-second countdown that opens MainActivity and finishes the splash.
 * Accepting the dialog stores the consent through SpfUtils and starts the same countdown, while
 * declining ends the process.
 */
package com.example.masterpieces.ui;

import android.os.CountDownTimer;

import androidx.viewbinding.ViewBinding;

import com.example.masterpieces.R;
import com.example.masterpieces.databinding.ActivityStartPageBinding;
import com.example.masterpieces.ui.base.BaseActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.SpfUtils;
import com.example.masterpieces.widget.PrivacyDialog;

public class StartPageActivity extends BaseActivity<ActivityStartPageBinding> {
    /**
     * Milliseconds, used as both the total time and the tick interval, so onTick has nothing to do
     * and only onFinish matters.
     */
    private static final int COUNT_DOWM_TIME = 1000;

    @Override
    protected ViewBinding activityBinding() {
        return ActivityStartPageBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        showPriDialog();
    }

    @Override
    protected void onClick() {

    }

    private final CountDownTimer countDownTimer = new CountDownTimer(COUNT_DOWM_TIME, COUNT_DOWM_TIME) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            // Calling finish() after starting the main screen keeps the splash out of the back
            // stack.
            startActivity(MainActivity.class);
            finish();
        }
    };

    private void showPriDialog() {
        // On first launch the countdown starts only after consent is stored, so the main screen
        // cannot open while the dialog is still pending.
        if (!SpfUtils.getPriYes()) {
            new PrivacyDialog.Builder(this).setPositiveButton(v -> {
                SpfUtils.setPriYes(true);
                countDownTimer.start();
            }).setNegativeButton(v -> {
                System.exit(0);
            }).create();
        } else {
            countDownTimer.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the second is up opens no main screen afterwards.
        countDownTimer.cancel();
    }
}
