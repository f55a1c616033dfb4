/*
 * Finds the seven child views of the item_study_records layout and stores them in final fields.
 * These include a RecyclerView and an EditText, and unlike most row bindings here, the root is a
 * LinearLayout. The inflate methods create the tree and pass it to bind. bind searches the views
 * one at a time and constructs the binding only when every one is found; the first missing ID is
 * reported in a NullPointerException.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ItemStudyRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerResultTv;

  @NonNull
  public final TextView correctRateTv;

  @NonNull
  public final TextView subjectDescTv;

  @NonNull
  public final RecyclerView subjectRcv;

  @NonNull
  public final EditText subjectiveQuestionEdt;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView topicTypeTv;

  private ItemStudyRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerResultTv, @NonNull TextView correctRateTv,
      @NonNull TextView subjectDescTv, @NonNull RecyclerView subjectRcv,
      @NonNull EditText subjectiveQuestionEdt, @NonNull TextView timeTv,
      @NonNull TextView topicTypeTv) {
    this.rootView = rootView;
    this.answerResultTv = answerResultTv;
    this.correctRateTv = correctRateTv;
    this.subjectDescTv = subjectDescTv;
    this.subjectRcv = subjectRcv;
    this.subjectiveQuestionEdt = subjectiveQuestionEdt;
    this.timeTv = timeTv;
    this.topicTypeTv = topicTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The return type is LinearLayout here, so code that expects a ConstraintLayout root from
    // similar bindings does not apply to this one.
    return rootView;
  }

  @NonNull
  public static ItemStudyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudyRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root, but attaching is deferred. This keeps the
    // returned view as the LinearLayout root that bind casts.
    View root = inflater.inflate(R.layout.item_study_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudyRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The seven lookups run in field order, from answer_result_tv to topic_type_tv. If subject_rcv
    // is absent, id holds subject_rcv at the break, and the EditText and the two TextViews after
    // it are never searched.
    missingId: {
      id = R.id.answer_result_tv;
      TextView answerResultTv = ViewBindings.findChildViewById(rootView, id);
      if (answerResultTv == null) {
        break missingId;
      }

      id = R.id.correct_rate_tv;
      TextView correctRateTv = ViewBindings.findChildViewById(rootView, id);
      if (correctRateTv == null) {
        break missingId;
      }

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

      id = R.id.subjective_question_edt;
      EditText subjectiveQuestionEdt = ViewBindings.findChildViewById(rootView, id);
      if (subjectiveQuestionEdt == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.topic_type_tv;
      TextView topicTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (topicTypeTv == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout. Passing a root of another type to bind
      // fails here with ClassCastException.
      return new ItemStudyRecordsBinding((LinearLayout) rootView, answerResultTv, correctRateTv,
          subjectDescTv, subjectRcv, subjectiveQuestionEdt, timeTv, topicTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
