/*
 * Builds the home screen: a looping two-image banner, a three-column grid of masterpiece books
 * with a link to the full list, a scan button and a VIP entry. initView registers with EventBus
 * and sets up the banner and the grid. initData sets the VIP icon's visibility, requests the book
 * list and appends each page to the grid's list, clearing the list first when isRefresh is set.
 * The banner runs between onStart and onStop, and a sticky event with code 9 checks VIP visibility
 * again.
 */
package com.example.masterpieces.ui;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.MasterBannerAdapter;
import com.example.masterpieces.adapter.OnLineMasterpieceAdapter;
import com.example.masterpieces.bean.home.MasterpieceBean;
import com.example.masterpieces.bean.mine.UserInfoBean;
import com.example.masterpieces.databinding.FragmentHomeBinding;
import com.example.masterpieces.ui.base.BaseDataFragment;
import com.example.masterpieces.ui.home.MasterPieceDetailsActivity;
import com.example.masterpieces.ui.home.MasterPieceListActivity;
import com.example.masterpieces.ui.scan.BaseCameraScanActivity;
import com.example.masterpieces.utils.CommonApi;
import com.example.masterpieces.utils.PixelUtil;
import com.example.masterpieces.utils.SpfUtils;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class HomeFragment extends BaseDataFragment<FragmentHomeBinding, MainViewModel> {
    private static final String TAG = "HomeFragment";
    private OnLineMasterpieceAdapter onLineMasterpieceAdapter;
    /**
     * Handed to the adapter in setNewInstance, so pages are added to this same list in place
     * before notifying.
     */
    private List<MasterpieceBean.Data> dataList;

    public static HomeFragment getInstance() {
        return new HomeFragment();
    }

    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentHomeBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        setBanner();
        initOnLineMasterpieceAdapter();
    }

    private void initOnLineMasterpieceAdapter() {
        dataList = new ArrayList<>();
        onLineMasterpieceAdapter = new OnLineMasterpieceAdapter();
        onLineMasterpieceAdapter.setNewInstance(dataList);
        // Three columns, with a white 15dp divider added below.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireActivity(), 3);
        binding.onlineBookRcv.setLayoutManager(gridLayoutManager);
        binding.onlineBookRcv.setAdapter(onLineMasterpieceAdapter);
        RecyclerViewLinearItemDecoration recyclerViewLinearItemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity).color(getResources().getColor(R.color.white)).thickness(PixelUtil.dp2px(15)).create();
        binding.onlineBookRcv.addItemDecoration(recyclerViewLinearItemDecoration);
        // Opens the details screen for the tapped book's id.
        onLineMasterpieceAdapter.setOnItemClickListener((adapter, view, position) -> MasterPieceDetailsActivity.startAction(activity,dataList.get(position).getId()));
    }

    private void setBanner() {
        List<Integer> integerList = new ArrayList<>();
        integerList.add(R.drawable.icon_banner02);
        integerList.add(R.drawable.icon_banner);
        MasterBannerAdapter masterBannerAdapter = new MasterBannerAdapter(integerList);
        binding.banner.setAdapter(masterBannerAdapter);
        // The banner pages every 3000 ms; start is also called again in onStart after any stop.
        binding.banner.isAutoLoop(true);
        binding.banner.setLoopTime(3000);
        binding.banner.setIndicator(new CircleIndicator(requireActivity()), true);
        binding.banner.setIndicatorSelectedColorRes(R.color.orange_FFCC3F);
        binding.banner.setIndicatorNormalColorRes(R.color.white);
        binding.banner.start();
    }

    @Override
    protected void initData() {
        showVip();
        viewModel.booksList(page);
        //名作解读
        viewModel.masterpieceLiveData.observe(this, masterpieceBean -> {
            if (masterpieceBean != null) {
                List<MasterpieceBean.Data> data = masterpieceBean.getData();
                // When isRefresh is false, the new page is appended after the rows already loaded.
                if (isRefresh) {
                    dataList.clear();
                }
                // An empty page adds nothing; the adapter is told either way, so a cleared list
                // shows no stale rows.
                if (data != null && data.size() > 0) {
                    dataList.addAll(data);
                }
                onLineMasterpieceAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    protected void onClick() {
        binding.masterpieceAllTv.setOnClickListener(v -> startActivity(MasterPieceListActivity.class));
        binding.vipIv.setOnClickListener(view -> {
            // An empty stored sid calls CommonApi.toLogin; otherwise the VIP list is requested.
            if (TextUtils.isEmpty(SpfUtils.getSid())) {
                CommonApi.toLogin(requireActivity());
            } else {
                viewModel.getVipList();
            }
        });
        binding.ivScan.setOnClickListener(view -> BaseCameraScanActivity.startAction(requireActivity()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting in onStart and stopping in onStop keeps the banner from looping while the
        // fragment is not started.
        binding.banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.banner.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Because the subscriber is sticky, registering in initView also delivers the last posted
     * event of this type, even one posted earlier.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<String> baseEvent) {
        if (baseEvent.getCode() == 9) {
            showVip();
        }
    }

    /**
     * Hides the VIP icon when vips_id holds "4", either as the whole value or as one
     * comma-separated entry. For example, "1,4" hides it, while "14" and "" show it. Null user
     * info leaves the visibility unchanged.
     */
    private void showVip() {
        UserInfoBean userInfoBean = SpfUtils.getUserInfo();
        if (userInfoBean != null) {
            boolean which = false;
            if (!TextUtils.isEmpty(userInfoBean.getVips_id())) {
                // Without a comma only an exact match counts, so "4" hides the icon and "40" does
                // not.
                boolean isContains = userInfoBean.getVips_id().contains(",");
                if (!isContains) {
                    if (userInfoBean.getVips_id().equals("4")) {
                        which = true;
                    }
                } else {
                    String[] vips_idStringList = userInfoBean.getVips_id().split(",");
                    // A lone "," splits into an empty array, so nothing matches and the icon stays
                    // visible.
                    if (vips_idStringList.length > 0) {
                        for (String string : vips_idStringList) {
                            if (string.equals("4")) {
                                which = true;
                                break;
                            }

                        }
                    }
                }
            }
            binding.vipIv.setVisibility(which ? View.GONE : View.VISIBLE);
        }
    }
}
