/*
 * Builds WeChat share requests, one for a web page link and one for an image, and sends them
 * through the shared BaseApplication.wxApi. Both scale a bitmap to a 150×150 thumbnail, encode it
 * as PNG bytes with bmpToByteArray and recycle the bitmaps they used. The type argument becomes
 * the request scene unchanged. Each request gets a transaction string made of a label plus the
 * current time in milliseconds.
 */
package com.example.masterpieces.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.example.masterpieces.BaseApplication;
import com.example.masterpieces.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

import java.io.ByteArrayOutputStream;

/**
 * @ClassName: ShareUtils
 * @Description: java类作用描述  微信分享工具类
 */
public class ShareUtils {

    /**
     * These values go unchanged into req.scene; the WeChat SDK uses 0 for a chat session and 1 for
     * Moments.
     */
    public static final int WECHAT = 0;
    public static final int WECHAT_MOMENT = 1;
    /**
     * Thumbnails are scaled to exactly this width and height, so non-square images are stretched.
     */
    private static final int THUMB_SIZE = 150;

    public static void shareWechatUrl(Activity activity, String url, int type) {
        WXWebpageObject webpageObject = new WXWebpageObject();
        webpageObject.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpageObject);
        msg.title = activity.getString(R.string.app_name);   //app名称
        msg.description = activity.getString(R.string.desc);   //app描述
        // The decoded logo is recycled once the scaled copy exists, and that copy is recycled
        // inside bmpToByteArray after encoding.
        Bitmap thumbBmp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.icon_about_logo);
        Bitmap newBitmap = Bitmap.createScaledBitmap(thumbBmp, THUMB_SIZE, THUMB_SIZE, true);
        thumbBmp.recycle();
        final byte[] thumbData = bmpToByteArray(newBitmap, true);  // 设置缩略图
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("webpage");
        req.message = msg;
        req.scene = type;
        BaseApplication.wxApi.sendReq(req);
    }

    public static void shareWechat(Bitmap bmp, int type) {
        // The image object is built from bmp before bmp is recycled below, so the caller gives up
        // bmp and must not draw it after this call.
        WXImageObject mediaObject = new WXImageObject(bmp);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = mediaObject;

        // 设置缩略图
        Bitmap newBitmap = Bitmap.createScaledBitmap(bmp, THUMB_SIZE, THUMB_SIZE, true);
        bmp.recycle();
        final byte[] thumbData = bmpToByteArray(newBitmap, true);
        msg.thumbData = thumbData;

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = type;
        BaseApplication.wxApi.sendReq(req);
    }

    /**
     * 图片压缩后转为数组
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        // With needRecycle set, the bitmap is unusable once this returns and only the encoded
        // bytes remain.
        if (needRecycle) {
            bmp.recycle();
        }

        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static String buildTransaction(final String type) {
        // For "img" at 12345 ms this gives "img12345"; an empty or null label gives just the
        // digits.
        return TextUtils.isEmpty(type) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private static byte[] compressBitmapBytes2TargetSize(byte[] bytes, int targetSize) {
        Bitmap srcBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        byte[] resultBytes = getBytesFromCompressBitmap(srcBitmap, targetSize);
        if (!srcBitmap.isRecycled()) {
            srcBitmap.recycle();
        }
        return resultBytes;
    }

    private static byte[] getBytesFromCompressBitmap(Bitmap srcBitmap, int targetSize) {
        int quality = 100;
        ByteArrayOutputStream os = new ByteArrayOutputStream();
        srcBitmap.compress(Bitmap.CompressFormat.PNG, quality, os);
        byte[] bytes = os.toByteArray();
        while (bytes.length > targetSize && quality >= 5) {
            quality -= 5;
            quality = quality < 0 ? 0 : quality;
            os.reset();
            srcBitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
            bytes = os.toByteArray();
        }
        try {
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bytes;
    }

}
