/*
 * Resolves the six child views of the item_special_training layout, five TextViews and one
 * ShapeableImageView, and holds them in final fields with the ConstraintLayout root. The inflate
 * methods create the tree and pass it to bind, which is the only path to the private constructor.
 * Because bind checks every view before constructing, every field of a returned binding refers to
 * a view that exists.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSpecialTrainingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ShapeableImageView iconIv;

  @NonNull
  public final TextView paymentStatusTv;

  @NonNull
  public final TextView paymentTypeTv;

  @NonNull
  public final TextView titleTv;

  private ItemSpecialTrainingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView descTv, @NonNull ShapeableImageView iconIv,
      @NonNull TextView paymentStatusTv, @NonNull TextView paymentTypeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.paymentStatusTv = paymentStatusTv;
    this.paymentTypeTv = paymentTypeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpecialTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout params from the XML are not applied. The caller must
    // give the view params when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpecialTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_special_training, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpecialTrainingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The views are checked in the order amount_tv, desc_tv, icon_iv, payment_status_tv,
    // payment_type_tv, title_tv. For example, if payment_status_tv is absent, three lookups
    // succeed, id is left on payment_status_tv, and the exception names it; the last two views are
    // not searched.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ShapeableImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.payment_status_tv;
      TextView paymentStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatusTv == null) {
        break missingId;
      }

      id = R.id.payment_type_tv;
      TextView paymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; otherwise bind ends with
      // ClassCastException instead of NullPointerException.
      return new ItemSpecialTrainingBinding((ConstraintLayout) rootView, amountTv, descTv, iconIv,
          paymentStatusTv, paymentTypeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
