/*
 * Keeps login and app state in two SharedPreferences files through SPUtils. The SP_NAME file holds
 * the session values: sid, userKey and the user info stored as Gson JSON. The SP_ACCOUNT_NAME file
 * holds the privacy consent, the phone number and the new-version flag. Each accessor opens its
 * file by name on every call, so nothing is cached in this class. clearAll, remove and getAll
 * reach only the session file, so values in the account file survive clearAll.
 */
package com.example.masterpieces.utils;

import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.example.masterpieces.bean.mine.UserInfoBean;

import java.util.Map;

/**
 * @desc sp的工具类
 */
public class SpfUtils {

    private final static String SP_NAME = "masterpieces";//总名
    /**
     * Name of the second preferences file; the privacy, phone and new-version keys live here and
     * are not touched by clearAll.
     */
    private final static String SP_ACCOUNT_NAME = "SpPhoneName"; //登录账号名
    private static final String SID = "sid";//登录用户的Sid --
    private static final String USER_KEY = "userKey";//登录用户的userKey --
    private static final String USER_INFO = "userInfo";//登录用户的信息 --
    private static final String PRI_YES = "priYes";//隐私政策
    private static final String KEY_NEW_VERSION = "key_new_version";//app是否有新版本
    private final static String KEY_PHONE = "phone";//注册或登录的手机号

    /**
     * 获取隐私协议同意与否的状态
     *
     * @return 默认false
     */
    public static boolean getPriYes() {
        return SPUtils.getInstance(SP_ACCOUNT_NAME).getBoolean(PRI_YES, false);
    }

    /**
     * 设置隐私政策的同意状态
     *
     * @param toConfirm 同意与否
     */
    public static void setPriYes(boolean toConfirm) {
        SPUtils.getInstance(SP_ACCOUNT_NAME).put(PRI_YES, toConfirm);
    }

    /**
     * 获取手机号
     */
    public static String getPhone() {
        return SPUtils.getInstance(SP_ACCOUNT_NAME).getString(KEY_PHONE, "");
    }


    /**
     * 设置手机号
     */
    public static void setPhone(String phone) {
        SPUtils.getInstance(SP_ACCOUNT_NAME).put(KEY_PHONE, phone);
    }



    /**
     * 获取Sid
     */
    public static String getSid() {
        // Returns the empty string, not null, when no sid has been saved or after clearAll, so
        // callers test for emptiness.
        return SPUtils.getInstance(SP_NAME).getString(SID, "");
    }

    /**
     * 设置Sid
     */
    public static void setSid(String sid) {
        SPUtils.getInstance(SP_NAME).put(SID, sid);
    }

    /**
     * 获取UserKey
     */
    public static String getUserKey() {
        return SPUtils.getInstance(SP_NAME).getString(USER_KEY, "");
    }

    /**
     * 设置UserKey
     */
    public static void setUserKey(String userKey) {
        SPUtils.getInstance(SP_NAME).put(USER_KEY, userKey);
    }

    /**
     * 获取用户信息
     * @return 未保存时返回null
     */
    public static UserInfoBean getUserInfo(){
        // An empty string means the info was never saved or was cleared; in that case null is
        // returned instead of parsing.
        String userInfo = SPUtils.getInstance(SP_NAME).getString(USER_INFO, "");
        if (!TextUtils.isEmpty(userInfo)){
            UserInfoBean infoBean = GsonUtils.fromJson(userInfo,UserInfoBean.class);
            return infoBean;
        }
        return null;
    }

    /**
     * 设置用户信息
     */
    public static void setUserInfo(UserInfoBean bean) {
        // A null bean is ignored, so this cannot erase saved info; only clearAll or remove with
        // the same key does that.
        if (bean != null) {
            SPUtils.getInstance(SP_NAME).put(USER_INFO, GsonUtils.toJson(bean));
        }
    }


    /**
     * 获取是否有新APP版本更新状态
     *
     * @return 默认false
     */
    public static boolean getNewAppVersion() {
        return SPUtils.getInstance(SP_ACCOUNT_NAME).getBoolean(KEY_NEW_VERSION, false);
    }

    /**
     * 设置是否有新APP版本更新状态
     *
     * @param toConfirm 是否有新版本
     */
    public static void setNewAppVersion(boolean toConfirm) {
        SPUtils.getInstance(SP_ACCOUNT_NAME).put(KEY_NEW_VERSION, toConfirm);
    }

    /**
     * 清除所有SP存值
     */
    public static void clearAll() {
        // Empties only the SP_NAME file; the privacy consent, phone and new-version flag stay in
        // SP_ACCOUNT_NAME.
        SPUtils.getInstance(SP_NAME).clear();
    }


    /**
     * Instance method that acts on the SP_NAME file only, so keys in SP_ACCOUNT_NAME cannot be
     * removed through it.
     */
    public void remove(String key) {
        SPUtils.getInstance(SP_NAME).remove(key);
    }

    public Map<String, ?> getAll() {
        return SPUtils.getInstance(SP_NAME).getAll();
    }

    /**
     * 当用户成为VIP时，更新用户是否是VIP状态
     */
    public static void setUserVip() {
        // Read-modify-write on the stored JSON: with no user info saved nothing is written;
        // otherwise isvip becomes the string "1" and the whole bean is written back.
        UserInfoBean userInfo = SpfUtils.getUserInfo();
        if (userInfo != null) {
            userInfo.setIsvip("1");
            SpfUtils.setUserInfo(userInfo);
        }
    }


}
