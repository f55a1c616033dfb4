/*
 * Thin wrappers around Glide that start a load tied to the given Context. The result goes either
 * into an ImageView or, as a decoded Bitmap, to a LoadBitmapResult callback. Each ImageView load
 * turns off Glide's transition with dontAnimate. The variants differ only in whether a placeholder
 * and an error image are set.
 */
package com.example.masterpieces.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * @ClassName: GlideUtil
 * @Description: java类作用描述  描述对Glide进行简单封装
 */
public class GlideUtil {

    /**
     * placeholderResId is a drawable resource id shown as placeholder and on error.
     */
    public static void loadHeader(Context context, String url, int placeholderResId, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Sets only a placeholder resource; unlike loadHeader, no separate error drawable is given.
     */
    public static void loadImage(Context context, String url, int placeholderResId, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(placeholderResId)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Loads url with neither a placeholder nor an error image set.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Loads url as a Bitmap into a target that is not bound to any view and reports through
     * loadBitmapResult. Success is reported only with a non-null bitmap; failure is reported for a
     * null resource or when Glide calls onLoadFailed.
     */
    public static void downloadBitmap(Context context, String url, LoadBitmapResult loadBitmapResult) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (resource != null) {
                            loadBitmapResult.loadBitmapSuccess(resource);
                        } else {
                            loadBitmapResult.loadBitmapFail();
                        }
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        loadBitmapResult.loadBitmapFail();
                    }
                });
    }

    /**
     * A load that finishes reaches one of these two methods.
     */
    public interface LoadBitmapResult {
        void loadBitmapSuccess(Bitmap bitmap);

        void loadBitmapFail();
    }

}
