/*
 * Shows a popup anchored to a view, listing the entries of the integral_list string array, and
 * reports a tapped entry to a callback. Each show() builds a new SubjectOrderPopupWindow, fills
 * its RecyclerView and keeps the window so that dismiss() can close it. Tapping the root layout or
 * outside the popup also closes it.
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

public class IntegralTypeDialog {
    private SubjectOrderPopupWindow window;
    /**
     * Read at click time, so it may be set before or after show(); with none set, taps do nothing.
     */
    public OnItemClickCallBack onItemClickCallBack;

    public void setOnItemClick(OnItemClickCallBack onItemClickCallBack) {
        this.onItemClickCallBack = onItemClickCallBack;
    }

    public interface OnItemClickCallBack {
        void callBack(int position, String title);
    }

    public void show(Context context, View view, String type) {
        window = new SubjectOrderPopupWindow(context);
        RelativeLayout rootLayout = window.findViewById(R.id.rootLayout);
        rootLayout.setOnClickListener(v -> window.dismiss());
        RecyclerView integralRcv = window.findViewById(R.id.integral_rcv);
        initRecycleView(integralRcv, type);
        window.setOutSideDismiss(true);
        window.showPopupWindow(view);
    }

    private void initRecycleView(RecyclerView integralRcv, String type) {
        List<String> integralTypes = Arrays.asList(integralRcv.getContext().getResources().getStringArray(R.array.integral_list));
        // The type argument goes straight to the adapter; the click callback gets the tapped
        // position and the string at that same position in integralTypes.
        IntegralTypeAdapter integralTypeAdapter = new IntegralTypeAdapter(type);
        integralTypeAdapter.setNewInstance(integralTypes);
        integralRcv.setLayoutManager(new LinearLayoutManager(integralRcv.getContext()));
        // Separates items with a white divider 15dp thick.
        integralRcv.addItemDecoration(new RecyclerViewLinearItemDecoration.Builder(integralRcv.getContext())
                .color(integralRcv.getContext().getResources().getColor(R.color.white))
                .thickness(PixelUtil.dp2px(15))
                .create());
        integralRcv.setAdapter(integralTypeAdapter);
        // Item taps do not close the popup; a caller that wants that behavior calls dismiss() from
        // its callback.
        integralTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (onItemClickCallBack != null)
                onItemClickCallBack.callBack(position, integralTypes.get(position));
        });
    }

    public void dismiss() {
        // Does nothing if show() was never called; otherwise closes the most recently created
        // window.
        if (window != null)
            window.dismiss();
    }

    public static class SubjectOrderPopupWindow extends BasePopupWindow {
        public SubjectOrderPopupWindow(Context context) {
            super(context);
            setContentView(R.layout.dialog_integral_type);
        }
    }
}
