/*
 * Holds the views of the activity_wrong_question_bank layout: a SmartRefreshLayout, the title bar,
 * a TextView and a RecyclerView, found once by bind and exposed as final fields. The static
 * inflate overloads inflate the layout and hand the root to bind. bind checks each required child
 * in a fixed order and throws rather than return a partial binding. The root is cast to
 * RelativeLayout, so getRoot() returns the typed container.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityWrongQuestionBankBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final TextView tvRePractice;

    @NonNull
    public final RecyclerView wrongQuestionRcv;

    private ActivityWrongQuestionBankBinding(@NonNull RelativeLayout rootView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBarView titleBar,
            @NonNull TextView tvRePractice, @NonNull RecyclerView wrongQuestionRcv) {
        this.rootView = rootView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.titleBar = titleBar;
        this.tvRePractice = tvRePractice;
        this.wrongQuestionRcv = wrongQuestionRcv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWrongQuestionBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWrongQuestionBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated against parent for its layout params but never attached
        // automatically. attachToParent decides separately whether addView runs, and a true value
        // needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_wrong_question_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWrongQuestionBankBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.smartRefreshLayout;
            // findChildViewById searches only the descendants of rootView, so these ids must sit
            // below the root, not on the root itself.
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_re_practice;
            TextView tvRePractice = ViewBindings.findChildViewById(rootView, id);
            if (tvRePractice == null) {
                break missingId;
            }

            id = R.id.wrong_question_rcv;
            RecyclerView wrongQuestionRcv = ViewBindings.findChildViewById(rootView, id);
            if (wrongQuestionRcv == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. A root that is not a RelativeLayout
            // fails here with a ClassCastException rather than the missing-view error.
            return new ActivityWrongQuestionBankBinding((RelativeLayout) rootView,
                    smartRefreshLayout, titleBar, tvRePractice, wrongQuestionRcv);
        }
        // id holds the lookup that failed. For example, when the refresh layout and title bar are
        // found but tv_re_practice is not, the message names tv_re_practice and wrong_question_rcv
        // is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
