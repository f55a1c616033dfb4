/*
 * Sends user feedback, first uploading any picked images one at a time and then posting the text
 * with the joined server paths. setContent and setLocalMedia fill in the state for a submit.
 * uploadFile then calls itself for each image after the previous upload succeeds, and after the
 * last image it calls feedback, which reports the result through feedbackLiveData. loadingState is
 * set while the chain runs and is cleared on any upload or post failure, or when the post
 * succeeds.
 */
package com.example.masterpieces.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.bean.mine.FileInfoBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.utils.LogUtil;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FeedbackViewModel extends BaseViewModel {

    /**
     * Feedback text, sent unchanged by feedback; set it before calling uploadFile.
     */
    private String content;
    /**
     * Receives true once the feedback post succeeds; nothing is posted to it on failure.
     */
    public MutableLiveData<Object> feedbackLiveData = new MutableLiveData<>();
    /**
     * Server paths of the uploaded images joined by commas, e.g. two uploads returning a and b
     * give "a,b"; passed to feedback as imgs.
     */
    public StringBuffer imagePathBuffer = new StringBuffer();

    /**
     * Index of the image now being uploaded. It moves forward along the chain and goes back to 0,
     * with the joined paths emptied, when the images of a new submit are set.
     */
    private int curImageIndex = 0;

    /**
     * Images of the current submit. It starts empty, so calling uploadFile without setLocalMedia
     * posts feedback with no images.
     */
    private List<LocalMedia> localMediaList = new ArrayList<>();

    private StringBuffer imageBuffer = new StringBuffer();

    public FeedbackViewModel(@NonNull Application application) {
        super(application);


    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * Replaces the images for a new submit and drops the progress of any earlier chain, including
     * one that failed partway.
     */
    public void setLocalMedia(List<LocalMedia> localMediaList) {
        this.localMediaList = localMediaList;
        curImageIndex = 0;
        imagePathBuffer.setLength(0);
    }

    /**
     * Uploads the image at curImageIndex; each success calls this method again for the next index,
     * so images go up strictly in order, one request at a time.
     */
    public void uploadFile() {
        loadingState.setValue(true);
        // With no images the upload step is skipped and imgs is sent as an empty string.
        if (localMediaList.size() == 0) {
            feedback(content, "");
            return;
        }

        LocalMedia localMedia = localMediaList.get(curImageIndex);
        // A null entry stops the chain here, so no feedback is posted.
        if (localMedia == null) {
            return;
        }
        // The compressed copy is the one uploaded, so each entry must carry a compress path.
        File file = new File(localMedia.getCompressPath());
        LogUtil.e("uploadFile", file.getAbsolutePath() + " fileName:" + file.getName());
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part formData = MultipartBody.Part.createFormData("file", file.getName(), fileBody);

        // Form fields sent beside the file; width and height come from the picked media.
        Map<String, String> fileParamMap = new HashMap<>();
        fileParamMap.put("type", "img");
        fileParamMap.put("fieldname", "file");
        fileParamMap.put("width", String.valueOf(localMedia.getWidth()));
        fileParamMap.put("height", String.valueOf(localMedia.getHeight()));
        // The map returned here, not fileParamMap, is what is sent, and each of its entries
        // becomes a text part.
        Map<String, String> sigParamMap = updateFileParamMap(fileParamMap);


        LogUtil.e("uploadFile", GsonUtils.toJson(sigParamMap));

        Map<String, RequestBody> params = new HashMap<>();
        for (String key : sigParamMap.keySet()) {
            params.put(key, RequestBody.create(MediaType.parse("text/plain"), sigParamMap.get(key)));
        }
        RxExt.request().upload(formData, params)
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<FileInfoBean>() {
                    @Override
                    public void onSuccess(FileInfoBean fileInfoBean) {
                        // The last image ends the chain without a trailing comma, while earlier
                        // ones append a comma and recurse. For two images, index 0 adds "a," and
                        // moves to 1, then index 1 adds "b" and posts "a,b".
                        if (curImageIndex == localMediaList.size() - 1) {
                            imagePathBuffer.append(fileInfoBean.getFilepath());
                            feedback(content, imagePathBuffer.toString());
                        } else {
                            imagePathBuffer.append(fileInfoBean.getFilepath()).append(",");
                            curImageIndex++;
                            uploadFile();
                        }

                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // A failed upload ends the chain and no feedback is sent; the next submit
                        // starts again from the first image.
                        loadingState.setValue(false);
                    }
                });
    }

    /**
     * Posts content and the comma-joined image paths. On success it clears loading and emits true;
     * on failure it only clears loading.
     */
    public void feedback(String content, String imgs) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("content", content);
        paramsMap.put("imgs", imgs);
        RxExt.request().feedback(buildSigParamMap(paramsMap))
                .compose(RxExt.schedulersTransformer())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSuccess(Object o) {
                        loadingState.setValue(false);
                        feedbackLiveData.setValue(true);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        loadingState.setValue(false);
                    }
                });

    }

}
