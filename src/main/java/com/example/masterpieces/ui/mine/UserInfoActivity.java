/*
 * Profile editing screen. initData requests the profile, keeps it in userInfoBean and fills the
 * avatar, name, gender and phone rows, plus the area row for VIP users only. A picked photo is
 * uploaded, the returned file path becomes the avatar, and userEdit sends avatar, name and sex
 * together. Gender picks call userEdit directly, while name and phone results only update the bean
 * and rows. A successful edit saves the bean locally, and an area change starts a fresh profile
 * request that redraws every row.
 */
package com.example.masterpieces.ui.mine;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.masterpieces.R;
import com.example.masterpieces.bean.mine.UserInfoBean;
import com.example.masterpieces.databinding.ActivityUserInfoBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.GlideEngine;
import com.example.masterpieces.utils.GlideUtil;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.SpfUtils;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.utils.eventbus.EventConstant;
import com.example.masterpieces.widget.SelectAreaDialog;
import com.example.masterpieces.widget.SelectGenderDialog;
import com.example.masterpieces.widget.SelectPhotoDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UserInfoActivity extends BaseDataActivity<ActivityUserInfoBinding, UserInfoViewModel> {

    /**
     * The profile last delivered by userInfoLiveData. It is null until the first response and is
     * replaced wholesale each time the profile is fetched again.
     */
    private UserInfoBean userInfoBean;
    /**
     * Compressed local path of the last picked photo. It keeps its value after the first pick, so
     * every later successful edit also reloads the avatar from it and posts the avatar event.
     */
    private String avatarPath;

    @Override
    protected ViewBinding activityBinding() {
        return ActivityUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClick() {
        // The dialog's camera button opens the camera and its photo button opens the gallery, and
        // both return through onActivityResult.
        binding.avatarIv.setOnClickListener(view -> new SelectPhotoDialog.Builder(activity)
                .setCameraButtonListener(view1 -> tackPic())
                .setPhotoButtonListener(view1 -> selectPic())
                .create());

        // Passes the current name so the editor starts from it, and the result comes back under
        // REQ_EDIT_NAME_CODE.
        binding.nameView.setOnClick(view -> ModifyNameActivity.startAction(this, ModifyNameActivity.REQ_EDIT_NAME_CODE, binding.nameView.getValue()));

        binding.phoneView.setOnClick(view -> ModifyPhoneActivity.startAction(this, ModifyNameActivity.REQ_EDIT_PHONE_CODE));

        // These handlers write into userInfoBean, which is assigned only when the profile observer
        // fires, so the row does nothing before that. Sex is sent as "1" for man and "0" for
        // woman, the same codes initData reads.
        binding.genderView.setOnClick(view -> {
            if (userInfoBean == null) {
                return;
            }
            String gender = binding.genderView.getValue();
            new SelectGenderDialog.Builder(activity, gender)
                    .setManButtonListener(view1 -> {
                        binding.genderView.setValue(getString(R.string.man));
                        userInfoBean.setSex("1");
                        viewModel.userEdit(userInfoBean.getAvatar(), userInfoBean.getTruename(), "1");
                    })
                    .setWomanButtonListener(view1 -> {
                        binding.genderView.setValue(getString(R.string.woman));
                        userInfoBean.setSex("0");
                        viewModel.userEdit(userInfoBean.getAvatar(), userInfoBean.getTruename(), "0");
                    })
                    .create();
        });

        // The callback's second value is sent as the area id and the province value is not used.
        // Once the server accepts it, changeAreaLiveData triggers a new profile fetch that
        // refreshes the area row.
        binding.areaView.setOnClick(view -> {
            new SelectAreaDialog.Builder(this).
                    setOnCallBack((province, area) -> {
                        viewModel.changeArea(area);
                    }).
                    create();
        });
    }

    private void selectPic() {
        // Single-image gallery pick that returns as soon as one image is chosen, with compression
        // on and a minimum compress size of 100. The result comes back under CHOOSE_REQUEST.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .selectionMode(PictureConfig.SINGLE)
                .isGif(true)
                .isSingleDirectReturn(true)
                .minimumCompressSize(100)
                .isCompress(true)
                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    private void tackPic() {
        // Camera capture with the same compression settings. The result arrives under
        // REQUEST_CAMERA and takes the same upload path as a gallery pick.
        PictureSelector.create(this)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .isGif(true)
                .minimumCompressSize(100)
                .isCompress(true)
                .forResult(PictureConfig.REQUEST_CAMERA);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, and so is every result before the profile has arrived.
        // Both picker codes share one path: the first result's compressed file is uploaded with
        // its width and height as strings.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                case PictureConfig.REQUEST_CAMERA:
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    if (selectList.size() > 0 && userInfoBean != null) {
                        LocalMedia localMedia = selectList.get(0);
                        avatarPath = localMedia.getCompressPath();
                        String width = String.valueOf(localMedia.getWidth());
                        String height = String.valueOf(localMedia.getHeight());
                        viewModel.uploadFile(avatarPath, width, height);
                    }
                    break;
                // Here the name only changes the bean and the row. It reaches the server with the
                // next userEdit sent from this screen, because avatar and gender changes also send
                // truename.
                case ModifyNameActivity.REQ_EDIT_NAME_CODE:
                    String name = data.getStringExtra("key_edit_content");
                    if (!TextUtils.isEmpty(name) && userInfoBean != null) {
                        userInfoBean.setTruename(name);
                        binding.nameView.setValue(name);
                    }
                    break;
                // Matched against the constant on ModifyNameActivity, which is the same code used
                // to launch ModifyPhoneActivity. As with the name, this branch only changes the
                // phone locally.
                case ModifyNameActivity.REQ_EDIT_PHONE_CODE:
                    String phone = data.getStringExtra("key_edit_content");
                    if (!TextUtils.isEmpty(phone) && userInfoBean != null) {
                        binding.phoneView.setValue(phone);
                        userInfoBean.setPhone(phone);
                    }
                    break;
            }
        }
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
    }

    @Override
    protected void initData() {
        viewModel.userProfile();
        viewModel.userInfoLiveData.observe(this, userInfoBean -> {
            this.userInfoBean = userInfoBean;
            if (userInfoBean != null) {
                GlideUtil.loadHeader(activity, userInfoBean.getAvatar_path(), R.drawable.icon_my_head_default, binding.avatarIv);
                binding.nameView.setValue(userInfoBean.getTruename());
                // Sex "1" shows man and any other value shows woman, matching the codes the gender
                // dialog sends.
                if (userInfoBean.getSex().equals("1")) {
                    binding.genderView.setValue(getString(R.string.man));
                } else {
                    binding.genderView.setValue(getString(R.string.woman));
                }
                binding.phoneView.setValue(userInfoBean.getPhone());
                // The area row is shown only when isvip is "1".
                boolean vip = userInfoBean.getIsvip().equals("1");
                binding.areaView.setVisibility(vip ? View.VISIBLE : View.GONE);
                String area = userInfoBean.getArea_title();
                if (!TextUtils.isEmpty(area)) {
                    // Spaces are stripped for display, so a title "A B" shows as "AB".
                    area = area.replace(" ", "");
                }
                binding.areaView.setValue(area);
            }
        });
        // Upload result: the server's file path becomes the avatar, and userEdit resends the
        // current name and sex alongside it.
        viewModel.fileInfoLiveData.observe(this, fileInfoBean -> {
            if (fileInfoBean != null) {
                userInfoBean.setAvatar(fileInfoBean.getFilepath());
                viewModel.userEdit(userInfoBean.getAvatar(), userInfoBean.getTruename(), userInfoBean.getSex());
            }
        });
        // Any successful userEdit, whether for the avatar or the gender, saves the whole bean to
        // preferences. The avatar is then redrawn from the local file rather than the server path,
        // and that local path is posted as an EDIT_AVATAR event.
        viewModel.editLiveData.observe(this, success -> {
            if (success) {
                SpfUtils.setUserInfo(userInfoBean);
                if (!TextUtils.isEmpty(avatarPath)) {
                    GlideUtil.loadHeader(activity, avatarPath, R.drawable.icon_my_head_default_1, binding.avatarIv);
                    EventBus.getDefault().post(new BaseEvent<>(EventConstant.EDIT_AVATAR, avatarPath));
                }
            }
        });
        // The response content is ignored. It only starts a fresh profile request, whose result
        // runs the first observer again.
        viewModel.changeAreaLiveData.observe(this, object -> {
            viewModel.userProfile();
        });
    }
}
