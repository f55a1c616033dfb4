/*
 * Gives typed access to the views of the item_wrong_question layout, whose root is a
 * RelativeLayout. inflate builds the tree from that layout and passes its root to bind, which
 * finds three TextViews and a RecyclerView by id. bind only finds the RecyclerView and sets no
 * adapter or layout manager on it, leaving that to the caller. A binding exists only once all four
 * lookups have succeeded.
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

public final class ItemWrongQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView subjectDescTv;

  @NonNull
  public final RecyclerView subjectRcv;

  @NonNull
  public final TextView topicTypeTv;

  @NonNull
  public final TextView viewAnswersTv;

  private ItemWrongQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView subjectDescTv, @NonNull RecyclerView subjectRcv,
      @NonNull TextView topicTypeTv, @NonNull TextView viewAnswersTv) {
    this.rootView = rootView;
    this.subjectDescTv = subjectDescTv;
    this.subjectRcv = subjectRcv;
    this.topicTypeTv = topicTypeTv;
    this.viewAnswersTv = viewAnswersTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWrongQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWrongQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only its layout params here; the view is added by hand afterwards, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wrong_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWrongQuestionBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so the exception names the first absent view. For example,
    // if subject_desc_tv and subject_rcv exist but topic_type_tv does not, the message names
    // topic_type_tv.
    int id;
    missingId: {
      id = R.id.subject_desc_tv;
      TextView subjectDescTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectDescTv == null) {
        break missingId;
      }

      id = R.id.subject_rcv;
      RecyclerView subjectRcv = ViewBindings.findChildViewById(rootView, id);
      if (subjectRcv == null) {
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

      // The root cast to RelativeLayout comes after every lookup, so a ViewGroup root of another
      // type throws ClassCastException here rather than a missing-id error.
      return new ItemWrongQuestionBinding((RelativeLayout) rootView, subjectDescTv, subjectRcv,
          topicTypeTv, viewAnswersTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
