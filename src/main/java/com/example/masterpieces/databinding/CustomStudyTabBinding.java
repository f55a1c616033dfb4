/*
 * Binds the custom_study_tab layout: a ConstraintLayout root with two TextViews and a
 * ShapeableImageView. inflate builds the tree and bind finds the three children, returning a
 * binding or throwing on the first one that is missing. The root view is exposed twice, once
 * through getRoot() and once as the rootLayout field.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class CustomStudyTabBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView allTv;

    @NonNull
    public final ShapeableImageView coverIv;

    @NonNull
    public final TextView nameTv;

    /**
     * Same object as rootView, exposed publicly; it is taken from the root itself rather than
     * found by a separate lookup.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    private CustomStudyTabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView allTv,
            @NonNull ShapeableImageView coverIv, @NonNull TextView nameTv,
            @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.allTv = allTv;
        this.coverIv = coverIv;
        this.nameTv = nameTv;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomStudyTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomStudyTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns this layout's root. A true attachToParent
        // then adds it to parent, which must be non-null.
        View root = inflater.inflate(R.layout.custom_study_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomStudyTabBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.all_tv;
            TextView allTv = ViewBindings.findChildViewById(rootView, id);
            if (allTv == null) {
                break missingId;
            }

            id = R.id.cover_iv;
            ShapeableImageView coverIv = ViewBindings.findChildViewById(rootView, id);
            if (coverIv == null) {
                break missingId;
            }

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            // The root is taken by cast instead of by id lookup, because findChildViewById only
            // searches descendants and would never match the root's own id.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            // The first and last arguments are the same ConstraintLayout instance, so getRoot()
            // and rootLayout always refer to one view.
            return new CustomStudyTabBinding((ConstraintLayout) rootView, allTv, coverIv, nameTv,
                    rootLayout);
        }
        // Reached only when all_tv, cover_iv or name_tv is absent; id names the first of them that
        // failed, in that order.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
