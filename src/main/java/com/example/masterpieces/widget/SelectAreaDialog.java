/*
 * Builds and shows a bottom-sheet picker that walks four levels in turn: province, city, area and
 * school. Each level's rows come from the areaIndex request, keyed by the key of the pick one
 * level up. The Builder's curAreaType says which level the shared list currently holds and decides
 * what a row tap stores. Each tap records that level's title and key, clears the levels below it,
 * moves down one level and fetches the new level's rows. The four level labels can be tapped to
 * reload that level from the stored parent key. Confirm needs province, city and area, treats
 * school as optional, and hands the joined titles and keys to the CallBack.
 */
package com.example.masterpieces.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.AreaAdapter;
import com.example.masterpieces.bean.find.AreaBean;
import com.example.masterpieces.net.BaseObserver;
import com.example.masterpieces.net.RxExt;
import com.example.masterpieces.ui.base.BaseViewModel;
import com.example.masterpieces.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectAreaDialog extends Dialog {

    public SelectAreaDialog(Context context) {
        super(context);
    }

    /**
     * Receives the chosen place: areaTitle is the picked titles concatenated with no separator,
     * and areakey is the picked keys joined with "-".
     */
    public interface CallBack {
        void onCallBack(String areaTitle, String areakey);
    }

    public static class Builder {

        /**
         * The levels in picking order; switchArea moves down through them, and SCHOOL is the last.
         */
        private enum AreaType {
            PROVINCE, CITY, AREA, SCHOOL
        }

        private Context context;
        /**
         * Which level the list shows and which cur* pair a row tap writes; it starts at PROVINCE.
         */
        private AreaType curAreaType = AreaType.PROVINCE;
        /**
         * Title and key of each level's pick. A pick at one level sets every pick below it back to
         * null, so lower picks are not carried over from an earlier higher pick.
         */
        private String curProvince;
        private String curProvinceKey;
        private String curCity;
        private String curCityKey;
        private String curArea;
        private String curAreaKey;
        private String curSchool;
        private String curSchoolKey;
        private AreaAdapter areaAdapter;
        /**
         * Backing list of areaAdapter, handed over in create(). selectArea replaces its contents
         * in place, and the item listener reads rows from it by position.
         */
        private List<AreaBean.Area> areaList;
        private CallBack callBack;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Must be set before the user confirms, because the confirm handler calls it without a
         * null check.
         */
        public Builder setOnCallBack(CallBack callBack) {
            this.callBack = callBack;
            return this;
        }

        public SelectAreaDialog create() {
            @SuppressLint("InflateParams") View layout = LayoutInflater.from(context).inflate(R.layout.dialog_select_area, null);
            final SelectAreaDialog dialog = new SelectAreaDialog(context);
            dialog.setContentView(layout);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim);

            TextView province_tv = layout.findViewById(R.id.tv_province);
            TextView city_tv = layout.findViewById(R.id.tv_city);
            TextView area_tv = layout.findViewById(R.id.tv_area);
            TextView school_tv = layout.findViewById(R.id.tv_school);
            TextView confirm_tv = layout.findViewById(R.id.tv_confirm);
            ImageView province_iv = layout.findViewById(R.id.iv_province);
            ImageView city_iv = layout.findViewById(R.id.iv_city);
            ImageView area_iv = layout.findViewById(R.id.iv_area);
            ImageView school_iv = layout.findViewById(R.id.iv_school);
            RecyclerView data_rcv = layout.findViewById(R.id.data_rcv);

            // Starts with only the province indicator visible.
            setDrawable(curAreaType, province_iv, city_iv, area_iv, school_iv);

            areaAdapter = new AreaAdapter();
            data_rcv.setLayoutManager(new LinearLayoutManager(context));
            areaList = new ArrayList<>();
            areaAdapter.setNewInstance(areaList);
            data_rcv.setAdapter(areaAdapter);

            confirm_tv.setOnClickListener(v -> {
                // Example: picks with keys p1, c2 and a3 give the key "p1-c2-a3"; adding school s4
                // gives "p1-c2-a3-s4". Titles are joined in the same order but with nothing
                // between them.
                if (!TextUtils.isEmpty(curProvince) && !TextUtils.isEmpty(curCity) && !TextUtils.isEmpty(curArea)) {
                    String areaTitle = curProvince + curCity + curArea;
                    String areaKey = curProvinceKey + "-" + curCityKey + "-" + curAreaKey;
                    if (!TextUtils.isEmpty(curSchool)) {
                        areaTitle = areaTitle + curSchool;
                        areaKey = areaKey + "-" + curSchoolKey;
                    }
                    callBack.onCallBack(areaTitle, areaKey);
                    dialog.dismiss();
                } else {
                    // Shown when province, city or area is still empty; the dialog stays open.
                    ToastUtils.showCenter(context, "请选择区县");
                }
            });

            province_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-lists the top level with the parent key "area" and blanks the lower
                    // labels; the stored cur* values for lower levels are kept until a row is
                    // picked, so confirm can still use them.
                    selectArea("area");
                    city_tv.setText("");
                    area_tv.setText("");
                    school_tv.setText("");
                    curAreaType = AreaType.PROVINCE;
                    setDrawable(curAreaType, province_iv, city_iv, area_iv, school_iv);
                }
            });

            // Reloads the city level from the stored province key and blanks the area and school
            // labels; stored picks are kept, as in the province handler.
            city_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectArea(curProvinceKey);
                    area_tv.setText("");
                    school_tv.setText("");
                    curAreaType = AreaType.CITY;
                    setDrawable(curAreaType, province_iv, city_iv, area_iv, school_iv);
                }
            });

            area_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectArea(curCityKey);
                    school_tv.setText("");
                    curAreaType = AreaType.AREA;
                    setDrawable(curAreaType, province_iv, city_iv, area_iv, school_iv);
                }
            });

            school_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectArea(curAreaKey);
                    curAreaType = AreaType.SCHOOL;
                    setDrawable(curAreaType, province_iv, city_iv, area_iv, school_iv);
                }
            });

            // First load: the top level is fetched with the parent key "area", the same key the
            // province label uses.
            selectArea("area");

            curAreaType = AreaType.PROVINCE;
            areaAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    // position indexes areaList, which is the adapter's data, so the tapped row
                    // and the stored row are the same.
                    AreaBean.Area item = areaList.get(position);
                    areaAdapter.setCurData(item.getTitle());
                    // A pick drops the picks of the levels below it, which belonged to the old one.
                    if (curAreaType == AreaType.PROVINCE) {
                        curProvince = item.getTitle();
                        curProvinceKey = item.getKey();
                        curCity = curCityKey = curArea = curAreaKey = curSchool = curSchoolKey = null;
                        province_tv.setText(curProvince);
                    } else if (curAreaType == AreaType.CITY) {
                        curCity = item.getTitle();
                        curCityKey = item.getKey();
                        curArea = curAreaKey = curSchool = curSchoolKey = null;
                        city_tv.setText(curCity);
                    } else if (curAreaType == AreaType.AREA) {
                        curArea = item.getTitle();
                        curAreaKey = item.getKey();
                        curSchool = curSchoolKey = null;
                        area_tv.setText(curArea);
                    } else if (curAreaType == AreaType.SCHOOL) {
                        curSchool = item.getTitle();
                        curSchoolKey = item.getKey();
                        school_tv.setText(curSchool);
                        setDrawable(curAreaType, province_iv, city_iv, area_iv, school_iv);
                        return;
                    }
                    // For the first three levels, switchArea moves curAreaType one level down and
                    // fetches the children of the picked key. Example: at CITY, tapping key c2
                    // stores it, clears area and school, sets AREA and lists the children of c2.
                    setDrawable(curAreaType, province_iv, city_iv, area_iv, school_iv);
                    switchArea(item.getKey());
                }
            });

            // create() shows the dialog itself, then stretches the shown window to the full screen
            // width in pixels.
            dialog.show();
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.width = ScreenUtils.getScreenWidth();
            dialog.getWindow().setAttributes(params);
            return dialog;
        }

        /**
         * Moves curAreaType down one level, then fetches the children of pkey into the shared
         * list. SCHOOL has no case and would stay SCHOOL; the item listener returns before calling
         * this at that level.
         */
        private void switchArea(String pkey) {
            switch (curAreaType) {
                case PROVINCE:
                    curAreaType = AreaType.CITY;
                    break;
                case CITY:
                    curAreaType = AreaType.AREA;
                    break;
                case AREA:
                    curAreaType = AreaType.SCHOOL;
                    break;
            }
            selectArea(pkey);
        }

        /**
         * Makes only the indicator for areaType visible and hides the other three with INVISIBLE.
         * INVISIBLE keeps their space, so the labels do not shift.
         */
        private void setDrawable(AreaType areaType, ImageView province_iv, ImageView city_iv,
                                 ImageView area_iv, ImageView school_iv) {
            switch (areaType) {
                case PROVINCE:
                    province_iv.setVisibility(View.VISIBLE);
                    city_iv.setVisibility(View.INVISIBLE);
                    area_iv.setVisibility(View.INVISIBLE);
                    school_iv.setVisibility(View.INVISIBLE);
                    break;
                case CITY:
                    province_iv.setVisibility(View.INVISIBLE);
                    city_iv.setVisibility(View.VISIBLE);
                    area_iv.setVisibility(View.INVISIBLE);
                    school_iv.setVisibility(View.INVISIBLE);
                    break;
                case AREA:
                    province_iv.setVisibility(View.INVISIBLE);
                    city_iv.setVisibility(View.INVISIBLE);
                    area_iv.setVisibility(View.VISIBLE);
                    school_iv.setVisibility(View.INVISIBLE);
                    break;
                case SCHOOL:
                    province_iv.setVisibility(View.INVISIBLE);
                    city_iv.setVisibility(View.INVISIBLE);
                    area_iv.setVisibility(View.INVISIBLE);
                    school_iv.setVisibility(View.VISIBLE);
                    break;
            }
        }

        /**
         * Fetches the children of pkey. A null result leaves the list unchanged; a failure empties
         * it and shows the message, so no row of the previous level can be picked at this one.
         */
        public void selectArea(String pkey) {
            // The only parameter is the parent key under "pkey"; BaseViewModel.buildSigParamMap
            // builds the final parameter map from it.
            Map<String, Object> map = new HashMap<>();
            map.put("pkey", pkey);
            // The request is asynchronous; the shown list changes only when onSuccess or onFailure
            // runs.
            RxExt.request().areaIndex(BaseViewModel.buildSigParamMap(map))
                    .compose(RxExt.schedulersTransformer())
                    .subscribe(new BaseObserver<AreaBean>() {
                        @Override
                        public void onSuccess(AreaBean result) {
                            if (result != null) {
                                areaList.clear();
                                // The new level's rows replace the old ones in full rather than
                                // being appended.
                                areaList.addAll(result.getRows());
                                areaAdapter.notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            areaList.clear();
                            areaAdapter.notifyDataSetChanged();
                            ToastUtils.showCenter(context, msg);
                        }
                    });
        }

        private String getCurTitle() {
            String title = "";
            switch (curAreaType) {
                case PROVINCE:
                    title = curProvince;
                    break;
                case CITY:
                    title = curCity;
                    break;
                case AREA:
                    title = curArea;
                    break;
                case SCHOOL:
                    title = curSchool;
                    break;
            }
            return title;
        }

    }
}
