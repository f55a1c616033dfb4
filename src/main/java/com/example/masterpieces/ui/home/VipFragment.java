/*
 * Renders one VIP plan card from JSON passed in through getInstance. It shows the title, then the
 * price as a small "¥" followed by a large number, then the note. A background image is chosen by
 * plan id.
 */
package com.example.masterpieces.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.find.VipListBean;
import com.example.masterpieces.databinding.ItemVipBinding;
import com.example.masterpieces.ui.base.BaseFragment;

public class VipFragment extends BaseFragment<ItemVipBinding> {
    private static final String EXT_DATA = "EXT_DATA";

    /**
     * The JSON is stored in the arguments Bundle, which Android restores when it recreates the
     * fragment, so initData can read it again.
     */
    public static VipFragment getInstance(String extData) {
        VipFragment vipFragment = new VipFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXT_DATA, extData);
        vipFragment.setArguments(bundle);
        return vipFragment;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        // Expects arguments set by getInstance; without them getArguments returns null.
        String extData = getArguments().getString(EXT_DATA);
        VipListBean.VipData vipData = GsonUtils.fromJson(extData, VipListBean.VipData.class);
        if (vipData != null) {
            SpanUtils.with(binding.tvTitle)
                    .append(vipData.getTitle())


                    .create();
            // For example, a price of "68" shows "¥" at 16sp followed by "68" at 32sp.
            SpanUtils.with(binding.tvPrice)
                    .append("¥")
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_16sp))
                    .append(vipData.getPrice())
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_32sp))
                    .create();

            binding.tvNote.setText(vipData.getNote());

            // Only ids 1 to 4 set a background; any other id keeps the image defined in the
            // layout.
            switch (vipData.getId()) {
                case 1:
                    binding.coverIv.setImageResource(R.drawable.img_vip_bg_1);
                    break;
                case 2:
                    binding.coverIv.setImageResource(R.drawable.img_vip_bg_2);
                    break;
                case 3:
                    binding.coverIv.setImageResource(R.drawable.img_vip_bg_3);
                    break;
                case 4:
                    binding.coverIv.setImageResource(R.drawable.img_vip_bg_4);
                    break;

            }
        }
    }

    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return ItemVipBinding.inflate(inflater, container, false);
    }
}
