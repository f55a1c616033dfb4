/*
 * Shows a non-cancelable download progress dialog with a title, a description, a progress bar, a
 * percentage label and a text label for downloaded bytes. The constructor builds the whole view
 * through create(), so the setters can be used right after construction. Callers set the total
 * with setMax, then push updates with setProgress, and the dialog dismisses itself once the
 * displayed percentage reaches 100.
 */
package com.example.masterpieces.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.example.masterpieces.R;
import com.example.masterpieces.utils.PhoneUtils;

public class UpdateIngDialog extends Dialog {

    private Context context;

    private String introduce;

    private TextView progressTv;

    private int max;

    private ProgressBar progressBar;

    private String title;

    private TextView downloadBytesTv;


    public UpdateIngDialog(Context context) {
        super(context);
        this.context = context;

        // Builds the view tree here so that progressTv, progressBar and downloadBytesTv exist
        // before any setter is called.
        create();

    }

    /**
     * Overrides Dialog.create(). The title and description views keep their layout text unless the
     * matching fields hold non-empty strings at this point.
     */
    public void create() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View layout = inflater.inflate(R.layout.dialog_upgrade, null);
        setContentView(layout);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        TextView title = layout.findViewById(R.id.title_tv);

        if (!TextUtils.isEmpty(this.title)) {
            title.setText(this.title);
        }

        TextView content = layout.findViewById(R.id.content_tv);

        if (!TextUtils.isEmpty(introduce)) {
            content.setText(introduce);
        }

        progressTv = layout.findViewById(R.id.progress_tv);
        downloadBytesTv = layout.findViewById(R.id.download_byte_tv);


        progressBar = layout.findViewById(R.id.download_progress_bar);

        // Touches outside the window do not close it.
        setCanceledOnTouchOutside(false);

        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // The window is the screen width minus 48dp, which leaves 24dp on each side.
        lp.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(48);
        getWindow().setAttributes(lp);

    }

    /**
     * Must be called before setProgress, because the percentage is progress divided by this value.
     */
    public void setMax(int max) {
        this.max = max;
        progressBar.setMax(max);
    }

    public void setProgress(int progress) {

        // The ratio progress/max is passed through PhoneUtils.getFormatNumber, multiplied by 100
        // and truncated to int. For example, a formatted ratio of 0.25 shows "25%".
        int percent = (int) (PhoneUtils.getFormatNumber((float) progress / max) * 100);
        progressTv.setText(percent + "%");
        progressBar.setProgress(progress);
        // The dialog closes when the computed percentage is exactly 100. This depends on the
        // truncated value, not on progress reaching max.
        if (percent == 100) {
            dismiss();
        }
    }

    /**
     * Shows the caller's string in the download-bytes label exactly as given.
     */
    public void setPercent(String percent) {
        downloadBytesTv.setText(percent);
    }

}
