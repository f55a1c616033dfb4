/*
 * Binds the dialog_ad layout: a LinearLayout root holding two ImageViews, a RelativeLayout and a
 * TextView, found once by bind and kept as public final fields. Both inflate overloads go through
 * bind, so every returned binding has all four views. Otherwise a NullPointerException names the
 * first missing id.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class DialogAdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView adIv;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final TextView contentTv;

    @NonNull
    public final ImageView ivClose;

    private DialogAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView adIv,
            @NonNull RelativeLayout contentLayout, @NonNull TextView contentTv,
            @NonNull ImageView ivClose) {
        this.rootView = rootView;
        this.adIv = adIv;
        this.contentLayout = contentLayout;
        this.contentTv = contentTv;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAdBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the layout root while still taking layout
        // params from parent. addView runs only when attachToParent is true, and then parent must
        // be non-null.
        View root = inflater.inflate(R.layout.dialog_ad, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAdBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.ad_iv;
            ImageView adIv = ViewBindings.findChildViewById(rootView, id);
            if (adIv == null) {
                break missingId;
            }

            id = R.id.content_layout;
            // findChildViewById searches all descendants of the root, so views nested inside other
            // containers such as this RelativeLayout are found from the root too.
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // All four lookups have succeeded. The LinearLayout cast on rootView is the last check
            // and fails with ClassCastException for another root type.
            return new DialogAdBinding((LinearLayout) rootView, adIv, contentLayout, contentTv,
                    ivClose);
        }
        // id comes from the step that failed. For example, when ad_iv and content_layout exist but
        // content_tv does not, the message names content_tv and iv_close is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
