/*
 * Password-reset screen: the phone number arrives from the launching screen, and a valid number in
 * the phone field triggers an image-captcha request. The user then sends an SMS code guarded by
 * that captcha and submits the code with a new password. Click handlers read the fields and
 * validate them in order, stopping at the first failure with a centered message; otherwise they
 * call the view model. Three LiveData observers react to its results. The countdown timer locks
 * the send button for sixty seconds after each successful send and is cancelled in onDestroy.
 */
package com.example.masterpieces.ui.login;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.databinding.ActivityForgetPwdBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.PhoneUtils;

public class ForgetPwdActivity extends BaseDataActivity<ActivityForgetPwdBinding, LoginViewModel> {
    /**
     * Intent extra key under which startAction passes the phone number that initData reads back.
     */
    public static final String KEY_PHONE = "key_phone";
    private static final String TAG = "ForgetPwdActivity";
    private static final int COUNT_DOWM_TIME = 60 * 1000;//倒计时60s
    private String phone;
    /**
     * Launches this screen from the given activity with the phone number attached, so the phone
     * field starts prefilled.
     */
    public static void startAction(Activity activity, String phone) {
        Intent mIntent = new Intent(activity, ForgetPwdActivity.class);
        mIntent.putExtra(KEY_PHONE, phone);
        activity.startActivity(mIntent);
    }
    /**
     * Counts down sixty seconds in one-second ticks; it is started only by the send-code observer
     * in initData.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(COUNT_DOWM_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division floors the remaining time, e.g. 59,990 ms shows as "59s".
            binding.sendCodeTv.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Re-enables the button that the send-code observer disabled and restores its label.
            binding.sendCodeTv.setEnabled(true);
            binding.sendCodeTv.setText(R.string.send_code);
        }
    };
    @Override
    protected ViewBinding activityBinding() {
        return ActivityForgetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white,true);
        // Each field swaps its wrapper's background between the focused and unfocused drawables.
        binding.phoneEdt.setOnFocusChangeListener((v, hasFocus) -> binding.phoneLayout.setBackgroundResource(hasFocus ? R.drawable.bg_login_edit_focusable_true : R.drawable.bg_login_edit_focusable_false));
        binding.pwdEdt.setOnFocusChangeListener((v, hasFocus) -> binding.pwdLayout.setBackgroundResource(hasFocus ? R.drawable.bg_login_edit_focusable_true : R.drawable.bg_login_edit_focusable_false));
        binding.imageCodeEdt.setOnFocusChangeListener((v, hasFocus) -> binding.imageCodeLayout.setBackgroundResource(hasFocus ? R.drawable.bg_login_edit_focusable_true : R.drawable.bg_login_edit_focusable_false));
        binding.codeEdt.setOnFocusChangeListener((v, hasFocus) -> binding.codeLayout.setBackgroundResource(hasFocus ? R.drawable.bg_login_edit_focusable_true : R.drawable.bg_login_edit_focusable_false));
        // Focuses the phone field first so the keyboard shown next types into it.
        binding.phoneEdt.requestFocus();
        KeyboardUtils.showSoftInput();
        binding.phoneEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This local shadows the phone member, so typing alone does not update the member;
                // the handlers re-read the field instead.
                String phone = s.toString().trim();
                binding.iconLoginDelete.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
                // Requests a fresh image captcha whenever an edit leaves a non-empty number that
                // passes the mobile check; partial numbers request nothing.
                if (!TextUtils.isEmpty(phone) && PhoneUtils.isMobileNO(phone)) {
                    viewModel.captcha(phone);
                }
            }
        });
    }

    @Override
    protected void onClick() {
        binding.sendCodeTv.setOnClickListener(v -> sendSMSCode());
        // Clearing the text fires the watcher, which hides this delete icon again.
        binding.iconLoginDelete.setOnClickListener(v -> binding.phoneEdt.setText(""));
        binding.confirmTv.setOnClickListener(v -> confirm());
        binding.imageCodeIv.setOnClickListener(v -> getImageCode());
        binding.viewPwdLayout.setOnClickListener(v -> viewPwd());
    }

    private void viewPwd() {
        // Selected means the password is currently shown, so a selected state switches back to
        // masking and an unselected one reveals it; the flag is flipped afterward.
        binding.pwdEdt.setTransformationMethod(binding.viewPwdTv.isSelected() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        binding.viewPwdTv.setSelected(!binding.viewPwdTv.isSelected());
        // Puts the cursor back at the end of the text after the transformation swap.
        binding.pwdEdt.setSelection(binding.pwdEdt.getText().toString().length());
    }

    /**
     * Tapping the captcha image reloads it for the current number; only emptiness is checked here,
     * not format.
     */
    private void getImageCode() {
        phone = binding.phoneEdt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            showCenter(getString(R.string.please_input_phone));
            return;
        }
        viewModel.captcha(phone);
    }

    private void sendSMSCode() {
        phone = binding.phoneEdt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            showCenter(getString(R.string.please_input_phone));
            return;
        }
        if (!PhoneUtils.isMobileNO(phone)){
            showCenter(getString(R.string.please_correct_phone));
            return;
        }
        String imageCode = binding.imageCodeEdt.getText().toString().trim();
        // The captcha must be exactly four characters after trimming.
        if (TextUtils.isEmpty(imageCode) || imageCode.trim().length() != 4) {
            showCenter(getString(R.string.please_input_image_code));
            return;
        }
        // The "resetpwd" tag tells the view model which SMS purpose to request; success arrives
        // through sendCodeLiveData.
        viewModel.sendSms("resetpwd", phone, imageCode);
    }

    private void confirm() {
        // These values are used untrimmed, unlike in the other handlers.
        phone = binding.phoneEdt.getText().toString();
        String code = binding.codeEdt.getText().toString();
        String pwd = binding.pwdEdt.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showCenter(getString(R.string.please_input_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showCenter(getString(R.string.please_input_sms_code));
            return;
        }
        if (!PhoneUtils.isMobileNO(phone)) {
            showCenter(getString(R.string.please_correct_phone));
            return;
        }
        if (TextUtils.isEmpty(pwd)){
            showCenter(getString(R.string.please_input_pwd));
            return;
        }
        // The password must also pass PhoneUtils.matchPassword; on failure the password-rule hint
        // is shown.
        if (!PhoneUtils.matchPassword(pwd)) {
            showCenter(getString(R.string.pwd_hint));
            return;
        }
        // Argument order is code, phone, password; success arrives through restPwdLiveData.
        viewModel.resetPwd(code, phone, pwd);
    }

    @Override
    protected void initData() {
        phone = getIntent().getStringExtra(KEY_PHONE);
        // Setting the text fires the watcher, so a valid passed-in number immediately requests the
        // first captcha.
        binding.phoneEdt.setText(phone);
        binding.phoneEdt.setSelection(phone.length());
        // Any emission counts as a sent code: the value is not inspected before locking the button
        // and starting the countdown.
        viewModel.sendCodeLiveData.observe(this,aBoolean -> {
            binding.sendCodeTv.setEnabled(false);
            countDownTimer.start();
            showCenter(R.string.sms_send_success);
        });
        // The received bytes are decoded as an encoded image into the captcha view.
        viewModel.imageCodeLiveData.observe(this, bytes -> binding.imageCodeIv.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length)));
        // Any emission closes this screen.
        viewModel.restPwdLiveData.observe(this, aBoolean -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks so they do not update the views of a destroyed screen.
        countDownTimer.cancel();
    }
}
