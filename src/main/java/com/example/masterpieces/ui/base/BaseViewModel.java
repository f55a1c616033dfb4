/*
 * Shared view model base. It holds LiveData that screens observe for loading, errors, success,
 * user info and area changes, plus static helpers that build request parameter maps. Every map
 * starts with timestamp, API version, language and key entries. buildSigParamMap adds the stored
 * sid and a token string made from all entries. updateFileParamMap writes key and sid after the
 * caller's entries. The lifecycle callbacks are empty defaults.
 */
package com.example.masterpieces.ui.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.bean.mine.UserInfoBean;
import com.example.masterpieces.net.BaseError;
import com.example.masterpieces.utils.SpfUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * <p>title:        基础</p>
 */
public class BaseViewModel extends AndroidViewModel implements IBaseViewModel {

    // 刷新数据请求条数
    public final static String LIMIT = "15";

    /**
     * Starts false, so an observer attached at creation receives a hidden state first.
     */
    public MutableLiveData<Boolean> loadingState = new MutableLiveData<>(false);
    /**
     * errorMsgInfo, userInfoLiveData and changeAreaLiveData start unset and deliver nothing until
     * a value is set.
     */
    public MutableLiveData<BaseError> errorMsgInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> successState = new MutableLiveData<>(false);
    public MutableLiveData<UserInfoBean> userInfoLiveData = new MutableLiveData<>();
    public MutableLiveData<Object> changeAreaLiveData = new MutableLiveData<>();


    public BaseViewModel(Application application) {
        super(application);
    }

    /**
     * 上传文件请求参数
     */
    public static Map<String, String> updateFileParamMap(Map<String, String> hashMap) {
        Map<String, String> paramMap = new HashMap<>();
        // Seconds since the epoch as text; for example, 12,345,678 ms becomes "12345".
        paramMap.put("temptime", String.valueOf(System.currentTimeMillis() / 1000));
        paramMap.put("apiversions", "V1.0");
        paramMap.put("lang", "zh_CN");

        // Caller entries may replace temptime, apiversions or lang, but key and sid are written
        // afterwards and always win.
        if (hashMap != null && hashMap.size() > 0) {
            paramMap.putAll(hashMap);
        }
        paramMap.put("key", "0123456789");
        paramMap.put("sid", SpfUtils.getSid());
        return paramMap;
    }

    // 构建带sid和token的请求参数
    public static Map<String, Object> buildSigParamMap(Map<String, Object> hashMap) {

        //base Param
        Map<String, Object> paramMap = buildBaseParamMap(hashMap);
        // The stored sid is added after the base map, which already holds the caller's entries.
        paramMap.put("sid", SpfUtils.getSid());

        if (hashMap != null && hashMap.size() > 0) {
            // Putting the caller entries again after sid lets a caller-supplied sid replace the
            // stored one.
            paramMap.putAll(hashMap);
        }

        StringBuilder sb = new StringBuilder();

        Set<Map.Entry<String, Object>> hashMapSet = paramMap.entrySet();
        Iterator<Map.Entry<String, Object>> iter = hashMapSet.iterator();
        //遍历并拼接键值对

        while (iter.hasNext()) {
            Map.Entry<String, Object> map = iter.next();
            sb.append(map.getKey()).append("=");
            if (map.getValue() instanceof List) {
                sb.append(GsonUtils.toJson(map.getValue()));
            } else {
                sb.append(map.getValue());
            }
            sb.append("&");
        }
        // The map always holds at least the four base entries and sid, so there is a trailing '&'
        // to remove.
        sb.deleteCharAt(sb.length() - 1);

        // token is added after the loop, so it is not part of its own value; a caller-supplied
        // token is overwritten.
        paramMap.put("token", sb.toString());

        return paramMap;
    }


    public static Map<String, Object> buildBaseParamMap(Map<String, Object> hashMap) {
        Map<String, Object> paramMap = new HashMap<>();
        paramMap.put("temptime", String.valueOf(System.currentTimeMillis() / 1000));
        paramMap.put("apiversions", "V1.0");
        paramMap.put("lang", "zh_CN");
        paramMap.put("key", "0123456789");
        if (hashMap != null && hashMap.size() > 0) {
            paramMap.putAll(hashMap);
        }
        return paramMap;
    }


    /**
     * Empty hook; subclasses override the ones they need.
     */
    @Override
    public void onCreate() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onDestroy() {
    }

}
