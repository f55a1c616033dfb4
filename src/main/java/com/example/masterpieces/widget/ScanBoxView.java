/*
 * Draws a scan frame from the view's current size in each onDraw: a centred square two-thirds of
 * the width wide, a translucent mask outside it, and white L marks at its corners. The paints are
 * set once in the two-argument constructor, which the one-argument constructor reuses.
 */
package com.example.masterpieces.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Scan frame over the camera preview: a dimmed mask around a centred square with white corners.
 */
public class ScanBoxView extends View {
    private final Paint maskPaint = new Paint();
    private final Paint cornerPaint = new Paint();

    public ScanBoxView(Context context) {
        this(context, null);
    }

    public ScanBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        maskPaint.setColor(Color.parseColor("#60000000"));
        cornerPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Integer maths, e.g. for 1080 x 1920: size 720, left 180, top 600, right 900, bottom
        // 1320.
        int size = width * 2 / 3;
        int left = (width - size) / 2;
        int top = (height - size) / 2;
        int right = left + size;
        int bottom = top + size;
        // The top and bottom strips span the full width, and the side strips run only between top
        // and bottom, so the mask never overlaps itself.
        canvas.drawRect(0, 0, width, top, maskPaint);
        canvas.drawRect(0, top, left, bottom, maskPaint);
        canvas.drawRect(right, top, width, bottom, maskPaint);
        canvas.drawRect(0, bottom, width, height, maskPaint);

        int len = SizeUtils.dp2px(20);
        int thick = SizeUtils.dp2px(3);
        // Each corner is a horizontal and a vertical bar, 20dp long and 3dp thick, drawn inside
        // the square.
        canvas.drawRect(left, top, left + len, top + thick, cornerPaint);
        canvas.drawRect(left, top, left + thick, top + len, cornerPaint);
        canvas.drawRect(right - len, top, right, top + thick, cornerPaint);
        canvas.drawRect(right - thick, top, right, top + len, cornerPaint);
        canvas.drawRect(left, bottom - thick, left + len, bottom, cornerPaint);
        canvas.drawRect(left, bottom - len, left + thick, bottom, cornerPaint);
        canvas.drawRect(right - len, bottom - thick, right, bottom, cornerPaint);
        canvas.drawRect(right - thick, bottom - len, right, bottom, cornerPaint);
    }
}
