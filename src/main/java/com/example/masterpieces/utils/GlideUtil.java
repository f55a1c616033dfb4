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
     * cacheStrategy is used as a drawable resource id for placeholder and error, not a cache
     * setting.
     */
    public static void loadHeader(Context context, String url, int cacheStrategy, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(cacheStrategy)
                .error(cacheStrategy)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * No error drawable here, so a failed load keeps showing the placeholder.
     */
    public static void loadImage(Context context, String url, int cacheStrategy, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .placeholder(cacheStrategy)
                .dontAnimate()
                .into(imageView);
    }

    public static void loadImage(Context context, String url, ImageView imageView) {
        Glide.with(context)
                .load(url)
                .dontAnimate()
                .into(imageView);
    }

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

    public interface LoadBitmapResult {
        void loadBitmapSuccess(Bitmap bitmap);

        void loadBitmapFail();
    }

}
