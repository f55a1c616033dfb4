/*
 * Login screen with two modes that share one input field: SMS-code login, which needs an image
 * captcha before a code can be sent, and password login. switchLoginType reconfigures the shared
 * field and records the mode in isPwdLogin, which login() reads to choose the view-model call. The
 * phone watcher keeps the phone member current and fetches a captcha whenever the number becomes
 * valid; the captcha and send-code handlers use that member. Observers route a logged-in user to
 * the main screen or the set-password screen and start the sixty-second resend countdown, which
 * onDestroy cancels.
 */
package com.example.masterpieces.ui.login;

import android.graphics.BitmapFactory;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.KeyboardUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.databinding.ActivityLoginBinding;
import com.example.masterpieces.ui.MainActivity;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.ui.web.PrivacyAgreementActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.utils.SpfUtils;

public class LoginActivity extends BaseDataActivity<ActivityLoginBinding, LoginViewModel> {
    private static final int COUNT_DOWN_TIME = 1000 * 60;
    /**
     * Updated by the phone watcher on every edit and read by the captcha, send-code and
     * forgot-password handlers.
     */
    private String phone;
    private String imageCode;
    /**
     * Defaults to false, so login() treats the input as an SMS code until the first switch to
     * password mode.
     */
    private boolean isPwdLogin;
    /**
     * Sixty-second resend lock in one-second ticks; it is started only by the send-code observer.
     */
    private final CountDownTimer countDownTimer = new CountDownTimer(COUNT_DOWN_TIME, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // e.g. 42,500 ms remaining displays "42s".
            binding.sendCodeTv.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            binding.sendCodeTv.setEnabled(true);
            binding.sendCodeTv.setText(R.string.send_code);
        }
    };

    @Override
    protected ViewBinding activityBinding() {
        return ActivityLoginBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.app_bg_color, true);
        binding.phoneEdt.requestFocus();
        binding.phoneEdt.setOnFocusChangeListener((v, hasFocus) -> binding.phoneLayout.setBackgroundResource(hasFocus ? R.drawable.bg_login_edit_focusable_true : R.drawable.bg_login_edit_focusable_false));
        // Focus on the code/password field highlights the pwdLayout wrapper, which holds that
        // field in both modes.
        binding.codeEdt.setOnFocusChangeListener((v, hasFocus) -> binding.pwdLayout.setBackgroundResource(hasFocus ? R.drawable.bg_login_edit_focusable_true : R.drawable.bg_login_edit_focusable_false));
        binding.imageCodeEdt.setOnFocusChangeListener((v, hasFocus) -> binding.imageCodeLayout.setBackgroundResource(hasFocus ? R.drawable.bg_login_edit_focusable_true : R.drawable.bg_login_edit_focusable_false));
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
                // Stores the trimmed text in the member, so handlers that use phone see the latest
                // typed value.
                phone = s.toString().trim();

                binding.iconLoginDelete.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
                // Only complete numbers that pass the mobile check trigger a captcha fetch;
                // partial input requests nothing.
                if (!TextUtils.isEmpty(phone) && PhoneUtils.isMobileNO(phone)) {
                    viewModel.captcha(phone);
                }
            }
        });

    }

    @Override
    protected void onClick() {
        // Passes the last watched phone value so the reset screen opens prefilled.
        binding.forgetPwdTv.setOnClickListener(v -> ForgetPwdActivity.startAction(activity, phone));
        binding.switchLoginTv.setOnClickListener(v -> switchLoginType());
        binding.iconLoginDelete.setOnClickListener(v -> binding.phoneEdt.setText(""));
        binding.sendCodeTv.setOnClickListener(v -> sendSMSCode());
        // The selected state of chooseIv is the agreement acceptance that login() requires.
        binding.readAgreement.setOnClickListener(v -> binding.chooseIv.setSelected(!binding.chooseIv.isSelected()));
        binding.loginTv.setOnClickListener(v -> login());
        binding.userAgreementTv.setOnClickListener(v -> PrivacyAgreementActivity.startAction(activity, PrivacyAgreementActivity.USER_AGREEMENT));
        binding.privacyAgreementTv.setOnClickListener(v -> PrivacyAgreementActivity.startAction(activity, PrivacyAgreementActivity.PRIVACY_AGREEMENT));
        binding.imageCodeIv.setOnClickListener(v -> getImageCode());
        binding.pwdViewTv.setOnClickListener(v -> viewPwd());
    }

    private void switchLoginType() {
        // The switch button's label names the mode it switches to. A label equal to pwd_login
        // therefore means the screen is in SMS mode and is moving to password mode.
        if (binding.switchLoginTv.getText().toString().equals(getString(R.string.pwd_login))) {
            binding.switchLoginTv.setText(getString(R.string.code_login));
            binding.titleTv.setText(getString(R.string.pwd_login));
            binding.sendCodeTv.setVisibility(View.INVISIBLE);
            binding.pwdIcon.setImageResource(R.drawable.icon_login_password);
            binding.codeEdt.setHint(getString(R.string.input_pwd));
            // Password mode: text input masked as a password and capped at 18 characters. The
            // captcha row and resend button are hidden, and the forgot-password link and eye
            // toggle are shown.
            binding.codeEdt.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
            binding.codeEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18)});
            binding.forgetPwdTv.setVisibility(View.VISIBLE);
            binding.imageCodeLayout.setVisibility(View.GONE);
            binding.pwdViewTv.setVisibility(View.VISIBLE);
            // Both fields are cleared, so text typed in one mode is not submitted in the other,
            // since login() reads codeEdt in both.
            binding.imageCodeEdt.setText("");
            binding.codeEdt.setText("");
            isPwdLogin = true;
        } else {
            binding.switchLoginTv.setText(getString(R.string.pwd_login));
            binding.titleTv.setText(getString(R.string.code_login));
            binding.sendCodeTv.setVisibility(View.VISIBLE);
            binding.pwdIcon.setImageResource(R.drawable.icon_message);
            binding.codeEdt.setHint(getString(R.string.input_sms_code));
            // SMS mode: numeric input capped at 4 digits, with the captcha row and resend button
            // visible again.
            binding.codeEdt.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
            binding.forgetPwdTv.setVisibility(View.GONE);
            binding.codeEdt.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
            binding.imageCodeLayout.setVisibility(View.VISIBLE);
            binding.pwdViewTv.setVisibility(View.GONE);
            binding.codeEdt.setText("");
            binding.imageCodeEdt.setText("");
            isPwdLogin = false;
        }
    }

    private void viewPwd() {
        // A selected eye means the text is visible, so it switches back to masking; the flag then
        // flips and the icon follows the new state.
        binding.codeEdt.setTransformationMethod(binding.pwdViewTv.isSelected() ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
        binding.pwdViewTv.setSelected(!binding.pwdViewTv.isSelected());
        binding.pwdViewTv.setImageResource(binding.pwdViewTv.isSelected() ? R.drawable.icon_register_eye : R.drawable.icon_register_closeeye);
        // Returns the cursor to the end after the transformation swap.
        binding.codeEdt.setSelection(binding.codeEdt.getText().toString().length());
    }

    private void getImageCode() {
        // Relies on the watcher-maintained member rather than reading the field.
        if (TextUtils.isEmpty(phone)){
            showCenter(getString(R.string.please_input_phone));
            return;
        }
        viewModel.captcha(phone);
    }

    private void sendSMSCode() {
        if (TextUtils.isEmpty(phone)){
            showCenter(getString(R.string.please_input_phone));
            return;
        }
        if (!PhoneUtils.isMobileNO(phone)){
            showCenter(getString(R.string.please_correct_phone));
            return;
        }
        String imageCode = binding.imageCodeEdt.getText().toString().trim();
        // Only emptiness is checked here, with no four-character rule like on the reset screen.
        if (TextUtils.isEmpty(imageCode)) {
            showCenter(getString(R.string.please_input_image_code));
            return;
        }
        // The "login" tag selects the SMS purpose; success arrives through sendCodeLiveData.
        viewModel.sendSms("login", phone, imageCode);
    }

    private void login() {
        // Reads the field afresh into a local that shadows the member.
        String phone = binding.phoneEdt.getText().toString().trim();
        String code = binding.codeEdt.getText().toString().trim();
        if (TextUtils.isEmpty(phone)){
            showCenter(getString(R.string.please_input_phone));
            return;
        }
        if (!PhoneUtils.isMobileNO(phone)) {
            showCenter(getString(R.string.please_correct_phone));
            return;
        }
        if (TextUtils.isEmpty(code)) {
            // The empty-input message depends on the mode, e.g. in password mode it asks for the
            // password.
            showCenter(getString(isPwdLogin ? R.string.please_input_pwd : R.string.please_input_sms_code));
            return;
        }
        // Fails unless the agreement checkbox was toggled on through readAgreement.
        if (!binding.chooseIv.isSelected()) {
            showCenter("请勾选协议");
            return;
        }
        // The argument order differs between the two calls: phone then password, versus code then
        // phone. Results come back through userInfoLiveData.
        if (isPwdLogin) {
            viewModel.pwdLogin(phone, code);
        } else {
            viewModel.smsLogin(code, phone);
        }
    }

    @Override
    protected void initData() {
        // A stored phone number, if any, prefills the field. Setting it fires the watcher, which
        // also updates the member and fetches a captcha when the number is valid.
        phone = SpfUtils.getPhone();
        if (!TextUtils.isEmpty(phone)){
            binding.phoneEdt.setText(phone);
        }
        viewModel.userInfoLiveData.observe(this,userInfoBean -> {
            // A null user is ignored. Otherwise an issetpwd of 1 leads to the main screen, and any
            // other value leads to the set-password screen.
            if (userInfoBean != null) {
                if (userInfoBean.getIssetpwd() == 1) {
                    startActivity(MainActivity.class);
                } else {
                    startActivity(SetPwdActivity.class);
                }
                // Finishing removes the login screen from the back stack after navigation.
                finish();
            }
        });
        // Any emission locks the resend button and starts the countdown; the value is not checked.
        viewModel.sendCodeLiveData.observe(this,aBoolean -> {
            binding.sendCodeTv.setEnabled(false);
            countDownTimer.start();
            showCenter(R.string.sms_send_success);
        });
        viewModel.imageCodeLiveData.observe(this, new Observer<byte[]>() {
            @Override
            public void onChanged(byte[] bytes) {
                // Decodes the received encoded image bytes into the captcha view.
                binding.imageCodeIv.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels pending ticks so they stop touching the views after destruction.
        countDownTimer.cancel();
    }
}
