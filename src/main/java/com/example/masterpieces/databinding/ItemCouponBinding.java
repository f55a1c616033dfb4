/*
 * Binds the item_coupon layout: a ConstraintLayout root with the TextViews amountTv, contentTv and
 * validityDateTv, the ShapeableImageView coverIv and the ImageViews masterIv and statusIv. inflate
 * produces the view tree and bind fills the binding. bind looks up six ids in a fixed order and
 * gives up at the first missing one, throwing a NullPointerException that names it. A returned
 * binding therefore always holds six non-null views, alongside a root that getRoot returns
 * unchanged.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemCouponBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView contentTv;

  /**
   * Declared as ShapeableImageView rather than ImageView, so callers can use its shape and stroke
   * methods directly.
   */
  @NonNull
  public final ShapeableImageView coverIv;

  @NonNull
  public final ImageView masterIv;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final TextView validityDateTv;

  private ItemCouponBinding(@NonNull ConstraintLayout rootView, @NonNull TextView amountTv,
      @NonNull TextView contentTv, @NonNull ShapeableImageView coverIv,
      @NonNull ImageView masterIv, @NonNull ImageView statusIv, @NonNull TextView validityDateTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.contentTv = contentTv;
    this.coverIv = coverIv;
    this.masterIv = masterIv;
    this.statusIv = statusIv;
    this.validityDateTv = validityDateTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent and no attaching. The root's layout_ attributes are
    // dropped because there is no container to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the item root is what bind gets. When attachToParent is true the caller
    // must supply a parent, since addView is invoked on it.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      // content_tv is searched only under this rootView, so a view with the same id elsewhere on
      // screen cannot be matched.
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.cover_iv;
      // The generic lookup is cast to ShapeableImageView. A plain ImageView carrying cover_iv
      // would raise ClassCastException here instead of reaching the missing-id path.
      ShapeableImageView coverIv = ViewBindings.findChildViewById(rootView, id);
      if (coverIv == null) {
        break missingId;
      }

      id = R.id.master_iv;
      ImageView masterIv = ViewBindings.findChildViewById(rootView, id);
      if (masterIv == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.validity_date_tv;
      TextView validityDateTv = ViewBindings.findChildViewById(rootView, id);
      if (validityDateTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, meeting the constructor's non-null
      // annotations.
      return new ItemCouponBinding((ConstraintLayout) rootView, amountTv, contentTv, coverIv,
          masterIv, statusIv, validityDateTv);
    }
    // getResourceName turns the numeric id held at the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
