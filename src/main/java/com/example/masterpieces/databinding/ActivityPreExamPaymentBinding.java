/*
 * Binds the pre-exam payment layout, rooted in a RelativeLayout, to typed fields for amount and
 * label texts, a top image, a RecyclerView, a payment RelativeLayout with its text, and a status
 * bar. inflate builds the tree and passes it to bind. bind resolves the eight children in a fixed
 * order and either builds the binding or throws for the first absent one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ActivityPreExamPaymentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView amountValueTv;

  @NonNull
  public final ImageView buyTopIv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final RecyclerView masterpieceRcv;

  /**
   * A descendant RelativeLayout found by payment_layout; this is distinct from the root returned
   * by getRoot.
   */
  @NonNull
  public final RelativeLayout paymentLayout;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final TextView statusBar;

  /**
   * Private; bind calls it only after all eight lookups return non-null views.
   */
  private ActivityPreExamPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView amountValueTv, @NonNull ImageView buyTopIv,
      @NonNull TextView labelTv, @NonNull RecyclerView masterpieceRcv,
      @NonNull RelativeLayout paymentLayout, @NonNull TextView paymentTv,
      @NonNull TextView statusBar) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.amountValueTv = amountValueTv;
    this.buyTopIv = buyTopIv;
    this.labelTv = labelTv;
    this.masterpieceRcv = masterpieceRcv;
    this.paymentLayout = paymentLayout;
    this.paymentTv = paymentTv;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreExamPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreExamPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching so that parent only supplies layout params. Adding it
    // happens below only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pre_exam_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreExamPaymentBinding bind(@NonNull View rootView) {
    int id;
    // Suppose amount_tv is present but amount_value_tv is absent. The first lookup succeeds, id
    // becomes R.id.amount_value_tv, the null check breaks out, and the exception reports that id.
    // Later ids such as payment_tv are never looked up.
    missingId: {
      id = R.id.amount_tv;
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amount_value_tv;
      TextView amountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (amountValueTv == null) {
        break missingId;
      }

      id = R.id.buy_top_iv;
      ImageView buyTopIv = ViewBindings.findChildViewById(rootView, id);
      if (buyTopIv == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.masterpiece_rcv;
      RecyclerView masterpieceRcv = ViewBindings.findChildViewById(rootView, id);
      if (masterpieceRcv == null) {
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

      // This layout uses the id status_bar, while the pre-exam layout uses statusBar. Both map to
      // a field named statusBar, so the id in each layout must match its own binding exactly.
      id = R.id.status_bar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityPreExamPaymentBinding((RelativeLayout) rootView, amountTv, amountValueTv,
          buyTopIv, labelTv, masterpieceRcv, paymentLayout, paymentTv, statusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
