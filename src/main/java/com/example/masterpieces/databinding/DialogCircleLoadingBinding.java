/*
 * Binds dialog_circle_loading, a layout whose root is a single ProgressBar with no child views to
 * find. bind only checks for null and casts, so there is no missing-id path here.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.masterpieces.R;

public final class DialogCircleLoadingBinding implements ViewBinding {
    @NonNull
    private final ProgressBar rootView;

    private DialogCircleLoadingBinding(@NonNull ProgressBar rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ProgressBar getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCircleLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCircleLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_circle_loading, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCircleLoadingBinding bind(@NonNull View rootView) {
        // Checks for a null root even though the parameter is marked @NonNull; the exception
        // message is just the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ProgressBar throws ClassCastException here.
        return new DialogCircleLoadingBinding((ProgressBar) rootView);
    }
}
