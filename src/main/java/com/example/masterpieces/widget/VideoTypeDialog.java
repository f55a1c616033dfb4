/*
 * Shows a popup list of video types, anchored to a view, and reports which one was tapped. show()
 * builds a fresh BasePopupWindow from the dialog_integral_type layout and keeps it in a field so
 * dismiss() can close it later. It fills the RecyclerView from the video_type_list string array
 * through IntegralTypeAdapter, which is given the current type. A tap on an item passes its
 * position and label to the callback and closes the popup. A tap on the backdrop or outside the
 * popup also closes it.
 */
package com.example.masterpieces.widget;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.arjinmc.recyclerviewdecoration.RecyclerViewLinearItemDecoration;
import com.example.masterpieces.R;
import com.example.masterpieces.adapter.IntegralTypeAdapter;
import com.example.masterpieces.utils.PixelUtil;

import java.util.Arrays;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class VideoTypeDialog {

    /**
     * Read when an item is tapped, so it can be set before or after show().
     */
    public OnItemClickCallBack onItemClickCallBack;

    /**
     * Holds the popup from the most recent show() call. It is replaced on each call and is null
     * before the first one.
     */
    private SubjectOrderPopupWindow window;

    public interface OnItemClickCallBack {
        void callBack(int position, String title);
    }


    /**
     * 设置条目的点击回调
     *
     * @param onItemClickCallBack 条目点击回调接口
     */
    public void setOnItemClick(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }


    /**
     * The type string goes to the adapter unchanged, together with the full list of labels.
     */
    public void show(Context context, View view, String type) {
        window = new SubjectOrderPopupWindow(context);

        RelativeLayout rootLayout = window.findViewById(R.id.rootLayout);
        rootLayout.setOnClickListener(v -> window.dismiss());


        RecyclerView mRecycleView = window.findViewById(R.id.integral_rcv);

        initRecycleView(mRecycleView, type);


        window.setOutSideDismiss(true);
        window.showPopupWindow(view);

    }


    private void initRecycleView(RecyclerView recyclerView, String type) {

        // Arrays.asList wraps the resource array in a fixed-size list, so positions from the
        // adapter index straight into it.
        List<String> arrList = Arrays.asList(recyclerView.getContext().getResources().getStringArray(R.array.video_type_list));

        IntegralTypeAdapter mAdapter = new IntegralTypeAdapter(type);
        mAdapter.setNewInstance(arrList);

        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        // Adds a white 15dp divider between the rows.
        recyclerView.addItemDecoration(new RecyclerViewLinearItemDecoration.Builder(recyclerView.getContext())
                .color(recyclerView.getContext().getResources().getColor(R.color.white))
                .thickness(PixelUtil.dp2px(15))
                .create());
        recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // With no callback set, a tap neither reports nor closes the popup. Otherwise the
            // callback runs first and then the popup closes.
            if (onItemClickCallBack != null) {
                onItemClickCallBack.callBack(position, arrList.get(position));
                dismiss();
            }
        });

    }


    /**
     * Does nothing before the first show(). After that, it closes the most recently shown popup.
     */
    public void dismiss() {
        if (window != null){
            window.dismiss();
        }
    }

    /**
     * Popup body whose content comes from dialog_integral_type.
     */
    public static class SubjectOrderPopupWindow extends BasePopupWindow {

        public SubjectOrderPopupWindow(Context context) {
            super(context);
            setContentView(R.layout.dialog_integral_type);
        }

    }
}
