/*
 * Feeds a banner with local drawable resource ids and sets each page's image straight from its id.
 */
package com.example.masterpieces.adapter;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * 首页本地图片banner
 */
public class MasterBannerAdapter extends BannerImageAdapter<Integer> {

    public MasterBannerAdapter(List<Integer> drawables) {
        super(drawables);
    }

    @Override
    public void onBindView(BannerImageHolder holder, Integer data, int position, int size) {
        holder.imageView.setImageResource(data);
    }
}
