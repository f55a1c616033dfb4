/*
 * Shows a popup below a given anchor view with two entries, order and random. Each entry reports
 * its tap through the OnItemClickCallBack passed to show(). show() builds a fresh nested
 * BasePopupWindow from the dialog_subject_order layout, wires the backdrop and both entries,
 * enables dismissal on outside touches and displays it anchored to the view.
 */
package com.example.masterpieces.widget;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.masterpieces.R;

import razerdp.basepopup.BasePopupWindow;

public class SubjectOrderDialog extends PopupWindow {

    /**
     * The tap on the share_tv entry maps to oderCallBack(), and the tap on the manager_tv entry
     * maps to randomCallBack().
     */
    public interface OnItemClickCallBack {
        void oderCallBack();

        void randomCallBack();
    }


    public OnItemClickCallBack onItemClickCallBack; // 条目点击回调接口


    /**
     * Static, so it uses only the callback argument, not the instance field. Each call creates and
     * shows a separate popup.
     */
    public static void show(Context context, View view, OnItemClickCallBack onItemClickCallBack) {
        SubjectOrderPopupWindow window = new SubjectOrderPopupWindow(context);

        RelativeLayout rootLayout = window.findViewById(R.id.rootLayout);
        // A tap on the root layout itself closes the popup.
        rootLayout.setOnClickListener(v -> window.dismiss());

        TextView orderTv = window.findViewById(R.id.share_tv);
        orderTv.setOnClickListener(v -> {
            // With a null callback, tapping an entry does nothing and the popup stays open.
            // Otherwise the popup closes before the callback runs.
            if (onItemClickCallBack != null) {
                window.dismiss();
                onItemClickCallBack.oderCallBack();
            }
        });

        TextView mangerTv = window.findViewById(R.id.manager_tv);
        mangerTv.setOnClickListener(v -> {
            if (onItemClickCallBack != null) {
                window.dismiss();
                onItemClickCallBack.randomCallBack();
            }
        });

        window.setOutSideDismiss(true);
        window.showPopupWindow(view);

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
     * Popup body whose content comes from dialog_subject_order. Views are found through
     * findViewById on this window.
     */
    public static class SubjectOrderPopupWindow extends BasePopupWindow {

        public SubjectOrderPopupWindow(Context context) {
            super(context);
            setContentView(R.layout.dialog_subject_order);
        }

    }
}
