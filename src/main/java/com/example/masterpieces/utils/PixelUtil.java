/*
 * Converts dp to pixels by system density, rounding half up: 10dp at density 2.75 gives 28.
 */
package com.example.masterpieces.utils;

import android.content.res.Resources;

/**
 * @ClassName: PixelUtil
 * @Description: java类作用描述  dp转px
 */
public class PixelUtil {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
