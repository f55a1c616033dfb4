/*
 * Lets the user edit their display name. The caller starts this screen for a result with the
 * current name, which prefills the field, and submit sends the trimmed text through
 * UserInfoViewModel.userEdit. When editLiveData fires, the new name is broadcast on EventBus under
 * EDIT_USER_NAME. It is also returned to the caller under KEY_EDIT_CONTENT with RESULT_OK before
 * the screen closes. The content field carries the text from submit to that observer.
 */
package com.example.masterpieces.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.mine.UserInfoBean;
import com.example.masterpieces.databinding.ActivityEditUserInfoBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.SpfUtils;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.utils.eventbus.EventConstant;

import org.greenrobot.eventbus.EventBus;

public class ModifyNameActivity extends BaseDataActivity<ActivityEditUserInfoBinding, UserInfoViewModel> {

    /**
     * Extra key for both the incoming current name and the outgoing edited name.
     */
    public final static String KEY_EDIT_CONTENT = "key_edit_content";
    /**
     * Request codes a caller can pass as reqCode to startAction; the result arrives in the
     * caller's onActivityResult under the same code.
     */
    public static final int REQ_EDIT_NAME_CODE = 290;
    public static final int REQ_EDIT_PHONE_CODE = 291;

    private String content;

    public static void startAction(Activity activity, int reqCode, String content) {
        Intent intent = new Intent(activity, ModifyNameActivity.class);
        intent.putExtra(KEY_EDIT_CONTENT, content);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityEditUserInfoBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        // Focus is requested before the keyboard is shown, so the soft input targets the name
        // field.
        binding.edtContent.requestFocus();
        KeyboardUtils.showSoftInput();
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        content = intent.getStringExtra(KEY_EDIT_CONTENT);
        binding.titleBar.setTitle(getString(R.string.edit_user_name));
        if (!TextUtils.isEmpty(content)) {
            binding.edtContent.setText(content);
            // Places the cursor after the prefilled text, for example at index 4 for a
            // four-character name.
            binding.edtContent.setSelection(content.length());
        }
        // The emitted value is ignored; the observer relies on content, which submit set to the
        // trimmed name just before the request.
        viewModel.editLiveData.observe(ModifyNameActivity.this, success -> {
            //发送用户数据更新通知
            EventBus.getDefault().post(new BaseEvent<>(EventConstant.EDIT_USER_NAME, content));
            Intent intentResult = new Intent();
            intentResult.putExtra(KEY_EDIT_CONTENT, content);
            setResult(RESULT_OK, intentResult);
            finish();
        });
    }

    @Override
    protected void onClick() {
        binding.submitTv.setOnClickListener(v -> submit());
    }

    private void submit() {
        // Trimmed so that whitespace-only input counts as empty and is rejected below.
        content = binding.edtContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showCenter(getString(R.string.empty_name));
            return;
        }
        UserInfoBean userInfoBean = SpfUtils.getUserInfo();
        // Without a cached profile there is no avatar or sex to resend, so submit stops without
        // any message.
        if (userInfoBean == null) {
            return;
        }
        // The cached avatar and sex are passed unchanged so that only the name differs.
        viewModel.userEdit(userInfoBean.getAvatar(), content, userInfoBean.getSex());
    }
}
