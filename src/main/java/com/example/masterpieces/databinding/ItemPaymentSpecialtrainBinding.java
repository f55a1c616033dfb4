/*
 * Resolves the six child views of the item_payment_specialtrain layout, one of them a
 * ShapeableImageView, and holds them in final fields alongside the ConstraintLayout root. Either
 * inflate method creates the tree and passes it to bind. bind fills every field or throws, so a
 * caller never sees a partly filled binding.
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

public final class ItemPaymentSpecialtrainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ShapeableImageView iconIv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  private ItemPaymentSpecialtrainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull ImageView chooseIv, @NonNull TextView descTv,
      @NonNull ShapeableImageView iconIv, @NonNull TextView priceTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.chooseIv = chooseIv;
    this.descTv = descTv;
    this.iconIv = iconIv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentSpecialtrainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the root gets no layout params from a container. The
    // caller must add the view itself, with suitable params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentSpecialtrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_payment_specialtrain, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentSpecialtrainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order amount_tv, choose_iv, desc_tv, icon_iv, price_tv, title_tv, and
    // the first one to fail ends the search. If icon_iv is absent, id holds icon_iv when the break
    // fires, and price_tv and title_tv are not checked.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.choose_iv;
      ImageView chooseIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseIv == null) {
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

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This line assumes the root passed to bind is a ConstraintLayout. A root of any other type
      // fails here with ClassCastException.
      return new ItemPaymentSpecialtrainBinding((ConstraintLayout) rootView, amountTv, chooseIv,
          descTv, iconIv, priceTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
