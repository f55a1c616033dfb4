/*
 * Lists the score rules: initData requests them once, and the observer copies a non-empty result
 * into the list the adapter already holds.
 */
package com.example.masterpieces.ui.mine;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.IntegralRuleAdapter;
import com.example.masterpieces.bean.mine.IntegralRuleBean;
import com.example.masterpieces.databinding.ActivityIntegralRuleBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.PixelUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 积分规则
 */
public class IntegralRuleActivity extends BaseDataActivity<ActivityIntegralRuleBinding, IntegralRuleViewModel> {

    private IntegralRuleAdapter adapter;
    /**
     * Shared with the adapter from initAdapter onward; observer results are added to it.
     */
    private List<IntegralRuleBean> integralRules;

    @Override
    protected ViewBinding activityBinding() {
        return ActivityIntegralRuleBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        initAdapter();
    }

    private void initAdapter() {
        integralRules = new ArrayList<>();
        adapter = new IntegralRuleAdapter();
        adapter.setNewInstance(integralRules);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.integralRuleRcv.setLayoutManager(linearLayoutManager);
        // Leaves a 12dp gap in the background color between rules.
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.app_bg_color))
                .thickness(PixelUtil.dp2px(12f))
                .create();
        binding.integralRuleRcv.addItemDecoration(itemDecoration);
        binding.integralRuleRcv.setAdapter(adapter);
    }

    @Override
    protected void onClick() {

    }

    @Override
    protected void initData() {
        // Triggers the single fetch; the result arrives through integralRuleLiveData.
        viewModel.integralRule();
        viewModel.integralRuleLiveData.observe(this, integralRuleBeans -> {
            // A null or empty result leaves the list untouched, so the screen stays empty.
            if (integralRuleBeans != null && integralRuleBeans.size() > 0) {
                // Rules are appended to the existing list rather than replacing it; then the
                // adapter is pointed at that same list and redrawn.
                integralRules.addAll(integralRuleBeans);
                adapter.setNewInstance(integralRules);
                adapter.notifyDataSetChanged();
            }
        });
    }

}
