/*
 * Screen where the user chooses a password. It validates the input locally, sends it through
 * LoginViewModel.setPassword, and opens MainActivity and closes itself once setPwdLiveData fires.
 * An eye toggle switches the field between masked and plain text.
 */
package com.example.masterpieces.ui.login;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;

import androidx.viewbinding.ViewBinding;

import com.example.masterpieces.R;
import com.example.masterpieces.databinding.ActivitySetPwdBinding;
import com.example.masterpieces.ui.MainActivity;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.PhoneUtils;

public class SetPwdActivity extends BaseDataActivity<ActivitySetPwdBinding, LoginViewModel> {
    private static final String TAG = "SetPwdActivity";

    @Override
    protected ViewBinding activityBinding() {
        return ActivitySetPwdBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Swaps the field's background drawable between its focused and unfocused versions.
        binding.pwdEdt.setOnFocusChangeListener((view, hasFocus) ->
                binding.pwdLayout.setBackgroundResource(hasFocus ? R.drawable.bg_login_edit_focusable_true : R.drawable.bg_login_edit_focusable_false));
    }

    @Override
    protected void onClick() {
        binding.viewPwdLayout.setOnClickListener(view -> viewPwd());
        binding.confirmTv.setOnClickListener(view -> confirm());
    }

    /**
     * 查看密码
     */
    private void viewPwd() {
        // The transformation is chosen from the old selected state. Example: not selected gives
        // plain text, then the state flips to selected and the open-eye icon is shown.
        binding.pwdEdt.setTransformationMethod(!binding.viewPwdTv.isSelected() ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        binding.viewPwdTv.setSelected(!binding.viewPwdTv.isSelected());
        binding.viewPwdTv.setImageResource(!binding.viewPwdTv.isSelected() ? R.drawable.icon_register_closeeye : R.drawable.icon_register_eye);
        // Moves the cursor back to the end of the text after the transformation method is swapped.
        binding.pwdEdt.setSelection(binding.pwdEdt.getText().toString().length());
    }

    /**
     * 确定
     */
    private void confirm() {
        String pwd = binding.pwdEdt.getText().toString();
        // The length check runs first, so text under six characters gets the length message, and
        // only then does PhoneUtils.matchPassword apply its rule.
        if (pwd.length() < 6) {
            showCenter(getString(R.string.sign_set_6_20_login_password));
            return;
        }
        if (!PhoneUtils.matchPassword(pwd)) {
            showCenter(getString(R.string.pwd_hint));
            return;
        }
        viewModel.setPassword(pwd);
    }

    @Override
    protected void initData() {
        // Any posted value, true or not, navigates to MainActivity and finishes this screen.
        viewModel.setPwdLiveData.observe(this, aBoolean -> {
            startActivity(MainActivity.class);
            finish();
        });
    }
}
