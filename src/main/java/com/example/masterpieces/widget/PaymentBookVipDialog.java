/*
 * Builds a bottom-anchored, full-width dialog for buying a VIP plan, with one swipeable
 * VipFragment page for each plan the user may still buy. create() filters the supplied plans
 * against the user's stored VIP ids and passes each remaining plan to its page as JSON. The
 * Builder tracks the id and price of the selected page. The buy button reports that id to
 * BuyVipCallBack and closes the dialog, and the area row hands its TextView to SelectAreaCallBack.
 * The returned dialog is already shown.
 */
package com.example.masterpieces.widget;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.FragmentAdapter;
import com.example.masterpieces.bean.find.VipListBean;
import com.example.masterpieces.ui.home.VipFragment;
import com.example.masterpieces.utils.SpfUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PaymentBookVipDialog extends Dialog {
    public PaymentBookVipDialog(FragmentActivity context) {
        super(context);
    }

    /**
     * 购买VIP dialog
     */
    public static class Builder {
        private FragmentActivity context;
        /**
         * Set by onPageSelected from the filtered list; the buy button passes this value to its
         * callback.
         */
        private int vipId;
        private String price;
        private List<VipListBean.VipData> vipDataList;
        /**
         * Pager pages map one to one, by index, onto this list, which is why onPageSelected reads
         * from it.
         */
        List<VipListBean.VipData> filterVipDataList;
        private SelectAreaCallBack selectAreaCallBack;
        private BuyVipCallBack buyVipCallBack;

        public Builder(FragmentActivity context) {
            this.context = context;
        }

        public Builder setVipData(List<VipListBean.VipData> vipDataList) {
            this.vipDataList = vipDataList;
            return this;
        }

        public Builder setOnSelectAreaOnClickListener(SelectAreaCallBack selectAreaCallBack) {
            this.selectAreaCallBack = selectAreaCallBack;
            return this;
        }

        public Builder setOnBuyVipOnClickListener(BuyVipCallBack buyVipCallBack) {
            this.buyVipCallBack = buyVipCallBack;
            return this;
        }

        public PaymentBookVipDialog create() {
            //初始化dialog
            View view = LayoutInflater.from(context).inflate(R.layout.dialog_payment_book_vip, null);
            PaymentBookVipDialog dialog = new PaymentBookVipDialog(context);
            dialog.setContentView(view);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            //设置Dialog相关属性
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim);

            ImageView iv_close = view.findViewById(R.id.iv_close);
            iv_close.setOnClickListener(v -> dialog.dismiss());

            TextView tv_buy_vip = view.findViewById(R.id.tv_buy_vip);
            TextView tv_area = view.findViewById(R.id.tv_area);
            RelativeLayout select_layout = view.findViewById(R.id.select_layout);
            // The callback receives tv_area itself, so it can write the chosen area into the row.
            select_layout.setOnClickListener(v -> {
                if (selectAreaCallBack != null)
                    selectAreaCallBack.onCallBack(tv_area);
            });

            // The callback runs before dismiss(), with the id of the most recently selected page.
            tv_buy_vip.setOnClickListener(v -> {
                if (buyVipCallBack != null)
                    buyVipCallBack.onCallBack(vipId);
                dialog.dismiss();
            });
            ViewPager2 vip_pager = view.findViewById(R.id.vip_pager);
            vip_pager.setClipChildren(false);                //No clipping the left and right items
            vip_pager.setOffscreenPageLimit(3);              //Show off-screen pages beside
            vip_pager.setPageTransformer(new ViewPageTransform(vip_pager));
            ArrayList<Fragment> fragmentList = new ArrayList<>();
            // With a null or empty plan list no adapter is set, so the pager stays empty.
            if (vipDataList != null && vipDataList.size() > 0) {
                tv_buy_vip.setText(String.format(context.getString(R.string.open_vip_payment), price));
                filterVipDataList = getFilterVipDataList();
                if (filterVipDataList.size() > 0) {
                    for (int i = 0; i < filterVipDataList.size(); i++) {
                        fragmentList.add(VipFragment.getInstance(GsonUtils.toJson(filterVipDataList.get(i))));
                    }
                }
                vip_pager.setAdapter(new FragmentAdapter(context, fragmentList));
            }
            vip_pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                @Override
                public void onPageSelected(int position) {
                    super.onPageSelected(position);
                    vipId = filterVipDataList.get(position).getId();
                    price = filterVipDataList.get(position).getPrice();
                    tv_buy_vip.setText(String.format(context.getString(R.string.open_vip_payment), price));
                }
            });

            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            // Full screen width, applied after show(), combines with bottom gravity to make a
            // sheet along the bottom edge.
            lp.width = ScreenUtils.getScreenWidth();
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }

        /**
         * 根据当前的VIP状态，筛选出可以充值的vip数据
         */
        private List<VipListBean.VipData> getFilterVipDataList() {
            //用户vip数据
            String vips_name = SpfUtils.getUserInfo().getVips_id();
            // With no stored ids the supplied list itself is returned, unfiltered.
            if (TextUtils.isEmpty(vips_name))
                return vipDataList;
            List<VipListBean.VipData> filterVipDataList = new ArrayList<>();
            List<String> vipIdList = Arrays.asList(vips_name.split(","));
            // Cases are checked from "4" down. "4" yields an empty list; "3" with "2" keeps index
            // 3; "3" alone keeps 0, 1 and 3; "2" keeps 2 and 3; "1" keeps 1, 2 and 3; anything
            // else returns the full list. For "1,3" the "3" branch wins and keeps indexes 0, 1 and
            // 3. These branches read vipDataList by position, so it must hold at least four plans
            // in a fixed order.
            if (vipIdList.contains("4")) {
                return filterVipDataList;
            } else if (vipIdList.contains("3")) {
                if (vipIdList.contains("2")) {
                    filterVipDataList.add(vipDataList.get(3));
                } else {
                    filterVipDataList.add(vipDataList.get(0));
                    filterVipDataList.add(vipDataList.get(1));
                    filterVipDataList.add(vipDataList.get(3));
                }
            } else if (vipIdList.contains("2")) {
                filterVipDataList.add(vipDataList.get(2));
                filterVipDataList.add(vipDataList.get(3));
            } else if (vipIdList.contains("1")) {
                filterVipDataList.add(vipDataList.get(1));
                filterVipDataList.add(vipDataList.get(2));
                filterVipDataList.add(vipDataList.get(3));
            } else {
                return vipDataList;
            }
            return filterVipDataList;
        }

        public interface SelectAreaCallBack {
            void onCallBack(TextView textView);
        }

        public interface BuyVipCallBack {
            void onCallBack(int vipId);
        }
    }
}
