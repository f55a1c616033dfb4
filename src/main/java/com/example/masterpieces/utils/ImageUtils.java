/*
 * Renders a view into a new RGB_565 bitmap as wide as the view and at most bitmapHeight tall,
 * filled with a background color first.
 */
package com.example.masterpieces.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ImageUtils {

    public static Bitmap convertViewToBitmap(View view, int bitmapHeight, int backgroundColor) { //需要转换成bitmap的View、bitmap高度、背景色
        if (view == null) {
            return null;
        }
        // Height is capped at the view's height, so asking for 1200 on an 800-tall view gives 800.
        if (view.getHeight() <= bitmapHeight) {
            bitmapHeight = view.getHeight();
        }
        // A view of zero height yields a 20-pixel-tall bitmap.
        if (bitmapHeight < 1) {
            bitmapHeight = 20;
        }
        int bitmapWidth = view.getWidth();
        LogUtil.d("ImageUtils", "convertViewToBitmap： width: " + bitmapWidth);
        Bitmap bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.RGB_565);
        if (bitmap != null) {
            Canvas canvas = new Canvas(bitmap);
            // Shifting by the scroll offsets puts the part currently scrolled into view at the
            // bitmap's top-left.
            canvas.translate(-view.getScrollX(), -view.getScrollY());
            // RGB_565 has no alpha, so this fill shows wherever the view draws nothing.
            canvas.drawColor(backgroundColor);
            view.draw(canvas);
        }
        return bitmap;
    }

}
