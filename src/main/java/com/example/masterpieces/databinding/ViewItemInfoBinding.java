/*
 * Gives typed access to the views of the view_item_info layout. inflate builds the view tree and
 * passes its root to bind. bind looks up each of the six required children by ID and creates the
 * binding only when all of them are found. The binding keeps the root ConstraintLayout and exposes
 * the six children as final public fields, so callers do not repeat findViewById.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ViewItemInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIv;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView redDotIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  /**
   * Private so that instances come only from bind, which calls it after every lookup has returned
   * a non-null view.
   */
  private ViewItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowIv,
      @NonNull TextView bottomLine, @NonNull ImageView iconIv, @NonNull ImageView redDotIv,
      @NonNull TextView titleTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.arrowIv = arrowIv;
    this.bottomLine = bottomLine;
    this.iconIv = iconIv;
    this.redDotIv = redDotIv;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, even when parent is given, so parent only supplies
    // layout params. Attaching happens explicitly below. Passing attachToParent as true therefore
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.view_item_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its ID in id before searching, so a break leaves id naming the view that
    // was missing. For example, if bottom_line is absent, id holds R.id.bottom_line and the code
    // after the block reports that name. Lookups run in a fixed order and stop at the first miss.
    missingId: {
      id = R.id.arrowIv;
      ImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = R.id.bottom_line;
      TextView bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.redDotIv;
      ImageView redDotIv = ViewBindings.findChildViewById(rootView, id);
      if (redDotIv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.valueTv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ViewItemInfoBinding((ConstraintLayout) rootView, arrowIv, bottomLine, iconIv,
          redDotIv, titleTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
