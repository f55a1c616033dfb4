/*
 * Binds the views of activity_teacher_explain_details, a LinearLayout-rooted layout that holds a
 * JzvdStdSpeed video view, a RecyclerView and several TextViews. Callers inflate it through either
 * inflate overload or pass an existing tree to bind. Every path goes through bind, which resolves
 * nine children by ID in order and fails fast with the name of the first one missing.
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
import com.example.masterpieces.ui.videoView.JzvdStdSpeed;
import com.example.masterpieces.widget.TitleBarView;

/**
 * Holds only final view references; the class keeps no other state and registers no listeners.
 */
public final class ActivityTeacherExplainDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView explanationRcv;

  /**
   * The status_bar ID is looked up as a TextView, so the layout must declare a TextView or
   * subclass under that ID.
   */
  @NonNull
  public final TextView statusBar;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView teacherTitleTv;

  @NonNull
  public final TextView teacherTv;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * JzvdStdSpeed comes from the app's own videoView package; the binding only stores the reference
   * and starts no playback.
   */
  @NonNull
  public final JzvdStdSpeed videoPlay;

  private ActivityTeacherExplainDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView explanationRcv, @NonNull TextView statusBar,
      @NonNull TextView subTitleTv, @NonNull TextView teacherTitleTv, @NonNull TextView teacherTv,
      @NonNull TitleBarView titleBar, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull JzvdStdSpeed videoPlay) {
    this.rootView = rootView;
    this.explanationRcv = explanationRcv;
    this.statusBar = statusBar;
    this.subTitleTv = subTitleTv;
    this.teacherTitleTv = teacherTitleTv;
    this.teacherTv = teacherTv;
    this.titleBar = titleBar;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherExplainDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes from the XML are dropped; the three-argument
    // form keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherExplainDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the return value is the layout root that bind expects
    // rather than parent.
    View root = inflater.inflate(R.layout.activity_teacher_explain_details, parent, false);
    // A true flag with a null parent makes the addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherExplainDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // id is assigned before each lookup rather than after, so at a break it already holds the ID
    // that returned null.
    missingId: {
      id = R.id.explanation_rcv;
      RecyclerView explanationRcv = ViewBindings.findChildViewById(rootView, id);
      if (explanationRcv == null) {
        break missingId;
      }

      // status_bar is checked right after explanation_rcv; if both are missing, only
      // explanation_rcv is reported because the first failure ends the block.
      id = R.id.status_bar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.teacher_title_tv;
      TextView teacherTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherTitleTv == null) {
        break missingId;
      }

      id = R.id.teacher_tv;
      TextView teacherTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.video_play;
      JzvdStdSpeed videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // Argument order follows the constructor's parameter list; several are TextView, so a swap
      // would go unnoticed by the compiler.
      return new ActivityTeacherExplainDetailsBinding((LinearLayout) rootView, explanationRcv,
          statusBar, subTitleTv, teacherTitleTv, teacherTv, titleBar, tvContent, tvTitle, videoPlay);
    }
    // getResourceName maps the int ID to a package:id/name string, e.g. one ending in
    // id/video_play when only the video view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
