/*
 * Extends the JzvdStd player with a speed picker of seven steps from 0.5x to 2.0x, chosen by index
 * 0 to 6, where index 2 is normal speed. init binds the speed views and routes their clicks to
 * onClick. onClick records the chosen index and calls setSpeed. setSpeed applies the rate through
 * mediaInterface, shows the current rate for one second and writes the index into
 * jzDataSource.objects[0]. setScreenFullscreen reads that slot back, so the chosen speed carries
 * between player instances that share the same data source.
 */
package com.example.masterpieces.ui.videoView;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.jzvd.JzvdStd;

import com.example.masterpieces.R;

/**
 * 主要在播放器基础上新增了倍速播放的功能
 */
public class JzvdStdSpeed extends JzvdStd {
    //倍速
    TextView tvSpeed;
    /**
     * Seven option views whose order matches indexes 0 to 6 in getSpeedFromIndex; the view for
     * index 2 is the 1.0x option.
     */
    TextView tvSpeed05, tvSpeed075, tvSpeed100, tvSpeed125, tvSpeed15, tvSpeed175, tvSpeed200;
    FrameLayout speedLayout;
    TextView tvCurSpeed;

    //当前选择的倍速索引
    int currentSpeedIndex = 2;

    public JzvdStdSpeed(Context context) {
        super(context);
    }

    public JzvdStdSpeed(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() { return R.layout.layout_std_speed; }

    @Override
    public void init(Context context) {
        super.init(context);
        //倍速界面
        tvSpeed = findViewById(R.id.tv_speed);
        tvSpeed05 = findViewById(R.id.tv_speed05);
        tvSpeed075 = findViewById(R.id.tv_speed075);
        tvSpeed100 = findViewById(R.id.tv_speed10);
        tvSpeed125 = findViewById(R.id.tv_speed125);
        tvSpeed15 = findViewById(R.id.tv_speed15);
        tvSpeed175 = findViewById(R.id.tv_speed175);
        tvSpeed200 = findViewById(R.id.tv_speed20);
        speedLayout = findViewById(R.id.speed_layout);
        tvCurSpeed = findViewById(R.id.tv_current_speed);
        // All these clicks go to onClick below, which first lets JzvdStd handle its own controls.
        tvSpeed.setOnClickListener(this);
        tvSpeed05.setOnClickListener(this);
        tvSpeed075.setOnClickListener(this);
        tvSpeed100.setOnClickListener(this);
        tvSpeed125.setOnClickListener(this);
        tvSpeed15.setOnClickListener(this);
        tvSpeed175.setOnClickListener(this);
        tvSpeed200.setOnClickListener(this);
        speedLayout.setOnClickListener(this);

    }

    @Override
    public void setScreenNormal() {
        super.setScreenNormal();
    }

    @Override
    public void setScreenFullscreen() {
        super.setScreenFullscreen();
        // objects[0] must hold a boxed Integer index, because it is cast back to int below; when
        // no slot exists one is created holding 2, so 1.0x is the default.
        if (jzDataSource.objects == null) {
            currentSpeedIndex = 2;
            jzDataSource.objects = new Object[]{2};
        } else {
            currentSpeedIndex = (int) jzDataSource.objects[0];
        }
        // At normal speed the button shows its plain label; otherwise it shows the rate, e.g.
        // index 5 gives 1.75 and the text "1.75X".
        if (currentSpeedIndex == 2) {
            tvSpeed.setText("倍速");
        } else {
            tvSpeed.setText(getSpeedFromIndex(currentSpeedIndex) + "X");
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Tapping the video surface closes the speed panel; the base class has already handled the
        // same click.
        if (id == cn.jzvd.R.id.surface_container) {
            speedLayout.setVisibility(GONE);
        } else if (id == R.id.tv_speed) {
            // The button's selected state tracks whether the panel is open, so a second tap hides
            // it.
            tvSpeed.setSelected(!tvSpeed.isSelected());
            if (tvSpeed.isSelected()) {
                speedLayout.setVisibility(VISIBLE);
            } else {
                speedLayout.setVisibility(GONE);
            }

        } else if (id == R.id.tv_speed05) {
            currentSpeedIndex = 0;
            setSpeed();

        } else if (id == R.id.tv_speed075) {
            currentSpeedIndex = 1;
            setSpeed();

        } else if (id == R.id.tv_speed10) {
            currentSpeedIndex = 2;
            setSpeed();

        } else if (id == R.id.tv_speed125) {
            currentSpeedIndex = 3;
            setSpeed();

        } else if (id == R.id.tv_speed15) {
            currentSpeedIndex = 4;
            setSpeed();

        } else if (id == R.id.tv_speed175) {
            currentSpeedIndex = 5;
            setSpeed();
        } else if (id == R.id.tv_speed20) {
            currentSpeedIndex = 6;
            setSpeed();
        }
    }

    private void setSpeed() {
        //倍速
        mediaInterface.setSpeed(getSpeedFromIndex(currentSpeedIndex));
        // The overlay shows the new rate, e.g. index 4 gives 1.5f and "1.5x"; the timer below
        // hides it again after 1000 ms.
        tvCurSpeed.setVisibility(VISIBLE);
        String speedStr = getSpeedFromIndex(currentSpeedIndex) + "x";
        tvCurSpeed.setText(speedStr);
        countDownTimer.start();
        tvSpeed.setText(speedStr);
        // The index is stored only if a slot already exists; setScreenFullscreen is what creates
        // that slot.
        if (jzDataSource != null && jzDataSource.objects != null && jzDataSource.objects.length > 0) {
            jzDataSource.objects[0] = currentSpeedIndex;
        }
    }

    /**
     * Single-shot one-second timer: its interval equals its length, so onTick does nothing and
     * only onFinish matters. Calling start again from setSpeed begins the countdown anew.
     */
    CountDownTimer countDownTimer = new CountDownTimer(1000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            tvCurSpeed.setVisibility(GONE);
        }
    };

    private float getSpeedFromIndex(int index) {
        // Maps an index to a playback rate in steps of 0.25, from 0.5 up to 2.0; any index outside
        // 0 to 6 yields 0.0f.
        return index == 0 ? 0.5f :
                index == 1 ? 0.75f :
                        index == 2 ? 1.0f :
                                index == 3 ? 1.25f :
                                        index == 4 ? 1.5f :
                                                index == 5 ? 1.75f :
                                                        index == 6 ? 2.0f : 0.0f;
    }
}
