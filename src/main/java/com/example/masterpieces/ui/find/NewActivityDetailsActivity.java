/*
 * Shows one activity's details with a sign-up button and, below them, a list of finished
 * activities that can be refreshed or extended by pulling. initData reads the activity id and
 * finished flag from the intent, asks NewActivityInfoViewModel for the details and a page of the
 * list, and observes three LiveData whose values drive loadActivityInfo, freshData and a success
 * dialog. The list is backed by dataList, which the adapter displays directly, so click positions
 * index into that same list. Tapping an entry opens this same screen for that entry's id and tells
 * it whether the entry has finished.
 */
package com.example.masterpieces.ui.find;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.OldActivityAdapter;
import com.example.masterpieces.bean.find.ActivityDetails;
import com.example.masterpieces.bean.find.OldActivityInfoBean;
import com.example.masterpieces.databinding.ActivityNewActivityDetailsBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.utils.GlideUtil;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.PhoneUtils;
import com.example.masterpieces.widget.CommonSuccessDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class NewActivityDetailsActivity extends BaseDataActivity<ActivityNewActivityDetailsBinding, NewActivityInfoViewModel> implements OnRefreshListener, OnLoadMoreListener {

    /**
     * The same list instance is handed to the adapter in initOldActivityAdapter; freshData changes
     * it in place and then notifies the adapter.
     */
    private List<OldActivityInfoBean.Data> dataList;
    private OldActivityAdapter oldActivityAdapter;
    private static final String IS_FINISH = "IS_FINISH";
    private static final String ACTIVITY_ID = "ACTIVITY_ID";
    /**
     * Activity id read from the intent in initData, 0 when the extra is absent; used for the
     * details request and for the sign-up button.
     */
    private int id;

    /**
     * When isFinish is true, initData shows the sign-up button disabled with the ended label
     * before the details arrive.
     */
    public static void startAction(Context context, int id, boolean isFinish) {
        Intent intent = new Intent(context, NewActivityDetailsActivity.class);
        intent.putExtra(IS_FINISH, isFinish);
        intent.putExtra(ACTIVITY_ID, id);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityNewActivityDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        ImmersionBarUtil.initStatusBar(this, R.color.white, true);
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setOnLoadMoreListener(this);
        initOldActivityAdapter();
    }

    private void initOldActivityAdapter() {
        dataList = new ArrayList<>();
        oldActivityAdapter = new OldActivityAdapter();
        oldActivityAdapter.setNewInstance(dataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.oldActivityRcv.setLayoutManager(linearLayoutManager);
        binding.oldActivityRcv.setAdapter(oldActivityAdapter);
        oldActivityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                OldActivityInfoBean.Data oldActivity = dataList.get(position);
                // The finished state comes from comparing the entry's status title with the
                // activity_finish string resource, so it holds only when the server sends exactly
                // that text.
                boolean isFinish = oldActivity.getStatus_title().equals(getString(R.string.activity_finish));
                startAction(activity, oldActivity.getId(), isFinish);
            }
        });
        oldActivityAdapter.addChildClickViewIds(R.id.tv_look);
        oldActivityAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            OldActivityInfoBean.Data oldActivity = dataList.get(position);
            boolean isFinish = oldActivity.getStatus_title().equals(getString(R.string.activity_finish));
            // For a finished entry the look button opens its details; for any other entry it signs
            // up for it directly, without opening it.
            if (view.getId() == R.id.tv_look) {
                if (isFinish) {
                    startAction(activity, oldActivity.getId(), true);
                } else {
                    viewModel.activitySignUp(oldActivity.getId());
                }
            }
        });
    }

    @Override
    protected void onClick() {
        // Uses the id field, so the button signs up for the activity this screen was opened with.
        binding.tvSignNow.setOnClickListener(v -> viewModel.activitySignUp(id));
        binding.tvBack.setOnClickListener(v -> finish());
    }

    @Override
    protected void initData() {
        boolean isFinish = getIntent().getBooleanExtra(IS_FINISH, false);
        if (isFinish) {
            // Disables and greys out the button at the start; loadActivityInfo can only disable it
            // further and never re-enables it.
            binding.tvSignNow.setEnabled(false);
            binding.tvSignNow.setText(getString(R.string.activity_ext));
            binding.tvSignNow.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvSignNow.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_979797));
        }
        id = getIntent().getIntExtra(ACTIVITY_ID, 0);
        // The request is made before observing. The response arrives later through setValue, and
        // LiveData also hands an already-set value to a new observer, so no result is missed.
        viewModel.getActivityDetails(id);
        viewModel.activityInfoMutableLiveData.observe(this, this::loadActivityInfo);
        // page comes from the base class and is sent as the page of the finished list.
        viewModel.getFinishActivityList(page);
        viewModel.finishActivityBeanMutableLiveData.observe(this, this::freshData);
        // Every sign-up success, whether it came from the button or from a list entry, builds a
        // CommonSuccessDialog titled with sign_up_success2.
        viewModel.signUpSuccessLiveData.observe(this, result -> new CommonSuccessDialog.Builder(activity)
                .setTitle(getString(R.string.sign_up_success2))
                .create());
    }

    /**
     * 加载活动信息
     */
    private void loadActivityInfo(ActivityDetails activityDetails) {
        binding.tvTitle.setText(activityDetails.getTitle());
        binding.tvContent.setText(activityDetails.getContent());
        GlideUtil.loadImage(this, activityDetails.getImage(), binding.ivCover);
        // The time text is start_time, the start_end string and end_time joined without
        // separators.
        String activityTime = activityDetails.getStart_time() + getString(R.string.start_end) + activityDetails.getEnd_time();
        binding.tvTime.setText(activityTime);
        binding.tvAddress.setText(String.format(getString(R.string.activity_address), activityDetails.getAddress()));
        String peopleNum = String.format(getString(R.string.count_people), activityDetails.getEnroll_num(), activityDetails.getTotal_num());
        // The activity counts as full when enroll_num equals total_num; for example, 30 of 30
        // disables the button with the is_out label.
        if (activityDetails.getEnroll_num().equals(activityDetails.getTotal_num())) {
            binding.tvSignNow.setEnabled(false);
            binding.tvSignNow.setText(getString(R.string.is_out));
            binding.tvSignNow.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvSignNow.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_979797));
        }
        // This check runs after the full check, so an activity that is both full and at status "0"
        // ends with the activity_ext label.
        if (activityDetails.getStatus().equals("0")) {
            binding.tvSignNow.setEnabled(false);
            binding.tvSignNow.setText(getString(R.string.activity_ext));
            binding.tvSignNow.setTextColor(ContextCompat.getColor(this, R.color.white));
            binding.tvSignNow.setBackgroundColor(ContextCompat.getColor(this, R.color.gray_979797));
        }
        binding.tvSignNum.setText(peopleNum);
    }

    /**
     * 刷新往期活动列表
     */
    private void freshData(OldActivityInfoBean oldActivityInfoBean) {
        if (oldActivityInfoBean != null) {
            // Integer.parseInt throws NumberFormatException for null or non-numeric total text;
            // PhoneUtils.getTotalPage turns the parsed count into the value stored in totalPage.
            totalPage = PhoneUtils.getTotalPage(Integer.parseInt(oldActivityInfoBean.getTotal()));
            // A refresh replaces the rows already shown; a load-more appends the new rows after
            // them.
            if (isRefresh) {
                dataList.clear();
            }
            if (oldActivityInfoBean.getRows() != null && oldActivityInfoBean.getRows().size() > 0) {
                dataList.addAll(oldActivityInfoBean.getRows());
            }
            oldActivityAdapter.notifyDataSetChanged();
            // A null bean skips this whole block, so refreshOrLoadMoreEnd is not called for it.
            refreshOrLoadMoreEnd();
        }
    }

    @Override
    protected SmartRefreshLayout getSmartRefreshLayout() {
        return binding.smartRefreshLayout;
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The lambda reads the page field only when the helper runs it, not when the lambda is
        // created, so the request uses whatever page holds at that moment.
        loadMoreData(() -> viewModel.getFinishActivityList(page));
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Same request as load-more; refreshData decides which page value the lambda sees when it
        // runs.
        refreshData(() -> viewModel.getFinishActivityList(page));
    }
}
