/*
 * Shows one book's details and its chapter catalogue, and decides what each chapter tap may open.
 * With a logged-in sid, initData first calls checkBookBuy. Its observer sets isBuy and then
 * requests booksDetails. The details observer fills the header, caches the book in data, and
 * refreshes the catalogue through freshSectionData. A tap on a bought or free chapter opens the
 * video, or asks for questions when it has no URL. A paid chapter goes to unlockBook, which needs
 * data to be loaded. A successful unlock, an EventBus event with code 5, and the refresh gesture
 * all re-run parts of this chain. A scroll listener fades in a pinned title bar as the page moves.
 */
package com.example.masterpieces.ui.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.CatalogueAdapter;
import com.example.masterpieces.bean.home.BookDetailsBean;
import com.example.masterpieces.databinding.ActivityMasterpieceDetailsBinding;
import com.example.masterpieces.ui.base.BaseDataActivity;
import com.example.masterpieces.ui.study.EvaluationIngActivity;
import com.example.masterpieces.ui.study.SpecialTrainActivity;
import com.example.masterpieces.utils.CommonApi;
import com.example.masterpieces.utils.GlideUtil;
import com.example.masterpieces.utils.ImmersionBarUtil;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.PixelUtil;
import com.example.masterpieces.utils.SpfUtils;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.widget.CommonPromptDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MasterPieceDetailsActivity extends BaseDataActivity<ActivityMasterpieceDetailsBinding, MasterpieceDetailsViewModel> implements OnRefreshListener {
    private static final String KEY_BOOK_ID = "key_book_id";
    /**
     * Stays null until the first details response arrives, and unlockBook returns early while it
     * is null.
     */
    private BookDetailsBean data;
    private String bookId;
    /**
     * The same list object is handed to the adapter, so it is cleared and refilled in place rather
     * than replaced.
     */
    private List<BookDetailsBean.Section> dataList;
    private CatalogueAdapter catalogueAdapter;
    /**
     * Stays false for logged-out users, because only the checkBookBuyLiveData observer ever sets
     * it.
     */
    private boolean isBuy;
    /**
     * Holds the most recently tapped chapter, which the question observer reads when the answer
     * arrives.
     */
    private String sectionId;

    public static void startAction(Context context, String bookId) {
        Intent intent = new Intent(context, MasterPieceDetailsActivity.class);
        intent.putExtra(KEY_BOOK_ID, bookId);
        context.startActivity(intent);
    }

    @Override
    protected ViewBinding activityBinding() {
        return ActivityMasterpieceDetailsBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Load-more is disabled, so the only gesture is a pull-to-refresh, and onRefresh
        // re-requests the details alone.
        binding.smartRefreshLayout.setOnRefreshListener(this);
        binding.smartRefreshLayout.setEnableLoadMore(false);
        EventBus.getDefault().register(this);
        //设置透明状态栏
        ImmersionBarUtil.transStatusBar(this, true);
        //设置标题栏和顶部内容区域
        int statusBarHeight = BarUtils.getStatusBarHeight();
        // The status bar is transparent, so these spacers take its height to keep the title bars
        // below it.
        binding.statusBar.setHeight(statusBarHeight);
        binding.pinStatusBar.setHeight(statusBarHeight);

        //滑动ScrollView
        nestedScrollViewScrollListener();
        //初始化Adapter
        initAdapter();
    }

    private void initAdapter() {
        dataList = new ArrayList<>();
        catalogueAdapter = new CatalogueAdapter();
        catalogueAdapter.setNewInstance(dataList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.catalogueRcv.setLayoutManager(layoutManager);
        RecyclerViewLinearItemDecoration itemDecoration = new RecyclerViewLinearItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.white))
                .thickness(PixelUtil.dp2px(12.0f))
                .create();
        binding.catalogueRcv.addItemDecoration(itemDecoration);
        binding.catalogueRcv.setAdapter(catalogueAdapter);
        // The position indexes dataList directly, which is valid because dataList is the adapter's
        // own list.
        catalogueAdapter.setOnItemClickListener((adapter, view, position) -> {
            BookDetailsBean.Section section = dataList.get(position);
            sectionId = section.getId();
            //如果购买了整本书
            if (isBuy) {
                // An owned chapter with a URL plays, and an owned chapter without one goes
                // straight to its questions.
                if (!TextUtils.isEmpty(section.getUrl())) {
                    //播放视频
                    ChapterVideoPlayActivity.startAction(activity, section.getUrl(), section.getTitle(), bookId, section.getId());
                } else {
                    //获取是否有习题
                    viewModel.questionsList("6", bookId, 0, "0", section.getId(), String.valueOf(1));
                }
            } else {
                String isfree = section.getIsfree();
                String sid = SpfUtils.getSid();
                // A user who is not logged in is sent to log in before the free check, even for a
                // free chapter.
                if (TextUtils.isEmpty(sid)) {
                    CommonApi.toLogin(activity);
                    return;
                }
                // Only an isfree value of 1 unlocks the chapter; any other number goes to
                // unlockBook, and a non-numeric value makes parseInt throw.
                if (Integer.parseInt(isfree) == 1) {
                    //免费
                    if (!TextUtils.isEmpty(section.getUrl())) {
                        //播放视频
                        ChapterVideoPlayActivity.startAction(activity, section.getUrl(), section.getTitle(), bookId, section.getId());
                    } else {
                        //获取是否有习题
                        viewModel.questionsList("6", bookId, 0, "0", section.getId(), String.valueOf(1));
                    }
                } else {
                    unlockBook();
                }

            }
        });
    }

    private void nestedScrollViewScrollListener() {
        // The cast picks the NestedScrollView listener type for the lambda.
        binding.nestedScrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            //Y轴滑动距离
            if (scrollY <= 255) {
                binding.pinTitleBarBg.setAlpha((float) (scrollY * 0.00392156862745098));//1/255
                binding.pinStatusBar.setAlpha((float) (scrollY * 0.00392156862745098));//1/255
            } else {
                binding.pinTitleBarBg.setAlpha(1f);
                binding.pinStatusBar.setAlpha(1f);
            }
            // Only the exact top shows the original title bar. INVISIBLE keeps its layout space,
            // so the content does not jump when the bars swap.
            if (scrollY == 0) {
                binding.titleBarLayout.setVisibility(View.VISIBLE);
                binding.pinTitleBarLayout.setVisibility(View.GONE);
            } else {
                binding.titleBarLayout.setVisibility(View.INVISIBLE);
                binding.pinTitleBarLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    protected void onClick() {
        // The same login check as a chapter tap runs before unlocking the whole book.
        binding.unlockAllTv.setOnClickListener(view -> {
            String sid = SpfUtils.getSid();
            if (TextUtils.isEmpty(sid)) {
                CommonApi.toLogin(activity);
            } else {
                unlockBook();
            }
        });

        //点击专项训练
        binding.tvSpecialTraining.setOnClickListener(view->{
            startActivity(SpecialTrainActivity.class);
        });
    }

    /**
     * Needs data, filled by freshMasterpieceDetails, so a tap before book details have arrived does
     * nothing. The confirm dialog shows only when isbuyed is "2" and no unlock_booksid is set;
     * otherwise the payment screen gets the book as JSON.
     */
    private void unlockBook() {
        if (data == null) return;
        if (data.getIsbuyed().equals("2") && TextUtils.isEmpty(data.getUnlock_booksid())) {
            new CommonPromptDialog.Builder(MasterPieceDetailsActivity.this)
                    .setTitle(getString(R.string.unlock_book))
                    .setMessage(String.format(getString(R.string.confirm_unlock_book), data.getTitle()))
                    .setPositiveButton(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The unlock result comes back through unBookLiveData, whose observer
                            // in initData re-checks the purchase.
                            viewModel.unlock(bookId);
                        }
                    })
                    .create();
        } else {
            PaymentMasterpieceActivity.startAction(activity, bookId, 1, GsonUtils.toJson(data));
        }
    }

    @Override
    protected void initData() {
        // A logged-out user gets the details directly and isBuy stays false. A logged-in user gets
        // the purchase check first, and its observer then requests the details.
        bookId = getIntent().getStringExtra(KEY_BOOK_ID);
        String sid = SpfUtils.getSid();
        if (TextUtils.isEmpty(sid)) {
            viewModel.booksDetails(bookId);
        } else {
            viewModel.checkBookBuy(bookId);
        }
        // The observers are attached after the requests are fired, and each is bound to this
        // activity's lifecycle.
        getDetails();
        getQuestionList();
        //解锁单本名著
        viewModel.unBookLiveData.observe(this, integer -> {
            // Only a true result triggers the re-check; false is ignored.
            if (integer) {
                viewModel.checkBookBuy(bookId);
            }
        });
    }

    private void getDetails() {
        viewModel.checkBookBuyLiveData.observe(this, bean -> {
            LogUtil.e("checkBookBuyLiveData:", GsonUtils.toJson(bean));
            // A response without isbuyed stops the chain here, so no details are requested for it.
            if (bean != null && !TextUtils.isEmpty(bean.getIsbuyed())) {
                // Only "1" counts as bought, and the value is set before the details request so
                // freshSectionData hands the right state to the adapter.
                isBuy = bean.getIsbuyed().equals("1");
                binding.unlockAllTv.setVisibility(isBuy ? View.GONE : View.VISIBLE);
                viewModel.booksDetails(bookId);
            }
        });
        viewModel.bookDetailsLiveData.observe(this, this::freshMasterpieceDetails);
    }

    private void freshMasterpieceDetails(BookDetailsBean data) {
        if (data != null) {
            // Cached for unlockBook, which reads its purchase fields and sends it to the payment
            // screen as JSON.
            this.data = data;
            binding.titleBar.setTitle(data.getTitle());
            binding.pinTitleBar.setTitle(data.getTitle());
            String auth = getString(R.string.auth);
            binding.authTv.setText(String.format(auth, data.getAuthor()));
            String createTime = getString(R.string.create_date);
            binding.timeTv.setText(String.format(createTime, data.getYear()));
            binding.descTv.setText(data.getNote());
            String studyTotal = String.format(getString(R.string.studyTotal), data.getLearn_num());
            binding.studyCountTv.setText(studyTotal);
            GlideUtil.loadImage(this, data.getCoverimg(), binding.coverIv);
            List<BookDetailsBean.Section> sectionsList = data.getSections_list();
            // An empty or missing section list leaves the previous catalogue unchanged, but a
            // pull-to-refresh returning no sections still ends the refresh.
            if (sectionsList != null && sectionsList.size() > 0) {
                LogUtil.e("getBookSections", GsonUtils.toJson(sectionsList));
                freshSectionData(sectionsList);
            } else {
                binding.smartRefreshLayout.finishRefresh();
            }

            // The unlock button follows the details' own isbuyed here, but isBuy is not changed,
            // so chapter taps still use the purchase-check result.
            if (data.getIsbuyed().equals("1")) {
                binding.unlockAllTv.setVisibility(View.GONE);
            } else {
                binding.unlockAllTv.setVisibility(View.VISIBLE);
            }
        }
    }

    private void getQuestionList() {
        viewModel.questionsLiveData.observe(this, bean -> {
            if (bean != null) {
                // This uses the sectionId from the last tap, so a slow response opens the chapter
                // tapped last.
                int total = Integer.parseInt(bean.getTotal());
                if (total > 0) {
                    EvaluationIngActivity.startAction(activity, "6", bookId, sectionId, 1);
                } else {
                    showCenter(getString(R.string.no_question));
                }
            }
        });
    }

    private void freshSectionData(List<BookDetailsBean.Section> sections) {
        // The refresh ends before the list work so that the spinner stops even though the
        // catalogue is rebuilt afterwards.
        binding.smartRefreshLayout.finishRefresh();
        dataList.clear();
        // Special training shows only when every chapter has is_read "1". With three chapters
        // where the second is "0", the loop stops there and hides it.
        boolean isPractice = true;
        if (sections != null && sections.size() > 0) {
            dataList.addAll(sections);

            for (int i = 0; i < sections.size(); i++) {
                if (!sections.get(i).getIs_read().equals("1")) {
                    isPractice = false;
                    break;
                }
            }
        }
        binding.tvSpecialTraining.setVisibility(isPractice?View.VISIBLE:View.GONE);

        // The adapter gets the purchase state on each rebuild, before it is told to redraw.
        catalogueAdapter.setBuy(isBuy);
        catalogueAdapter.notifyDataSetChanged();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<Integer> event) {
        int code = event.getCode();
        switch (code) {
            // Code 5 re-checks the purchase only when its data is 1, and code 8 reloads the
            // details; other codes are ignored.
            case 5:
                if (event.getData() == 1) {
                    viewModel.checkBookBuy(bookId);
                }
                break;
            case 8:
                viewModel.booksDetails(bookId);
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A refresh reloads only the details, not the purchase state, so isBuy keeps its last
        // value.
        viewModel.booksDetails(bookId);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
