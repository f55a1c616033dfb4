/*
 * Wraps the activity-details layout and exposes thirteen child views as typed fields, among them a
 * ShapeableImageView, a RecyclerView, a SmartRefreshLayout and a TitleBarView. Inflating always
 * ends in bind, which looks up each child below the root in field order, casts the root to
 * RelativeLayout and calls the private constructor. A missing child stops the chain at once and is
 * reported by resource name in a NullPointerException, so any instance holds all thirteen views.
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
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewActivityDetailsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. The cast in bind makes RelativeLayout the required type of
   * the layout's root element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final RecyclerView oldActivityRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFinishLabel;

  @NonNull
  public final TextView tvSignNow;

  @NonNull
  public final TextView tvSignNum;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind, after every lookup has returned non-null.
   */
  private ActivityNewActivityDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull ShapeableImageView ivCover,
      @NonNull RecyclerView oldActivityRcv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TitleBarView titleBar, @NonNull TextView tvAddress, @NonNull TextView tvBack,
      @NonNull TextView tvContent, @NonNull TextView tvFinishLabel, @NonNull TextView tvSignNow,
      @NonNull TextView tvSignNum, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.ivCover = ivCover;
    this.oldActivityRcv = oldActivityRcv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
    this.tvAddress = tvAddress;
    this.tvBack = tvBack;
    this.tvContent = tvContent;
    this.tvFinishLabel = tvFinishLabel;
    this.tvSignNow = tvSignNow;
    this.tvSignNum = tvSignNum;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewActivityDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so the caller must place getRoot() in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewActivityDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to get LayoutParams, then attaches by hand, so bind always
    // receives the layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_new_activity_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an existing view tree whose ids must all exist under rootView. Views are checked in a
   * fixed order, so the first absent one decides the error.
   */
  @NonNull
  public static ActivityNewActivityDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.bottom_layout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.old_activity_rcv;
      RecyclerView oldActivityRcv = ViewBindings.findChildViewById(rootView, id);
      if (oldActivityRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // Found by id like the framework widgets. The result is cast to the declared type on
      // assignment, so a view with this id but another class fails with a ClassCastException
      // rather than through the missing-id path.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_finish_label;
      TextView tvFinishLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishLabel == null) {
        break missingId;
      }

      id = R.id.tv_sign_now;
      TextView tvSignNow = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNow == null) {
        break missingId;
      }

      id = R.id.tv_sign_num;
      TextView tvSignNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSignNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityNewActivityDetailsBinding((RelativeLayout) rootView, bottomLayout, ivCover,
          oldActivityRcv, smartRefreshLayout, titleBar, tvAddress, tvBack, tvContent, tvFinishLabel,
          tvSignNow, tvSignNum, tvTime, tvTitle);
    }
    // Example: if tv_sign_num is missing, the ten lookups before it succeed, id is
    // R.id.tv_sign_num, and the exception names that id. tv_time and tv_title are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
