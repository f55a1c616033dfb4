/*
 * Shows a circular loading indicator in a dialog styled by LoadingDialogStyle; the constructor
 * sets its content, and touches outside do not close it.
 */
package com.example.masterpieces.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.example.masterpieces.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.LoadingDialogStyle);
        init(context);
    }

    public void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_circle_loading, null);
        setContentView(view);
        setCanceledOnTouchOutside(false);
    }
}
