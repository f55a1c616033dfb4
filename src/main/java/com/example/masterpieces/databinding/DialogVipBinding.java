/*
 * Binds the dialog_vip layout, exposing its LinearLayout root and nine required children: five
 * TextViews, two ImageViews and two RelativeLayouts. The inflate overloads create the tree and
 * pass it to bind, which resolves the children one by one in a fixed order and stops at the first
 * missing id. Construction happens only after every lookup succeeds, so each public field is
 * non-null for the life of the binding.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final ImageView deleteIv;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView noteTv;

  /**
   * Both RelativeLayout fields are bound by id alone like the text fields; views nested inside
   * them are still found because each lookup searches the whole subtree under the root.
   */
  @NonNull
  public final RelativeLayout option1Layout;

  @NonNull
  public final RelativeLayout paymentLayout;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView titleTv;

  private DialogVipBinding(@NonNull LinearLayout rootView, @NonNull TextView amountTv,
      @NonNull ImageView deleteIv, @NonNull ImageView iconIv, @NonNull TextView noteTv,
      @NonNull RelativeLayout option1Layout, @NonNull RelativeLayout paymentLayout,
      @NonNull TextView paymentTv, @NonNull TextView priceTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.deleteIv = deleteIv;
    this.iconIv = iconIv;
    this.noteTv = noteTv;
    this.option1Layout = option1Layout;
    this.paymentLayout = paymentLayout;
    this.paymentTv = paymentTv;
    this.priceTv = priceTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.note_tv;
      TextView noteTv = ViewBindings.findChildViewById(rootView, id);
      if (noteTv == null) {
        break missingId;
      }

      // option1_layout and payment_layout must be RelativeLayouts; a view of another type under
      // either id throws ClassCastException on assignment.
      id = R.id.option1_layout;
      RelativeLayout option1Layout = ViewBindings.findChildViewById(rootView, id);
      if (option1Layout == null) {
        break missingId;
      }

      id = R.id.payment_layout;
      RelativeLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.payment_tv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      // title_tv is the same R.id constant the upgrade dialog binding uses; the lookup is confined
      // to this root, so the two layouts do not interfere.
      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Nine successful lookups lead here; a layout lacking only price_tv would have stopped after
      // eight with price_tv in the message.
      return new DialogVipBinding((LinearLayout) rootView, amountTv, deleteIv, iconIv, noteTv,
          option1Layout, paymentLayout, paymentTv, priceTv, titleTv);
    }
    // Turns the id saved by the failing lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
