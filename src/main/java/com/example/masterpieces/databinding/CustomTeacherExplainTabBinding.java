/*
 * Binds the custom_teacher_explain_tab layout: a LinearLayout root with an ImageView ivCursor and
 * a TextView tvTitle, both found by bind and held in final fields. inflate builds the tree and
 * passes its root to bind. bind returns a complete binding or throws, naming the first id it could
 * not find.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class CustomTeacherExplainTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCursor;

    @NonNull
    public final TextView tvTitle;

    private CustomTeacherExplainTabBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivCursor, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivCursor = ivCursor;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomTeacherExplainTabBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is used, so the root stays detached and carries no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomTeacherExplainTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root. attachToParent then
        // adds it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.custom_teacher_explain_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomTeacherExplainTabBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.iv_cursor;
            ImageView ivCursor = ViewBindings.findChildViewById(rootView, id);
            if (ivCursor == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both lookups have succeeded by this point. A root that is not a LinearLayout fails
            // this cast with ClassCastException.
            return new CustomTeacherExplainTabBinding((LinearLayout) rootView, ivCursor, tvTitle);
        }
        // If iv_cursor is absent, the message names it and tv_title is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
