/*
 * Builds the study tab: a row of book tabs from the user's book list, headed by an added "all"
 * tab, plus test statistics, strong and weak topic tags and a practice-paper entry for the
 * selected book. initData starts three requests on StudyViewModel and observes their LiveData.
 * Selecting a tab stores that book's id in bookId and requests the study summary again, which
 * freshHomeData renders. bookId is the shared state read by the summary request, the click
 * handlers and the EventBus refreshes; the fragment registers on EventBus in initView and
 * unregisters in onDestroy.
 */
package com.example.masterpieces.ui;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.bean.StudyHomeBean;
import com.example.masterpieces.bean.Tag;
import com.example.masterpieces.bean.find.SepaperCheckBuyBean;
import com.example.masterpieces.bean.home.MasterpieceBean;
import com.example.masterpieces.common.Constants;
import com.example.masterpieces.databinding.FragmentStudyBinding;
import com.example.masterpieces.ui.base.BaseDataFragment;
import com.example.masterpieces.ui.study.EvaluationIngActivity;
import com.example.masterpieces.ui.study.SimulatedSecretActivity;
import com.example.masterpieces.ui.study.SimulatedSecretBuyActivity;
import com.example.masterpieces.ui.study.WrongQuestionBankActivity;
import com.example.masterpieces.utils.GlideUtil;
import com.example.masterpieces.utils.LogUtil;
import com.example.masterpieces.utils.PixelUtil;
import com.example.masterpieces.utils.eventbus.BaseEvent;
import com.example.masterpieces.utils.eventbus.EventConstant;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StudyFragment extends BaseDataFragment<FragmentStudyBinding, StudyViewModel> implements TabLayout.OnTabSelectedListener {
    /**
     * Tab entries in tab order. Index 0 is the "all" entry added in initData, so a tab's position
     * indexes this list directly.
     */
    private List<MasterpieceBean.Data> dataList = new ArrayList<>();
    /**
     * Id of the selected tab's book; it is null before any tab is selected and whenever the "all"
     * tab is selected.
     */
    private String bookId;

    /**
     * Set from the purchase-check reply. It stays false until that reply arrives, so a click
     * before then opens the purchase page.
     */
    private boolean isBuySePaper;

    public static StudyFragment getInstance() {
        return new StudyFragment();
    }

    @Override
    protected ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return FragmentStudyBinding.inflate(inflater, container, false);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
    }

    /**
     * 初始化tab
     */
    private void setTabLayout(List<MasterpieceBean.Data> list) {
        // A null or empty list adds no tabs and no listener.
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                View tabView = View.inflate(activity, R.layout.custom_study_tab, null);
                ImageView coverIv = tabView.findViewById(R.id.cover_iv);
                TextView nameTv = tabView.findViewById(R.id.name_tv);
                TextView allTv = tabView.findViewById(R.id.all_tv);
                // The first entry is the "all" entry, which has no cover URL, so it uses a bundled
                // image and shows its extra label instead of loading a cover through Glide.
                if (i == 0) {
                    coverIv.setImageResource(R.drawable.bg_all_books);
                    allTv.setVisibility(View.VISIBLE);
                } else {
                    allTv.setVisibility(View.GONE);
                    GlideUtil.loadImage(requireContext(), list.get(i).getCoverimg(), coverIv);
                }
                nameTv.setText(list.get(i).getTitle());

                TabLayout.Tab tab = binding.typeTabLayout.newTab();
                tab.setCustomView(tabView);
                // Leaves 4dp between neighbouring tabs: the first tab gets only end padding, the
                // last only start padding and the middle ones both. With a single tab, only the
                // first-tab case applies.
                if (i == 0) {
                    tab.view.setPadding(0, 0, PixelUtil.dp2px(4), 0);
                } else {
                    if (i == list.size() - 1) {
                        tab.view.setPadding(PixelUtil.dp2px(4), 0, 0, 0);
                    } else {
                        tab.view.setPadding(PixelUtil.dp2px(4), 0, PixelUtil.dp2px(4), 0);
                    }
                }
                binding.typeTabLayout.addTab(tab);
            }
            // The listener is added after all tabs exist, so TabLayout's automatic selection of
            // the first added tab does not reach onTabSelected.
            binding.typeTabLayout.addOnTabSelectedListener(this);
            // Runs after layout. Tab 0 may already be selected, and then select() reaches only
            // onTabReselected, which does nothing, so setTabStatus is called directly to enlarge
            // the cover and set bookId.
            binding.typeTabLayout.post(() -> {
                Objects.requireNonNull(binding.typeTabLayout.getTabAt(0)).select();
                setTabStatus(binding.typeTabLayout.getTabAt(0), true);
            });
        }
    }

    @Override
    protected void initData() {
        // page is inherited from BaseDataFragment; the list request asks for up to 1000 books on
        // that page.
        viewModel.booksMyList(page);
        viewModel.masterpieceLiveData.observe(this, data -> {
            if (data != null) {
                // The "all" entry is inserted at index 0 with a null id, so selecting it sets
                // bookId to null.
                dataList = data.getData();
                MasterpieceBean.Data allData = new MasterpieceBean.Data();
                allData.setCoverimg("");
                allData.setId(null);
                allData.setTitle("全部");
                dataList.add(0, allData);
                setTabLayout(dataList);
            }
        });
        // Sent before any tab exists, so this first summary request carries the initial null
        // bookId.
        viewModel.studyHome(bookId);
        viewModel.studyHomeLiveData.observe(this, this::freshHomeData);
        viewModel.sePaperCheckBuy();
        viewModel.sePaperCheckBuyBeanMutableLiveData.observe(this, new Observer<SepaperCheckBuyBean>() {
            @Override
            public void onChanged(SepaperCheckBuyBean sepaperCheckBuyBean) {
                // Only the result "1" counts as bought. Bought shows the second label with the
                // icon at its start; otherwise the view shows the first label with no icon.
                isBuySePaper = sepaperCheckBuyBean.getResult().equals("1");
                Drawable drawable = getResources().getDrawable(R.drawable.icon_stady_last);
                // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set
                // to its minimum size here; without them the icon would not show.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                if (!isBuySePaper) {
                    binding.tvSimulatedSecretVolume.setText(getString(R.string.simulated_secret_volume));
                    binding.tvSimulatedSecretVolume.setCompoundDrawables(null, null, null, null);
                } else {
                    binding.tvSimulatedSecretVolume.setText(getString(R.string.imitate_simulated_secret_volume));
                    binding.tvSimulatedSecretVolume.setCompoundDrawables(drawable, null, null, null);
                }
            }
        });
    }

    @Override
    protected void onClick() {
        binding.simulationTestTv.setOnClickListener(v -> {
            // Opens the evaluation screen for the current bookId, which is null on the "all" tab.
            EvaluationIngActivity.startAction(activity, true, bookId, 2);
        });
        binding.simulatedSecretVolumeLayout.setOnClickListener(v -> {
            if (isBuySePaper) {
                SimulatedSecretActivity.startAction(requireContext());
            } else {
                SimulatedSecretBuyActivity.startAction(requireContext());
            }
        });
        binding.wrongQuestionTv.setOnClickListener(v -> {
            WrongQuestionBankActivity.startAction(activity, bookId);
        });
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        setTabStatus(tab, false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // setTabStatus must run first because it updates bookId, which the summary request then
        // sends.
        setTabStatus(tab, true);
        viewModel.studyHome(bookId);
    }


    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * A selected cover is sized by the dp63 and dp95 dimension resources, an unselected one by
     * dp54 and dp76. Selecting also reads bookId from dataList at the tab's position, which
     * requires dataList and the tabs to stay in the same order.
     */
    private void setTabStatus(TabLayout.Tab tab, boolean isSelect) {
        if (isSelect) {
            ImageView imageView = tab.getCustomView().findViewById(R.id.cover_iv);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp63);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp95);
            imageView.setLayoutParams(layoutParams);
            bookId = dataList.get(tab.getPosition()).getId();
            LogUtil.d("setTabStatus：", tab.getPosition() + "");
        } else {
            ImageView imageView = tab.getCustomView().findViewById(R.id.cover_iv);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = getResources().getDimensionPixelSize(R.dimen.dp54);
            layoutParams.height = getResources().getDimensionPixelSize(R.dimen.dp76);
            imageView.setLayoutParams(layoutParams);
        }
    }

    private void freshHomeData(StudyHomeBean bean) {
        // Without counts, both description lines keep their previous text.
        StudyHomeBean.Count count = bean.getCount();
        if (count != null) {
            // In SpanUtils each setter styles the text appended just before it, so the numbers are
            // 20sp and bold, the later labels are 13sp, and the first label keeps the view's own
            // style. For 3 tests, a best of 90 and an average of 80, the line reads
            // 测试3次，最高90分，平均分80.
            SpanUtils.with(binding.simulationTestDescTv)
                    .append("测试")
                    .append(count.getTestTimes())
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_20sp))
                    .setForegroundColor(getResources().getColor(R.color.black_1E1811))
                    .setBold()
                    .append("次，最高")
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_13sp))
                    .setForegroundColor(getResources().getColor(R.color.black_1E1811))
                    .append(count.getMaxscore())
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_20sp))
                    .setForegroundColor(getResources().getColor(R.color.black_1E1811))
                    .setBold()
                    .append("分，平均分")
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_13sp))
                    .setForegroundColor(getResources().getColor(R.color.black_1E1811))
                    .append(count.getAvgscore())
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_20sp))
                    .setForegroundColor(getResources().getColor(R.color.black_1E1811))
                    .setBold()
                    .create();
            // Shows the total wrong count with the number in the theme colour; for example, 12
            // gives 累计做错12题.
            SpanUtils.with(binding.wrongQuestionDescTv)
                    .append("累计做错")
                    .append(count.getErrors())
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_20sp))
                    .setForegroundColor(getResources().getColor(R.color.app_theme_color))
                    .setBold()
                    .append("题")
                    .setFontSize(getResources().getDimensionPixelSize(R.dimen.text_13sp))
                    .setForegroundColor(getResources().getColor(R.color.black_1E1811))
                    .create();

        }
        // If tags is null, both tag areas keep their current contents and visibility.
        StudyHomeBean.Tags tags = bean.getTags();
        LogUtil.e("Tags：", GsonUtils.toJson(tags));
        if (tags != null) {
            List<StudyHomeBean.Tags.Tag> skilled = tags.getSkilled();
            if (skilled != null && skilled.size() > 0) {
                binding.goodSubjectFlowlayout.setVisibility(View.VISIBLE);
                // Old tags are removed first so that a refresh after a tab change or an event does
                // not append to the previous book's tags.
                binding.goodSubjectFlowlayout.removeAllViews();
                for (StudyHomeBean.Tags.Tag tag : skilled) {
                    addGoodTag(tag.getTitle());
                }
            } else {
                // An empty or missing list hides the area instead of leaving stale tags showing.
                binding.goodSubjectFlowlayout.setVisibility(View.GONE);
            }
            List<StudyHomeBean.Tags.Tag> errors = tags.getErrors();
            if (errors != null && errors.size() > 0) {
                binding.wrongFlowlayout.setVisibility(View.VISIBLE);
                binding.wrongFlowlayout.removeAllViews();
                for (StudyHomeBean.Tags.Tag tag : errors) {
                    addWrongTag(tag.getTitle());
                }
            } else {
                binding.wrongFlowlayout.setVisibility(View.GONE);
            }
        }
    }

    private void addGoodTag(String label) {
        // createTagView does not read the colour given to Tag; it sets the same colour itself.
        Tag tag = new Tag(label, getResources().getColor(R.color.black_1E1811));
        binding.goodSubjectFlowlayout.addView(createTagView(true, tag));
    }

    private void addWrongTag(String label) {
        Tag tag = new Tag(label, getResources().getColor(R.color.black_1E1811));
        binding.wrongFlowlayout.addView(createTagView(false, tag));
    }

    private ViewGroup createTagView(boolean good, Tag tag) {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflates against the target layout to get its layout params but does not attach; the
        // caller adds the view. The cast on return requires the layout's root to be a ViewGroup.
        View v = layoutInflater.inflate(R.layout.item_flow_tag, good ? binding.goodSubjectFlowlayout : binding.wrongFlowlayout, false);
        LinearLayout llRoot = v.findViewById(R.id.ll_root);
        llRoot.setBackgroundResource(good ? R.drawable.bg_good_flow : R.drawable.bg_wrong_flow);
        TextView textView = v.findViewById(R.id.tv_tag_item_contain);
        textView.setText(tag.text);
        textView.setTextColor(getResources().getColor(R.color.black_1E1811));
        int paddingEnd = textView.getPaddingEnd();
        int paddingTop = textView.getPaddingTop();
        int paddingBottom = textView.getPaddingBottom();
        // The left padding becomes 15dp, while top and bottom are kept and the right padding is
        // taken from the end padding.
        textView.setPadding(PixelUtil.dp2px(15), paddingTop, paddingEnd, paddingBottom);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.tagTextSize);
        return (ViewGroup) v;
    }

    /**
     * Delivered on the main thread, so the view model calls and their LiveData updates can run
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void subscribeEvent(BaseEvent<Integer> event) {
        int code = event.getCode();
        switch (code) {
            case EventConstant.ERROR_SUBMIT_FINISH:
            case EventConstant.EVALUATION_COMPLETED_BACK:
                // After an error submission or a finished evaluation, the summary is reloaded for
                // the tab currently selected.
                viewModel.studyHome(bookId);
                break;
            case 5:
                // The purchase state is re-checked only when the event code is 5 and
                // Constants.payTarget is also 5; the observer then updates the label and the click
                // target.
                if (Constants.payTarget == 5) {
                    viewModel.sePaperCheckBuy();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the fragment would stay subscribed
        // after it is gone.
        EventBus.getDefault().unregister(this);
    }
}
