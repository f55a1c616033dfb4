/*
 * Looks up the nineteen views that R.layout.activity_masterpiece_details must contain and keeps
 * them, with the root, as typed non-null fields, so callers reach each view without their own
 * lookups or casts. Control runs one way. Either inflate overload builds the tree and hands its
 * root to bind. bind can also be called alone on a tree that already exists. It checks every id in
 * a fixed order and passes the results to the private constructor. An instance exists only once
 * every lookup has succeeded; otherwise bind throws a NullPointerException naming the first absent
 * id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.TitleBarView;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMasterpieceDetailsBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the view it receives, so a tree whose root is another
   * class fails there with ClassCastException, after all lookups have passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authTv;

  @NonNull
  public final RecyclerView catalogueRcv;

  @NonNull
  public final ShapeableImageView coverIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ConstraintLayout masterpieceDetailsLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pinStatusBar;

  /**
   * One of two required TitleBarView fields: this one is found under R.id.pin_titleBar, and
   * titleBar below under R.id.titleBar, so the layout needs both ids.
   */
  @NonNull
  public final TitleBarView pinTitleBar;

  @NonNull
  public final TextView pinTitleBarBg;

  @NonNull
  public final LinearLayout pinTitleBarLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView statusBar;

  @NonNull
  public final TextView studyCountTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final LinearLayout tvSpecialTraining;

  @NonNull
  public final TextView unlockAllTv;

  /**
   * Private, so bind is the only way to create an instance. It stores the references as given and
   * checks nothing; bind calls it only after every lookup has returned non-null.
   */
  private ActivityMasterpieceDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authTv, @NonNull RecyclerView catalogueRcv,
      @NonNull ShapeableImageView coverIv, @NonNull TextView descTv,
      @NonNull ConstraintLayout masterpieceDetailsLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView pinStatusBar, @NonNull TitleBarView pinTitleBar,
      @NonNull TextView pinTitleBarBg, @NonNull LinearLayout pinTitleBarLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView statusBar,
      @NonNull TextView studyCountTv, @NonNull TextView timeTv, @NonNull TitleBarView titleBar,
      @NonNull LinearLayout titleBarLayout, @NonNull ConstraintLayout topLayout,
      @NonNull LinearLayout tvSpecialTraining, @NonNull TextView unlockAllTv) {
    this.rootView = rootView;
    this.authTv = authTv;
    this.catalogueRcv = catalogueRcv;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.masterpieceDetailsLayout = masterpieceDetailsLayout;
    this.nestedScrollView = nestedScrollView;
    this.pinStatusBar = pinStatusBar;
    this.pinTitleBar = pinTitleBar;
    this.pinTitleBarBg = pinTitleBarBg;
    this.pinTitleBarLayout = pinTitleBarLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.studyCountTv = studyCountTv;
    this.timeTv = timeTv;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
    this.topLayout = topLayout;
    this.tvSpecialTraining = tvSpecialTraining;
    this.unlockAllTv = unlockAllTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than View, so callers can use the root without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ActivityMasterpieceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is attached nowhere and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterpieceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attachToParent is true. The inflater then uses a non-null parent
    // only to build layout params for root and returns root itself rather than parent; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_masterpiece_details, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, or this call
      // throws NullPointerException before bind is reached.
      parent.addView(root);
    }
    // Binding comes after attaching, so if an id is missing, bind throws even though root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMasterpieceDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is ever reported: if
    // both auth_tv and unlock_all_tv were absent, the error would name auth_tv.
    missingId: {
      id = R.id.auth_tv;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. A view with this id but of another class fails with ClassCastException on assignment
      // instead of taking the null branch.
      TextView authTv = ViewBindings.findChildViewById(rootView, id);
      if (authTv == null) {
        break missingId;
      }

      id = R.id.catalogue_rcv;
      RecyclerView catalogueRcv = ViewBindings.findChildViewById(rootView, id);
      if (catalogueRcv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      ShapeableImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.masterpiece_details_layout;
      ConstraintLayout masterpieceDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (masterpieceDetailsLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pin_statusBar;
      TextView pinStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (pinStatusBar == null) {
        break missingId;
      }

      id = R.id.pin_titleBar;
      TitleBarView pinTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleBar == null) {
        break missingId;
      }

      id = R.id.pin_title_bar_bg;
      TextView pinTitleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleBarBg == null) {
        break missingId;
      }

      id = R.id.pin_titleBarLayout;
      LinearLayout pinTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.statusBar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.study_count_tv;
      TextView studyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (studyCountTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // R.id.titleBar is a distinct id from R.id.pin_titleBar checked earlier; a layout holding
      // only one of them still fails here or there.
      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_special_training;
      LinearLayout tvSpecialTraining = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialTraining == null) {
        break missingId;
      }

      id = R.id.unlock_all_tv;
      TextView unlockAllTv = ViewBindings.findChildViewById(rootView, id);
      if (unlockAllTv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view, so every public field of the result
      // is non-null.
      return new ActivityMasterpieceDetailsBinding((RelativeLayout) rootView, authTv, catalogueRcv,
          coverIv, descTv, masterpieceDetailsLayout, nestedScrollView, pinStatusBar, pinTitleBar,
          pinTitleBarBg, pinTitleBarLayout, smartRefreshLayout, statusBar, studyCountTv, timeTv,
          titleBar, titleBarLayout, topLayout, tvSpecialTraining, unlockAllTv);
    }
    // Turns the numeric id left by the break into its resource name, of the form package:id/entry.
    // For example, a missing catalogue_rcv yields a message ending in id/catalogue_rcv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown here, so a missing view fails at the moment the binding is created rather than later
    // through a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
