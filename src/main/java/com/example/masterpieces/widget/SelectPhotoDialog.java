/*
 * Builds and shows a bottom-anchored chooser with camera, photo and cancel options. The caller
 * sets optional listeners for camera and photo on the Builder. create() inflates the layout,
 * styles the window, wires the three options, shows the dialog and returns it. Camera and photo
 * run their listener, if any, and then close the dialog. Cancel only closes it.
 */
package com.example.masterpieces.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.example.masterpieces.R;

public class SelectPhotoDialog extends Dialog {

    public SelectPhotoDialog(Context context) {
        super(context);
    }


    public static class Builder {
        private Context context;

        private View.OnClickListener cameraButtonListener;
        private View.OnClickListener photoButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCameraButtonListener(View.OnClickListener cameraButtonListener) {
            this.cameraButtonListener = cameraButtonListener;
            return this;
        }

        public Builder setPhotoButtonListener(View.OnClickListener photoButtonListener) {
            this.photoButtonListener = photoButtonListener;
            return this;
        }


        /**
         * Each call builds and shows a new dialog. The click lambdas read the listener fields when
         * a click happens, not when create() runs.
         */
        public SelectPhotoDialog create() {
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_select_phone, null);

            final SelectPhotoDialog dialog = new SelectPhotoDialog(context);
            dialog.setContentView(layout);
            // Drops the default window background so only the inflated layout is visible.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.dialog_anim);

            TextView cameraButton = layout.findViewById(R.id.camera_tv);
            TextView photoButton = layout.findViewById(R.id.photo_tv);
            TextView cancelButton = layout.findViewById(R.id.cancel_tv);

            // Cancel has no caller hook and only dismisses.
            cancelButton.setOnClickListener(v -> dialog.dismiss());
            // The listener runs first and the dialog closes afterwards, whether or not a listener
            // was set.
            cameraButton.setOnClickListener(v -> {
                if (cameraButtonListener != null) {
                    cameraButtonListener.onClick(v);
                }
                dialog.dismiss();

            });

            photoButton.setOnClickListener(v -> {
                if (photoButtonListener != null) {
                    photoButtonListener.onClick(v);
                }
                dialog.dismiss();
            });


            dialog.show();

            // Applied after show(). It sets the window to the full screen width so the
            // bottom-gravity sheet spans edge to edge.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = ScreenUtils.getScreenWidth();
            dialog.getWindow().setAttributes(lp);

            return dialog;
        }
    }

}
