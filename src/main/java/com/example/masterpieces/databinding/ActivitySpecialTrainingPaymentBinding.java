/*
 * Binds the views of the activity_special_training_payment layout to typed fields, so callers can
 * reach them without doing their own lookups. Either inflate overload builds the view tree and
 * passes its root to bind. bind looks up eight required children by id in a fixed order and hands
 * them to the private constructor only if every one is found. getRoot returns the RelativeLayout
 * that bind received, and a missing child stops binding with an exception that names its id.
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

public final class ActivitySpecialTrainingPaymentBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the passed view to RelativeLayout, so the layout's top
   * element must be one or binding throws ClassCastException.
   */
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

  @NonNull
  public final RelativeLayout paymentLayout;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final TextView statusBar;

  /**
   * Private, so every instance comes from bind after all lookups succeeded; it only stores the
   * references it is given.
   */
  private ActivitySpecialTrainingPaymentBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySpecialTrainingPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTrainingPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself rather than the parent; the parent is still passed so its layout params apply,
    // and addView then attaches the root explicitly.
    View root = inflater.inflate(R.layout.activity_special_training_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTrainingPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The labeled block lets every failed lookup jump to the single error path below; for example,
    // if amount_tv is found but amount_value_tv is not, id still holds R.id.amount_value_tv at the
    // break, that name is reported, and the remaining six lookups are never tried.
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

      id = R.id.status_bar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters; several share the type
      // TextView, so a swapped pair would still compile but bind the wrong views.
      return new ActivitySpecialTrainingPaymentBinding((RelativeLayout) rootView, amountTv,
          amountValueTv, buyTopIv, labelTv, masterpieceRcv, paymentLayout, paymentTv, statusBar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
