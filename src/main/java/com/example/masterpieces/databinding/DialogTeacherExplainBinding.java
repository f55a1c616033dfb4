/*
 * Binds the dialog_teacher_explain layout: a ConstraintLayout root with one RelativeLayout, one
 * ImageView and six TextViews below it, all required. The inflate overloads create the tree and
 * delegate to bind, which resolves the eight children in a fixed order and builds the object only
 * when none is missing. The first absent id stops the search and its resource name goes into a
 * NullPointerException, so a layout change that drops or renames a view fails at bind time rather
 * than on later use.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class DialogTeacherExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBuyVip;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvPaymentOpen;

  @NonNull
  public final TextView tvPrice1;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvVideoName;

  /**
   * Private; bind is the only caller and has already rejected any null child.
   */
  private DialogTeacherExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLayout, @NonNull ImageView ivClose,
      @NonNull TextView tvBuyVip, @NonNull TextView tvPayment, @NonNull TextView tvPaymentOpen,
      @NonNull TextView tvPrice1, @NonNull TextView tvPrice2, @NonNull TextView tvVideoName) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.tvBuyVip = tvBuyVip;
    this.tvPayment = tvPayment;
    this.tvPaymentOpen = tvPaymentOpen;
    this.tvPrice1 = tvPrice1;
    this.tvPrice2 = tvPrice2;
    this.tvVideoName = tvVideoName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeacherExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeacherExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here because attach is false.
    View root = inflater.inflate(R.layout.dialog_teacher_explain, parent, false);
    if (attachToParent) {
      // With the flag true and parent null this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeacherExplainBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // findChildViewById searches each child subtree of the root but not the root itself, so
      // content_layout may sit at any depth; a root that is not a ViewGroup makes this first
      // lookup fail and the error name content_layout.
      id = R.id.content_layout;
      RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_buy_vip;
      TextView tvBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyVip == null) {
        break missingId;
      }

      id = R.id.tv_payment;
      TextView tvPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvPayment == null) {
        break missingId;
      }

      id = R.id.tv_payment_open;
      TextView tvPaymentOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentOpen == null) {
        break missingId;
      }

      // tv_price_1 and tv_price_2 are separate ids bound to separate fields; swapping the ids in
      // the layout swaps which view each field holds.
      id = R.id.tv_price_1;
      TextView tvPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_price_2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_video_name;
      TextView tvVideoName = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed.
      return new DialogTeacherExplainBinding((ConstraintLayout) rootView, contentLayout, ivClose,
          tvBuyVip, tvPayment, tvPaymentOpen, tvPrice1, tvPrice2, tvVideoName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
