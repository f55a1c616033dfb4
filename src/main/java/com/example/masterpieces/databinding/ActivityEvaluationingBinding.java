/*
 * Gives typed access to the views of the in-progress evaluation screen. inflate expands
 * R.layout.activity_evaluationing and passes the result to bind. bind looks up twelve views by id,
 * including two RecyclerViews and a LinearLayout, then builds the object through the private
 * constructor. The fields are final, so one instance always refers to the same views. If a view is
 * missing, bind throws before any instance exists.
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

/**
 * All instances come from bind, since the constructor is private, so no field can be null.
 */
public final class ActivityEvaluationingBinding implements ViewBinding {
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

  private ActivityEvaluationingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView choiceRcv, @NonNull TextView curIndexTv, @NonNull TextView exitTv,
      @NonNull TextView nextCompletedTv, @NonNull TextView statusBar,
      @NonNull TextView subjectDescTv, @NonNull RecyclerView subjectiveRcv,
      @NonNull TextView timeCountdownTv, @NonNull TitleBarView titleBar,
      @NonNull LinearLayout topLayout, @NonNull TextView topicTypeTv, @NonNull TextView viewAnswersTv) {
    // Assignment only; bind has already checked every argument for null.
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
    // This is the object passed to bind, unchanged.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so that the inflated root comes back, not the parent. When
    // parent is given, it only affects the root's layout params.
    View root = inflater.inflate(R.layout.activity_evaluationing, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null from any lookup jumps past the return to the exception below. Only the first missing
    // id in this order gets reported.
    missingId: {
      id = R.id.choice_rcv;
      // The view found under this id must really be a RecyclerView. The assignment casts the
      // generic result, so a different view class fails with ClassCastException.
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

      // Reached only after all twelve lookups succeed.
      return new ActivityEvaluationingBinding((RelativeLayout) rootView, choiceRcv, curIndexTv,
          exitTv, nextCompletedTv, statusBar, subjectDescTv, subjectiveRcv, timeCountdownTv,
          titleBar, topLayout, topicTypeTv, viewAnswersTv);
    }
    // id is the value from the lookup that failed, since it is updated right before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
