/*
 * Finds the six child views of the item_payment_records layout once and keeps them as final
 * fields, so callers can reach them without further ID lookups. Both inflate methods build the
 * view tree and pass its root to bind. bind can also be called directly on an existing tree. bind
 * checks every required child in a fixed order, so it either returns a binding with no null fields
 * or throws.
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

public final class ItemPaymentRecordsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView iconBookIv;

  @NonNull
  public final TextView orderNameTv;

  @NonNull
  public final TextView orderNumberTv;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView paymentTypeTv;

  private ItemPaymentRecordsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull ImageView iconBookIv, @NonNull TextView orderNameTv,
      @NonNull TextView orderNumberTv, @NonNull TextView orderTimeTv,
      @NonNull TextView paymentTypeTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.iconBookIv = iconBookIv;
    this.orderNameTv = orderNameTv;
    this.orderNumberTv = orderNumberTv;
    this.orderTimeTv = orderTimeTv;
    this.paymentTypeTv = paymentTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // left false here because inflating with attach set returns the parent, and bind needs the
    // inflated root itself.
    View root = inflater.inflate(R.layout.item_payment_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentRecordsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id pointing at the
    // missing view. For example, if order_name_tv is absent, amount_tv and icon_book_iv are found,
    // id is set to order_name_tv, the break fires, and the remaining three views are never
    // searched.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.icon_book_iv;
      ImageView iconBookIv = ViewBindings.findChildViewById(rootView, id);
      if (iconBookIv == null) {
        break missingId;
      }

      id = R.id.order_name_tv;
      TextView orderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNameTv == null) {
        break missingId;
      }

      id = R.id.order_number_tv;
      TextView orderNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberTv == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.payment_type_tv;
      TextView paymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTv == null) {
        break missingId;
      }

      return new ItemPaymentRecordsBinding((ConstraintLayout) rootView, amountTv, iconBookIv,
          orderNameTv, orderNumberTv, orderTimeTv, paymentTypeTv);
    }
    // This is reached only through a break. It turns the numeric ID into its resource name so the
    // exception message names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
