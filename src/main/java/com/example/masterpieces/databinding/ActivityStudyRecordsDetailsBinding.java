/*
 * Binds the views of the activity_study_records_details layout, whose root is a LinearLayout.
 * inflate builds the tree from that layout and passes its root to bind. bind finds four children
 * by ID and constructs the binding only when all are present; otherwise it throws with the first
 * missing ID.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.TitleBarView;

/**
 * Instances come only from bind through the private constructor, and no field changes after that.
 */
public final class ActivityStudyRecordsDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final RecyclerView studyRecordRcv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityStudyRecordsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull RecyclerView studyRecordRcv, @NonNull TextView timeTv,
      @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.studyRecordRcv = studyRecordRcv;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStudyRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyRecordsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here; attaching happens below so that the layout's
    // own root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_study_records_details, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStudyRecordsDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // Lookups go content_tv, study_record_rcv, time_tv, titleBar; reaching the constructor call
    // means none returned null.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.study_record_rcv;
      RecyclerView studyRecordRcv = ViewBindings.findChildViewById(rootView, id);
      if (studyRecordRcv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, else ClassCastException.
      return new ActivityStudyRecordsDetailsBinding((LinearLayout) rootView, contentTv,
          studyRecordRcv, timeTv, titleBar);
    }
    // Only reached by a break, so id is the first ID with no matching view, e.g. R.id.time_tv when
    // the first two were found; getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
