/*
 * Binds news items to the item_news row: the cover URL is loaded into the icon through GlideUtil,
 * the title goes to the content view and the publish time to the time view.
 */
package com.example.masterpieces.adapter;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.home.NewsBean;
import com.example.masterpieces.utils.GlideUtil;

public class NewsAdapter extends BaseQuickAdapter<NewsBean.News, BaseViewHolder> {

    public NewsAdapter() {
        super(R.layout.item_news);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, NewsBean.News news) {
        ImageView iconIV = baseViewHolder.getView(R.id.news_icon_iv);
        TextView contentTV = baseViewHolder.getView(R.id.content_tv);
        TextView timeTV = baseViewHolder.getView(R.id.time_tv);


        GlideUtil.loadImage(baseViewHolder.itemView.getContext(), news.getCoverimg(),iconIV);

        // Title and publish time are written only when non-empty; an empty value leaves the view's
        // current text in place.
        if (!TextUtils.isEmpty(news.getTitle())){
            contentTV.setText(news.getTitle());
        }
        if (!TextUtils.isEmpty(news.getPublishtime())){
            timeTV.setText(news.getPublishtime());
        }

    }
}
