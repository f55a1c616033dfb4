/*
 * Shows the user's coupons in a vertical list. initView sets up the adapter, divider and layout
 * manager, and initData requests the coupons once and observes MyCouponViewModel.myCouponLiveData.
 * A non-empty result shows the list, while null or empty swaps in the empty layout.
 */
package com.example.masterpieces.ui.mine;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.MyCouponAdapter;
import com.example.masterpieces.bean.mine.MyCouponBean;
import com.example.masterpieces.databinding.ActivityMyCouponBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

public class MyCouponActivity extends BaseDataActivity<ActivityMyCouponBinding, MyCouponViewModel> {
    private MyCouponAdapter myCouponAdapter;
    private List<MyCouponBean> myCouponList;

    @Override
    protected ViewBinding activityBinding() {
        return ActivityMyCouponBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    private void initAdapter() {
        myCouponList = new ArrayList<>();
        myCouponAdapter = new MyCouponAdapter();
        // The adapter starts with an empty backing list, so the RecyclerView has something to bind
        // before the response arrives.
        myCouponAdapter.setNewInstance(myCouponList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Bars 12 dp thick, in the app background color, separate the coupon cards.
        RecyclerViewLinearItemDecoration divider = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.app_bg_color))
                .thickness(PixelUtil.dp2px(12))
                .create();
        binding.couponRcv.addItemDecoration(divider);
        binding.couponRcv.setLayoutManager(layoutManager);
        binding.couponRcv.setAdapter(myCouponAdapter);
    }

    @Override
    protected void initData() {
        // Requesting before observing is fine, because LiveData hands its latest value to an
        // observer when it starts observing.
        viewModel.myCoupon();
        viewModel.myCouponLiveData.observe(this, myCouponBeans -> {
            // Both null and an empty list take the else branch and show the empty state.
            if (myCouponBeans != null && myCouponBeans.size() > 0) {
                binding.couponRcv.setVisibility(View.VISIBLE);
                binding.emptyLayout.emptyLl.setVisibility(View.GONE);
                myCouponList.addAll(myCouponBeans);
                myCouponAdapter.setNewInstance(myCouponBeans);
                myCouponAdapter.notifyDataSetChanged();
            } else {
                binding.couponRcv.setVisibility(View.GONE);
                binding.emptyLayout.emptyLl.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onClick() {

    }
}
