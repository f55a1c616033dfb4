/*
 * Screen for sharing the app. On start it asks ShareViewModel for a download URL and keeps the
 * latest value in shareUrl. Tapping the share text sends that URL to WeChat. The status bar is
 * made transparent and a spacer view is sized to match it.
 */
package com.example.masterpieces.ui.mine;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.BarUtils;
import com.example.masterpieces.databinding.ActivityShareAppBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.ShareUtils;
import com.example.masterpieces.widget.TitleBarView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

public class ShareAppActivity extends BaseDataActivity<ActivityShareAppBinding, ShareViewModel> {

    /**
     * Null until the download URL request succeeds, so a tap before then passes null to the share
     * call.
     */
    private String shareUrl;

    @Override
    protected ViewBinding activityBinding() {
        return ActivityShareAppBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onClick() {
        binding.titleBar.setOnBackListener(new TitleBarView.BackListener() {
            @Override
            public void onBackListener() {
                finish();
            }
        });

        binding.shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // scene 0: share to a WeChat chat session
                ShareUtils.shareWechatUrl(activity,shareUrl,SendMessageToWX.Req.WXSceneSession);
            }
        });
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.transStatusBar(this, true);
        // Sizes the spacer to the system status bar height so content is not drawn under the
        // transparent bar.
        binding.statusBar.setHeight(BarUtils.getStatusBarHeight());
    }

    @Override
    protected void initData() {
        viewModel.downloadUrl();
        viewModel.shareUrl.observe(this,url -> {
            shareUrl = url;
        });
    }
}
