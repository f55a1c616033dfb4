/*
 * Changes the account's phone number in steps: the user enters a number, types the four-character
 * image code fetched for it, requests an SMS code, then confirms with that code. UI events call
 * UserInfoViewModel's captcha, sendSms and editPhone, and three LiveData observers react. A sent
 * SMS starts a 60-second lockout on the send button, image bytes are decoded into the captcha
 * view, and a successful edit saves the number into the cached profile and returns it to the
 * caller. The phone field, kept current by the text watcher, is shared by all the handlers.
 */
package com.example.masterpieces.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.mine.UserInfoBean;
import com.example.masterpieces.databinding.ActivityModifyPhoneBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.SpfUtils;

public class ModifyPhoneActivity extends BaseDataActivity<ActivityModifyPhoneBinding, UserInfoViewModel> {

    public final static String KEY_EDIT_CONTENT = "key_edit_content";
    /**
     * Loaded in confirm and read by the edit observer; it stays null if confirm never got past its
     * checks.
     */
    private UserInfoBean userInfoBean;
    /**
     * Trimmed text of the phone field, refreshed on every edit by the text watcher and read by the
     * handlers and the edit observer.
     */
    private String phone;
    /**
     * 60 000 ms, the length of the resend lockout after an SMS is sent.
     */
    private final static int COUNT_DOWM_TIME = 1000 * 60;


    public static void startAction(Activity activity, int reqCode) {
        Intent intent = new Intent(activity, ModifyPhoneActivity.class);
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityModifyPhoneBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void initView() {
        binding.phoneEdt.requestFocus();
        KeyboardUtils.showSoftInput();


        // Each input's surrounding layout switches background with focus, highlighting the field
        // being edited.
        binding.phoneEdt.setOnFocusChangeListener((v, hasFocus) ->
                binding.phoneLayout.setBackgroundResource(hasFocus ? R.drawable.bg_login_edit_focusable_true
                        : R.drawable.bg_login_edit_focusable_false));
        binding.imageCodeEdt.setOnFocusChangeListener((v, hasFocus) ->
                binding.imageCodeLayout.setBackgroundResource(hasFocus ? R.drawable.bg_login_edit_focusable_true
                        : R.drawable.bg_login_edit_focusable_false));
        binding.codeEdt.setOnFocusChangeListener((v, hasFocus) ->
                binding.codeLayout.setBackgroundResource(hasFocus ? R.drawable.bg_login_edit_focusable_true
                        : R.drawable.bg_login_edit_focusable_false));

        binding.phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = s.toString().trim();
                binding.iconLoginDelete.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
                // A new image code is requested as soon as the typed text passes isMobileNO, so
                // the captcha belongs to the current number; each further valid edit fetches
                // another one.
                if (!TextUtils.isEmpty(phone) && PhoneUtils.isMobileNO(phone)) {
                    viewModel.captcha(phone);
                }
            }
        });
    }

    @Override
    protected void onClick() {
        binding.sendCodeTv.setOnClickListener(v -> sendSMSCode());
        binding.confirmTv.setOnClickListener(v -> confirm());
        binding.imageCodeIv.setOnClickListener(v -> getImageCode());
        // Clearing the field fires afterTextChanged, which resets phone to empty and hides this
        // icon.
        binding.iconLoginDelete.setOnClickListener(v -> binding.phoneEdt.setText(""));

    }

    private void getImageCode() {
        // Only emptiness is checked here, so the image code can be refreshed for any non-empty
        // text.
        if (TextUtils.isEmpty(phone)) {
            showCenter(getString(R.string.please_input_phone));
            return;
        }
        viewModel.captcha(phone);
    }

    private void sendSMSCode() {
        if (TextUtils.isEmpty(phone)) {
            showCenter(getString(R.string.please_input_phone));
            return;
        }
        if (!PhoneUtils.isMobileNO(phone)) {
            showCenter(getString(R.string.please_correct_phone));
            return;
        }
        String imageCode = binding.imageCodeEdt.getText().toString().trim();
        // The image code must be exactly 4 characters after trimming; for example, "ab1" is
        // rejected.
        if (TextUtils.isEmpty(imageCode) || imageCode.trim().length() != 4) {
            showCenter(getString(R.string.please_input_image_code));
            return;
        }
        // "editphone" is the purpose string sent with the SMS request.
        viewModel.sendSms("editphone", phone, imageCode);
    }

    private void confirm() {
        String phoneStr = binding.phoneEdt.getText().toString();
        String smsText = binding.codeEdt.getText().toString();
        // Empty checks run before the format check, so the user sees the most specific prompt
        // first.
        if (TextUtils.isEmpty(phoneStr)) {
            showCenter(getString(R.string.please_input_phone));
            return;
        }
        if (TextUtils.isEmpty(smsText)) {
            showCenter(getString(R.string.please_input_sms_code));
            return;
        }

        if (!PhoneUtils.isMobileNO(phoneStr)) {
            showCenter(getString(R.string.please_correct_phone));
            return;
        }

        // The cached profile is loaded now so the edit observer can update and save it; without
        // one, no request is sent.
        userInfoBean = SpfUtils.getUserInfo();
        if (userInfoBean == null) {
            return;
        }

        viewModel.editPhone(phone, smsText);
    }

    /**
     * Ticks once per second. With 42 500 ms left, the button shows "42s" because integer division
     * drops the fraction.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(COUNT_DOWM_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            binding.sendCodeTv.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables the button that the send-success observer disabled.
            binding.sendCodeTv.setEnabled(true);
            binding.sendCodeTv.setText(R.string.send_code);
        }
    };

    @Override
    protected void initData() {
        // Any emission counts as a sent SMS, whatever its value: the button locks and the
        // countdown starts.
        viewModel.sendCodeLiveData.observe(ModifyPhoneActivity.this, aBoolean -> {
                    binding.sendCodeTv.setEnabled(false);
                    countDownTimer.start();
                    showCenter(R.string.sms_send_success);
                }
        );

        // Decodes the whole byte array into a bitmap for the captcha view.
        viewModel.imageCodeLiveData.observe(this, bitmapBytes -> binding.imageCodeIv.setImageBitmap(BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length)));

        viewModel.editLiveData.observe(this, isSuccess -> {
            // The saved profile gets the new number, so later reads through SpfUtils see it.
            if (userInfoBean != null) {
                userInfoBean.setPhone(phone);
                SpfUtils.setUserInfo(userInfoBean);
            }
            Intent intent = new Intent();
            intent.putExtra(KEY_EDIT_CONTENT, phone);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops pending ticks from touching the binding after the activity is gone.
        countDownTimer.cancel();
    }
}
