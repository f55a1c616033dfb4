/*
 * Downloads an APK from a URL into the app's files directory and then hands it to the system
 * package installer. startDownload runs downloadFile and installApk on a new background thread.
 * downloadFile copies the response in 1 KB chunks and reports progress to DownloadCallBack at most
 * about every 500 ms, plus once before and once after the copy. Any exception from either step
 * goes to the same callback, with DOWNLOAD_FONT_ERROR in place of the total size.
 */
package com.example.masterpieces.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadUtils {

    private final String TAG = "DownloadFontFileTask";
    /**
     * Status codes; only DOWNLOAD_FONT_ERROR is passed by this class, as the totalBytes argument
     * when a download or install fails.
     */
    public static final int DOWNLOAD_FONT_PROGRESS = 301;
    public static final int DOWNLOAD_FONT_ERROR = -100;
    public static final int DOWNLOAD_FONT_SUCCESS = 100;
    private Context mContext;
    private long oldTime;

    public DownloadUtils(Context context) {
        this.mContext = context;
    }

    /**
     * 启动下载
     *
     * @param fileUrl          文件路径
     * @param downloadCallBack 回调
     */
    public void startDownload(String fileUrl, DownloadCallBack downloadCallBack) {
        // Callbacks run on this background thread, so listeners that update views must switch to
        // the main thread themselves.
        new Thread() {
            @Override
            public void run() {
                try {
                    File file = downloadFile(fileUrl, downloadCallBack);
                    // Waits three seconds after the copy before opening the installer.
                    sleep(3000);
                    installApk(mContext, file);
                } catch (Exception e) {
                    e.printStackTrace();
                    if (downloadCallBack != null) {
                        downloadCallBack.downloadProgress(0, DOWNLOAD_FONT_ERROR, 0, 0);
                    }
                }
            }
        }.start();
    }

    public interface DownloadCallBack {
        void downloadProgress(int countBytes, int totalBytes, float count, float total);
    }

    /***
     *  使用URLConnection下载文件
     * @throws Exception
     */
    public File downloadFile(String path, DownloadCallBack downloadCallBack) throws Exception {
        //防止短时间内发送多次消息，进行点回显示
        oldTime = 0;
        // 如果相等的话表示当前的sdcard挂载在手机上并且是可用的
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            throw new IOException("未发现有SD卡");
        }
        URL url = null;
        InputStream inputStream = null;
        FileOutputStream fileOutputStream = null;
        BufferedInputStream bufferedInputStream = null;
        url = new URL(path);
        HttpURLConnection con = (HttpURLConnection) url
                .openConnection();
        con.setConnectTimeout(5 * 1000);//单位：ms
        // Content length is -1 when the server does not send it, which makes the megabyte value
        // negative too; e.g. 5,242,880 bytes gives 5.0.
        int fileLength = con.getContentLength();
        float fileLengthFloat = fileLength / 1024f / 1024f;
        if (downloadCallBack != null) {
            downloadCallBack.downloadProgress(0, fileLength, 0, fileLengthFloat);
        }
        //开始下载
        inputStream = con.getInputStream();

        String appName = AppUtils.getAppName();
        //创建file
        String apkPath = FileUtils.getFilesBootDir() + File.separator + appName + ".apk";
        // The file is named after the app, so each download overwrites the previous APK at the
        // same path.
        File file = new File(apkPath);
        if (file.getParentFile() != null && !file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // 获取到文件流
        fileOutputStream = new FileOutputStream(file);
        // 缓存
        bufferedInputStream = new BufferedInputStream(inputStream);
        // 写入到文件
        int len = -1;
        int downloadFileLength = 0;
        byte[] bs = new byte[1024];
        try {
            while ((len = bufferedInputStream.read(bs)) != -1) {
                fileOutputStream.write(bs, 0, len);
                downloadFileLength += len;
                if (downloadCallBack != null) {
                    //防止短时间内发送多次消息，进行点回显示
                    if (System.currentTimeMillis() - oldTime > 500) {
                        oldTime = System.currentTimeMillis();
                        downloadCallBack.downloadProgress(downloadFileLength, fileLength,
                                downloadFileLength / 1024f / 1024f, fileLengthFloat);
                    }
                }
            }
        } finally {
            // Closed whether the copy ends or a read or write fails.
            fileOutputStream.close();
            bufferedInputStream.close();
            inputStream.close();
            con.disconnect();
        }
        // The final report uses the header length as both done and total, so listeners see a full
        // bar.
        if (downloadCallBack != null) {
            downloadCallBack.downloadProgress(fileLength, fileLength, fileLengthFloat,
                    fileLengthFloat);
        }
        return file;
    }

    private static void installApk(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Needed because the context may not be an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The authority must match a FileProvider declared as the package name plus ".provider";
        // the read grant lets the installer open the content URI.
        Uri data = FileProvider.getUriForFile(context, AppUtils.getAppPackageName() + ".provider", file);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setDataAndType(data, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

}
