/*
 * Shows one news article. startAction passes the article id as an intent extra, initData reads it
 * back and asks NewsViewModel for the details, and the observed newsDetailsLiveData drives
 * freshData, which fills in the title, the publish time and an HTML body in a WebView.
 */
package com.example.masterpieces.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.viewbinding.ViewBinding;

import com.example.masterpieces.R;
import com.example.masterpieces.bean.home.NewsDetailsBean;
import com.example.masterpieces.databinding.ActivityNewsDetailsBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.ImmersionBarUtil;

public class NewsDetailsActivity extends BaseDataActivity<ActivityNewsDetailsBinding, NewsViewModel> {

    public static final String KEY_ID = "key_id";

    /**
     * The id is carried under KEY_ID, the only extra initData reads.
     */
    public static void startAction(Context context,String id){
        Intent intent = new Intent(context,NewsDetailsActivity.class);
        intent.putExtra(KEY_ID,id);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityNewsDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white,true);

    }

    @Override
    protected void initData() {
        String id = getIntent().getStringExtra(KEY_ID);

        // Registering the observer after firing the request still works, because LiveData delivers
        // its latest value to an observer that has just become active.
        viewModel.newsInfo(id);

        viewModel.newsDetailsLiveData.observe(this,this::freshData);
    }

    /**
     * A null bean is ignored, and each field is set only when it is non-empty, so missing values
     * leave the layout's defaults in place.
     */
    private void freshData(NewsDetailsBean bean){
        if(bean != null){
            if(!TextUtils.isEmpty(bean.getTitle())){
                binding.newsTitleTv.setText(bean.getTitle());
            }

            if(!TextUtils.isEmpty(bean.getPublishtime())){
                binding.createTimeTv.setText(bean.getPublishtime());
            }

            if(!TextUtils.isEmpty(bean.getContent())){

                binding.webView.getSettings().setDefaultTextEncodingName("utf-8");
                binding.webView.setVerticalScrollBarEnabled(false);
                // The content is an HTML string, not a URL. With a null base URL, relative links
                // and images in it have no page to resolve against.
                binding.webView.loadDataWithBaseURL(null, bean.getContent(), "text/html", "utf-8", null);

            }
        }
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
