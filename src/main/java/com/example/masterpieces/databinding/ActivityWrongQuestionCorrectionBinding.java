/*
 * Binds the activity_wrong_question_correction layout, whose twelve required child views are two
 * RecyclerViews, eight TextViews, the title bar and a LinearLayout. inflate builds the view tree
 * and hands its root to bind. bind finds every child by id in a fixed order and stores each one in
 * a public final field that stays non-null for the life of the binding. Fresh inflation and
 * binding an existing root both end in the same check, which throws on the first absent view.
 * getRoot() returns the RelativeLayout root.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.TitleBarView;

public final class ActivityWrongQuestionCorrectionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RecyclerView choiceRcv;

    @NonNull
    public final TextView curIndexTv;

    @NonNull
    public final TextView exitTv;

    @NonNull
    public final TextView nextCompletedTv;

    @NonNull
    public final TextView statusBar;

    @NonNull
    public final TextView subjectDescTv;

    @NonNull
    public final RecyclerView subjectiveRcv;

    @NonNull
    public final TextView timeCountdownTv;

    @NonNull
    public final TitleBarView titleBar;

    @NonNull
    public final LinearLayout topLayout;

    @NonNull
    public final TextView topicTypeTv;

    @NonNull
    public final TextView viewAnswersTv;

    /**
     * Private, so instances come only from bind, after every argument has been found; the argument
     * order matches the call in bind.
     */
    private ActivityWrongQuestionCorrectionBinding(@NonNull RelativeLayout rootView,
            @NonNull RecyclerView choiceRcv, @NonNull TextView curIndexTv,
            @NonNull TextView exitTv, @NonNull TextView nextCompletedTv,
            @NonNull TextView statusBar, @NonNull TextView subjectDescTv,
            @NonNull RecyclerView subjectiveRcv, @NonNull TextView timeCountdownTv,
            @NonNull TitleBarView titleBar, @NonNull LinearLayout topLayout,
            @NonNull TextView topicTypeTv, @NonNull TextView viewAnswersTv) {
        this.rootView = rootView;
        this.choiceRcv = choiceRcv;
        this.curIndexTv = curIndexTv;
        this.exitTv = exitTv;
        this.nextCompletedTv = nextCompletedTv;
        this.statusBar = statusBar;
        this.subjectDescTv = subjectDescTv;
        this.subjectiveRcv = subjectiveRcv;
        this.timeCountdownTv = timeCountdownTv;
        this.titleBar = titleBar;
        this.topLayout = topLayout;
        this.topicTypeTv = topicTypeTv;
        this.viewAnswersTv = viewAnswersTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityWrongQuestionCorrectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is neither attached nor given a container's
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWrongQuestionCorrectionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflater returns the layout root itself.
        // Attaching, when requested, happens in the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_wrong_question_correction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityWrongQuestionCorrectionBinding bind(@NonNull View rootView) {
        // On the first missing child view, break out with its id to report it.
        int id;
        missingId: {
            id = R.id.choice_rcv;
            // Each lookup searches the descendants of rootView; the root's own id is never
            // matched.
            RecyclerView choiceRcv = ViewBindings.findChildViewById(rootView, id);
            if (choiceRcv == null) {
                break missingId;
            }

            id = R.id.cur_index_tv;
            TextView curIndexTv = ViewBindings.findChildViewById(rootView, id);
            if (curIndexTv == null) {
                break missingId;
            }

            id = R.id.exit_tv;
            TextView exitTv = ViewBindings.findChildViewById(rootView, id);
            if (exitTv == null) {
                break missingId;
            }

            id = R.id.next_completed_tv;
            TextView nextCompletedTv = ViewBindings.findChildViewById(rootView, id);
            if (nextCompletedTv == null) {
                break missingId;
            }

            id = R.id.status_bar;
            // statusBar is bound as a TextView, so the layout must put that id on a TextView or a
            // subclass. The generic result is cast when it is assigned, and a view of another
            // class throws ClassCastException here.
            TextView statusBar = ViewBindings.findChildViewById(rootView, id);
            if (statusBar == null) {
                break missingId;
            }

            id = R.id.subject_desc_tv;
            TextView subjectDescTv = ViewBindings.findChildViewById(rootView, id);
            if (subjectDescTv == null) {
                break missingId;
            }

            id = R.id.subjective_rcv;
            RecyclerView subjectiveRcv = ViewBindings.findChildViewById(rootView, id);
            if (subjectiveRcv == null) {
                break missingId;
            }

            id = R.id.time_countdown_tv;
            TextView timeCountdownTv = ViewBindings.findChildViewById(rootView, id);
            if (timeCountdownTv == null) {
                break missingId;
            }

            id = R.id.titleBar;
            // This lookup only searches this root, so the same titleBar id used in other layouts
            // does not interfere.
            TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.top_layout;
            LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.topic_type_tv;
            TextView topicTypeTv = ViewBindings.findChildViewById(rootView, id);
            if (topicTypeTv == null) {
                break missingId;
            }

            id = R.id.view_answers_tv;
            TextView viewAnswersTv = ViewBindings.findChildViewById(rootView, id);
            if (viewAnswersTv == null) {
                break missingId;
            }

            // Reached only after all twelve lookups return views. The RelativeLayout cast is the
            // last check, and another root type throws ClassCastException, not the missing-view
            // error.
            return new ActivityWrongQuestionCorrectionBinding((RelativeLayout) rootView, choiceRcv,
                    curIndexTv, exitTv, nextCompletedTv, statusBar, subjectDescTv, subjectiveRcv,
                    timeCountdownTv, titleBar, topLayout, topicTypeTv, viewAnswersTv);
        }
        // id still holds the lookup that failed. If both exit_tv and titleBar are absent, exit_tv
        // is reported, because it is checked earlier and the break skips the rest.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
