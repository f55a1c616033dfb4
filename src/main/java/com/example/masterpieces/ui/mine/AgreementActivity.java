/*
 * Menu screen with two rows that both open PrivacyAgreementActivity, passing 1 for the user
 * agreement row and 2 for the privacy agreement row.
 */
package com.example.masterpieces.ui.mine;

import androidx.viewbinding.ViewBinding;

import com.example.masterpieces.databinding.ActivityAgreementBinding;
import com.example.masterpieces.ui.base.BaseActivity;
import com.example.masterpieces.ui.web.PrivacyAgreementActivity;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {
    @Override
    protected ViewBinding activityBinding() {
        return ActivityAgreementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClick() {
        binding.userAgreementView.setOnClick(v ->
                PrivacyAgreementActivity.startAction(activity, 1));
        binding.privacyAgreementView.setOnClick(v ->
                PrivacyAgreementActivity.startAction(activity, 2));
    }

    /**
     * Neither data loading nor extra view setup is needed here, so both hooks stay empty.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }
}
