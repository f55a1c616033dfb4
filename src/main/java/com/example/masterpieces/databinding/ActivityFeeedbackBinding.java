/*
 * Binds the feedback screen laid out in R.layout.activity_feeedback. inflate creates the view
 * tree, and bind finds its four required views: an EditText, a RecyclerView, a TextView and a
 * TitleBarView. bind then wraps them in a new instance and rejects any layout missing one of them.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * The constructor is private, so instances exist only after bind has found every view.
 */
public final class ActivityFeeedbackBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtFeedbackContent;

  @NonNull
  public final RecyclerView imgRecycle;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityFeeedbackBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtFeedbackContent, @NonNull RecyclerView imgRecycle,
      @NonNull TextView submitTv, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.edtFeedbackContent = edtFeedbackContent;
    this.imgRecycle = imgRecycle;
    this.submitTv = submitTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Gives back the root that bind was called with, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static ActivityFeeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root. Attaching happens
    // afterwards if requested, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_feeedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeeedbackBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null result breaks to the error path, and the message names that id. For example,
    // if submit_tv is absent, the exception names submit_tv even if titleBar is also missing.
    missingId: {
      id = R.id.edt_feedback_content;
      EditText edtFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedbackContent == null) {
        break missingId;
      }

      id = R.id.img_recycle;
      RecyclerView imgRecycle = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycle == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout's top element is a RelativeLayout.
      return new ActivityFeeedbackBinding((RelativeLayout) rootView, edtFeedbackContent, imgRecycle,
          submitTv, titleBar);
    }
    // id holds the id of the failed lookup because it is set just before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
