package com.example.masterpieces.utils;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.example.masterpieces.BaseApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * @ClassName: FileUtils
 * @Description: java类作用描述  描述对文件的操作
 */
public class FileUtils {

    public static final String IMAGE_PATH = "images";
    public static final String FILES_PATH = "files";
    public static final String EXTERNAL_FILE_PATH = "external_file_path";
    public static final String EXTERNAL_FILE_CACHE_PATH = "external_cache_path";

    //判断手机是否为Android 10，如果是，则进行分区存储
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * Returns null for a null uri, and on API 29+ for a content uri that can't be read or copied.
     * Below API 29 an empty path from getRealFilePath still yields a File, so callers must check
     * that it exists.
     */
    public static File uriToFile(Uri uri) {
        if (uri == null) {
            return null;
        }
        File file;
        if (isAndroidQ()) {
            file = uriToFileApiQ(uri);
        } else {
            file = new File(FileUtils.getRealFilePath(uri));
        }
        return file;
    }

    /**
     * 如果内存卡是mounted状态，那么返回外置目录的路径。如果内存卡不是mounted状态，那么返回内置目录的路径（机身自带存储目录加上自定义目录）
     */
    public static String getBootDir() {
        // Uses app-specific external storage when the card is mounted, else internal files dir.
        // Neither needs a storage permission.
        if (TextUtils.equals(Environment.MEDIA_MOUNTED, Environment.getExternalStorageState())) {
            return BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath();
        } else {
            return BaseApplication.getInstance().getFilesDir().getAbsolutePath();
        }
    }

    public static String getPicturesBootDir() {
        return getBootDir() + File.separator + IMAGE_PATH;
    }

    public static String getFilesBootDir() {
        return getBootDir() + File.separator + FILES_PATH;
    }



    /**
     * [使用getContentResolver获取相册图片]
     */
    private static File uriToFileApiQ(Uri uri) {
        File file = null;
        //Android 10以上使用
        //android Q 以上版本，只能通过拷贝文件的形式处理文件
        if (uri.getScheme() == null) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_FILE)) {
            file = new File(uri.getPath());
        } else if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver contentResolver = BaseApplication.getInstance().getContentResolver();
            Cursor cursor = contentResolver.query(uri, null, null, null, null);
            // A null or empty cursor returns null; the cursor is closed after the copy.
            if (cursor != null && cursor.moveToFirst()) {
                String displayName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                if (displayName != null) {
                    displayName = new File(displayName).getName();
                }
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = contentResolver.openInputStream(uri);
                    // The images directory is created on the first copy.
                    String imgPath =  getPicturesBootDir();
                    //创建文件，有可能创建重复的文件
                    File dir = new File(imgPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    // Prefix is the current time in milliseconds, so two picks of the same display
                    // name get two files. A null display name gives a name like "1700000000000null".
                    file = new File(dir, System.currentTimeMillis() + displayName);
                    //将输入流赋值到文件，
                    fos = new FileOutputStream(file);
                    android.os.FileUtils.copy(is, fos);
                } catch (IOException e) {
                    e.printStackTrace();
                    file = null;
                }
                // Streams are closed after the copy, whether it succeeded or not; a failed copy
                // returns null.
                try {
                    //使用完必须要关闭，需要显示关闭资源
                    if (fos != null) {
                        fos.close();
                    }
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (cursor != null) {
                cursor.close();
            }
        }
        return file;
    }


    public static String getRealFilePath(Uri uri) {
        String uriPath = "";
        if (null == uri) {
            return uriPath;
        }
        final String scheme = uri.getScheme();
        String data = null;
        if (scheme == null) {
            data = uri.getPath();
            uriPath = data;
        } else if (ContentResolver.SCHEME_FILE.equals(scheme)) {
            data = uri.getPath();
            uriPath = data;
        } else if (ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            // Matches paths of the two external names; the text after the name is appended to the
            // first external files or cache dir.
            if (!isNullOrEmpty(uri.getPath()) && uri.getPath().contains(EXTERNAL_FILE_PATH)) {
                String fileName = uri.getPath().substring(uri.getPath().indexOf(EXTERNAL_FILE_PATH) + EXTERNAL_FILE_PATH.length());
                data = ContextCompat.getExternalFilesDirs(BaseApplication.getInstance().getApplicationContext(), null)[0].getAbsolutePath() + fileName;
                uriPath = data;
            } else if (!isNullOrEmpty(uri.getPath()) && uri.getPath().contains(EXTERNAL_FILE_CACHE_PATH)) {
                String fileName = uri.getPath().substring(uri.getPath().indexOf(EXTERNAL_FILE_CACHE_PATH) + EXTERNAL_FILE_CACHE_PATH.length());
                // The cache name resolves into the external cache dir.
                data = ContextCompat.getExternalCacheDirs(BaseApplication.getInstance().getApplicationContext())[0].getAbsolutePath() + fileName;
                uriPath = data;
            } else {
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = BaseApplication.getInstance().getContentResolver().query(uri, projection, null, null, null);

                if (null != cursor) {
                    int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // An empty cursor leaves the path empty; the cursor is closed after reading.
                    if (cursor.moveToFirst()) {
                        uriPath = cursor.getString(column_index);
                    }
                    cursor.close();
                }
            }
        }
        return uriPath;
    }

    public static boolean isNullOrEmpty(String str) {
        // Only null and "" count as empty; whitespace does not.
        return (str == null) || str.equals("");
    }

}
