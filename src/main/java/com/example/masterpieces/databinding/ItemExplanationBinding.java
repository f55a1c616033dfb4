/*
 * Binds the item_explanation layout: a ConstraintLayout root with the ShapeableImageView ivCover,
 * the LinearLayout lookVideoLayout and the TextViews tvSubTitle, tvTeacherDetail and tvTitle.
 * inflate creates the view tree and passes it to bind. bind searches five ids in a fixed order and
 * constructs the binding only when all are present. The first id it cannot find is turned into its
 * resource name and thrown in a NullPointerException, so a caller never receives a binding with a
 * null view.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemExplanationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivCover;

  /**
   * A container rather than a single widget, so callers can act on the whole group, for example by
   * setting a click listener or visibility on it.
   */
  @NonNull
  public final LinearLayout lookVideoLayout;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTeacherDetail;

  @NonNull
  public final TextView tvTitle;

  private ItemExplanationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivCover, @NonNull LinearLayout lookVideoLayout,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTeacherDetail, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lookVideoLayout = lookVideoLayout;
    this.tvSubTitle = tvSubTitle;
    this.tvTeacherDetail = tvTeacherDetail;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root as ConstraintLayout, the type that bind casts it to.
    return rootView;
  }

  @NonNull
  public static ItemExplanationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the view unattached and its layout_ attributes unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplanationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false because LayoutInflater would otherwise return parent, and bind's
    // final cast would then run on parent instead of the item root.
    View root = inflater.inflate(R.layout.item_explanation, parent, false);
    // This branch dereferences parent, so attachToParent true must come with a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplanationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_cover;
      // The lookup result is cast to ShapeableImageView, so a view of another class under iv_cover
      // throws ClassCastException instead of taking the missing-id path.
      ShapeableImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // The order iv_cover, look_video_layout, tv_sub_title, tv_teacher_detail, tv_title decides
      // which id the error names when several are missing.
      id = R.id.look_video_layout;
      LinearLayout lookVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (lookVideoLayout == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_teacher_detail;
      TextView tvTeacherDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherDetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only after all five lookups return views, satisfying the constructor's non-null
      // contract.
      return new ItemExplanationBinding((ConstraintLayout) rootView, ivCover, lookVideoLayout,
          tvSubTitle, tvTeacherDetail, tvTitle);
    }
    // id still holds the value stored just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
