/*
 * Shrinks each page by its distance from the centre and slides it toward the current page, along
 * whichever axis the pager scrolls.
 */
package com.example.masterpieces.widget;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Gallery effect: side pages are drawn smaller and pulled in so they peek beside the current one.
 */
public class ViewPageTransform implements ViewPager2.PageTransformer {
    private static final float MIN_SCALE = 0.85f;
    private final ViewPager2 viewPager;

    public ViewPageTransform(ViewPager2 viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        // Position 0 gives 1.0, 0.5 gives 0.925, and 1 or beyond stays at 0.85.
        float scale = Math.max(MIN_SCALE, 1 - Math.abs(position) * (1 - MIN_SCALE));
        page.setScaleX(scale);
        page.setScaleY(scale);
        if (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL) {
            // Position 1 moves a page back by a fifth of its width.
            page.setTranslationX(-position * page.getWidth() * 0.2f);
        } else {
            page.setTranslationY(-position * page.getHeight() * 0.2f);
        }
    }
}
