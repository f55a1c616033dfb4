/*
 * Shows either the user agreement or the privacy agreement in a WebView, picked by an int extra
 * set in startAction. initView applies the WebView settings and progress handling. initData then
 * sets the title and loads the page that matches the extra.
 */
package com.example.masterpieces.ui.web;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.example.masterpieces.R;
import com.example.masterpieces.databinding.ActivityWebviewBinding;
import com.example.masterpieces.ui.base.BaseActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;

public class PrivacyAgreementActivity extends BaseActivity<ActivityWebviewBinding> {

    private static final String WEB_TYPE = "web_type";
    /**
     * Values for the web_type extra; callers should pass one of these two to startAction.
     */
    public static final int USER_AGREEMENT = 1;
    public static final int PRIVACY_AGREEMENT = 2;

    public static void startAction(Context context, int webType) {
        Intent intent = new Intent(context, PrivacyAgreementActivity.class);
        intent.putExtra(WEB_TYPE, webType);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityWebviewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        initWebView();
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        // Without the extra, the default 0 matches neither case, so no title is set and no page
        // loads.
        int webType = getIntent().getIntExtra(WEB_TYPE, 0);
        switch (webType){
            case USER_AGREEMENT:
                binding.titleBar.setTitle(getString(R.string.mine_user_agreement));
                binding.webView.loadUrl("http://api.app-site.example/userAagreement.html");
                break;
            case PRIVACY_AGREEMENT:
                binding.titleBar.setTitle(getString(R.string.mine_privacy_agreement));
                binding.webView.loadUrl(" http://api.app-site.example/privacy.html");
                break;
        }
    }

    private void initWebView() {
        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and DOM storage are switched on for the agreement pages; settings made here
        // apply to pages loaded afterwards.
        webSettings.setJavaScriptEnabled(true);
        //开启 DOM storage API 功能
        webSettings.setDomStorageEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden.
        webSettings.setSupportZoom(true);
        webSettings.setDisplayZoomControls(false);

        binding.webView.setInitialScale(150);//初始缩放为150%

        //设置自适应屏幕大小，此属性会使页面宽度自适应
        webSettings.setUseWideViewPort(true);

        // Drives the progress bar from load progress, e.g. 40 sets it to 40; at 100 the bar is
        // filled and then made INVISIBLE, which keeps its space in the layout.
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress >= 100) {
                    //网页加载完毕
                    binding.progressBar.setProgress(100);
                    binding.progressBar.setVisibility(View.INVISIBLE);
                } else {

                    binding.progressBar.setProgress(newProgress);
                }
            }
        });

    }
}
