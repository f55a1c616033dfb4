/*
 * Network layer for the profile screens. Each public method sends one request through RxExt on the
 * shared schedulers and reports the outcome through a LiveData field, and every method except
 * captcha switches the inherited loading state. Most requests are signed with buildSigParamMap,
 * while sendSms uses buildBaseParamMap and the upload builds its text fields through
 * updateFileParamMap. BaseObserver failures clear loading, and only userEdit and editPhone also
 * publish errorMsgInfo. The captcha call posts one on a stream error.
 */
package com.example.masterpieces.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.bean.mine.FileInfoBean;
import com.example.masterpieces.bean.mine.UserInfoBean;
import com.example.masterpieces.net.BaseError;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

public class UserInfoViewModel extends BaseViewModel {

    /**
     * Set to true by both userEdit and editPhone on success and never set to false here, so an
     * observer cannot tell which call finished.
     */
    public MutableLiveData<Boolean> editLiveData = new MutableLiveData<>();

    public UserInfoViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Upload response, set only on success. It carries the server file info that the avatar edit
     * uses.
     */
    public MutableLiveData<FileInfoBean> fileInfoLiveData = new MutableLiveData<>();

    /**
     * Becomes true once the SMS request succeeds, and failures leave it untouched.
     */
    public MutableLiveData<Boolean> sendCodeLiveData = new MutableLiveData<>();

    /**
     * Sends type, phone (taken from the username argument) and imgcode, using the base parameter
     * map rather than the signed one.
     */
    public void sendSms(String type, String username, String code) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("phone", username);
        map.put("imgcode", code);
        RxExt.request()
                .sms(buildBaseParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        loadingState.setValue(false);
                        sendCodeLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * Captcha image bytes posted by captcha(). An empty array means the body could not be read.
     */
    public MutableLiveData<byte[]> imageCodeLiveData = new MutableLiveData<>();

    /**
     * Fetches the captcha image as raw bytes. A read failure posts an empty array. A stream error
     * shows its message, and no loading state is shown for this call.
     */
    public void captcha(String url) {
        RxExt.request()
                .captcha(url)
                .compose(RxExt.schedulersTransformer())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onNext(@NonNull ResponseBody responseBody) {
                        byte[] result = new byte[0];
                        try {
                            result = responseBody.bytes();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        imageCodeLiveData.setValue(result);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        errorMsgInfo.setValue(new BaseError(-1000, e.getMessage()));
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * All three fields are sent every time, so callers pass the current values of the two they are
     * not changing, as UserInfoActivity does from the profile bean.
     */
    public void userEdit(String avatar, String truename, String sex) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("avatar", avatar);
        map.put("truename", truename);
        map.put("sex", sex);
        RxExt.request()
                .userEdit(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        loadingState.setValue(false);
                        editLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loadingState.setValue(false);
                        errorMsgInfo.setValue(new BaseError(code, message));
                    }
                });
    }

    /**
     * Posts into userInfoLiveData, which is inherited from BaseViewModel. On failure nothing is
     * posted, so observers keep the previous profile.
     */
    public void userProfile() {
        loadingState.setValue(true);
        RxExt.request()
                .userProfile(buildSigParamMap(null))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    public void onSuccess(UserInfoBean userInfoBean) {
                        loadingState.setValue(false);
                        userInfoLiveData.setValue(userInfoBean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loadingState.setValue(false);
                    }
                });
    }

    public void uploadFile(String filePath, String width, String height) {
        if (!loadingState.getValue()) {
            loadingState.setValue(true);
        }
        File file = new File(filePath);
        LogUtil.e("uploadFile", file.getAbsolutePath() + " fileName:" + file.getName());
        // The file goes in a multipart part named "file" with its own name as the filename, and
        // the fieldname entry below names that same part.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part files = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
        Map<String, String> map = new HashMap<>();
        map.put("type", "img");
        map.put("fieldname", "file");
        map.put("width", width);
        map.put("height", height);
        // Every entry of the map returned by updateFileParamMap is sent as a text/plain part under
        // the same key.
        Map<String, String> fileMap = updateFileParamMap(map);

        LogUtil.e("uploadFile", GsonUtils.toJson(fileMap));

        HashMap<String, RequestBody> params = new HashMap<>();
        for (String key : fileMap.keySet()) {
            params.put(key, RequestBody.create(MediaType.parse("text/plain"), fileMap.get(key)));
        }
        RxExt.request()
                .upload(files, params)
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<FileInfoBean>() {
                    // Success leaves loading on. In UserInfoActivity the follow-up userEdit call
                    // is what clears it.
                    @Override
                    public void onSuccess(FileInfoBean fileInfoBean) {
                        fileInfoLiveData.setValue(fileInfoBean);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * Sends the phone and code arguments and reports success on editLiveData, which it shares with
     * userEdit.
     */
    public void editPhone(String phone, String code) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("code", code);
        RxExt.request()
                .editPhone(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object t) {
                        loadingState.setValue(false);
                        editLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loadingState.setValue(false);
                        errorMsgInfo.setValue(new BaseError(code, message));
                    }
                });
    }

    /**
     * The area id is sent under the key "area". On success the raw response object goes to the
     * inherited changeAreaLiveData, and UserInfoActivity responds by refetching the profile.
     */
    public void changeArea(String id) {
        loadingState.setValue(true);
        Map<String, Object> map = new HashMap<>();
        map.put("area",id);
        RxExt.request()
                .changeArea(buildSigParamMap(map))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        loadingState.setValue(false);
                        changeAreaLiveData.setValue(data);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loadingState.setValue(false);
                    }
                });
    }
}
