/*
 * Binds R.layout.activity_masterpiece_payment, keeping eight views as typed fields and two
 * subtrees as nested binding objects rather than as views. Either inflate overload produces the
 * root and passes it to bind. bind walks ten ids in a fixed order and builds the nested binding
 * for each subtree as soon as its view is found. It creates the instance only after all ten
 * lookups succeed. A missing id ends the walk, and the id's resource name is reported in a
 * NullPointerException.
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

public final class ActivityMasterpiecePaymentBinding implements ViewBinding {
  /**
   * Same RelativeLayout type as paymentLayout below, but a separate view: this is the view bind
   * received, while paymentLayout is found under R.id.payment_layout.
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
  public final RelativeLayout paymentLayout;

  /**
   * Holds the binding built from the view found under R.id.payment_masterpiece_layout, not that
   * view itself.
   */
  @NonNull
  public final ItemPaymentMasterpieceBinding paymentMasterpieceLayout;

  /**
   * Likewise a binding object, built from the view under R.id.payment_specialtrain_layout.
   */
  @NonNull
  public final ItemPaymentSpecialtrainBinding paymentSpecialtrainLayout;

  @NonNull
  public final TextView paymentTv;

  @NonNull
  public final TextView statusBar;

  @NonNull
  public final RecyclerView vipRcv;

  private ActivityMasterpiecePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView amountValueTv, @NonNull ImageView buyTopIv,
      @NonNull TextView labelTv, @NonNull RelativeLayout paymentLayout,
      @NonNull ItemPaymentMasterpieceBinding paymentMasterpieceLayout,
      @NonNull ItemPaymentSpecialtrainBinding paymentSpecialtrainLayout,
      @NonNull TextView paymentTv, @NonNull TextView statusBar, @NonNull RecyclerView vipRcv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.amountValueTv = amountValueTv;
    this.buyTopIv = buyTopIv;
    this.labelTv = labelTv;
    this.paymentLayout = paymentLayout;
    this.paymentMasterpieceLayout = paymentMasterpieceLayout;
    this.paymentSpecialtrainLayout = paymentSpecialtrainLayout;
    this.paymentTv = paymentTv;
    this.statusBar = statusBar;
    this.vipRcv = vipRcv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterpiecePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterpiecePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root rather than parent. Attaching happens
    // below only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_masterpiece_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityMasterpiecePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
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

      id = R.id.payment_layout;
      RelativeLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.payment_masterpiece_layout;
      // Looked up as a plain View, because only its presence is checked here; typed access comes
      // from the nested binding built next.
      View paymentMasterpieceLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentMasterpieceLayout == null) {
        break missingId;
      }
      // The nested bind runs at once, before payment_specialtrain_layout and the later ids are
      // looked up, so anything it throws surfaces ahead of a missing later id.
      ItemPaymentMasterpieceBinding binding_paymentMasterpieceLayout = ItemPaymentMasterpieceBinding.bind(paymentMasterpieceLayout);

      id = R.id.payment_specialtrain_layout;
      View paymentSpecialtrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentSpecialtrainLayout == null) {
        break missingId;
      }
      // Same pattern as the masterpiece subtree: the view is found, then immediately wrapped in
      // its own binding.
      ItemPaymentSpecialtrainBinding binding_paymentSpecialtrainLayout = ItemPaymentSpecialtrainBinding.bind(paymentSpecialtrainLayout);

      id = R.id.payment_tv;
      TextView paymentTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTv == null) {
        break missingId;
      }

      // Looked up as R.id.status_bar, whereas the details binding uses R.id.statusBar; each
      // binding searches only its own tree.
      id = R.id.status_bar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.vip_rcv;
      RecyclerView vipRcv = ViewBindings.findChildViewById(rootView, id);
      if (vipRcv == null) {
        break missingId;
      }

      // Receives the two nested binding objects, not the raw views found for those ids.
      return new ActivityMasterpiecePaymentBinding((RelativeLayout) rootView, amountTv,
          amountValueTv, buyTopIv, labelTv, paymentLayout, binding_paymentMasterpieceLayout,
          binding_paymentSpecialtrainLayout, paymentTv, statusBar, vipRcv);
    }
    // If vip_rcv alone is missing, every earlier lookup and both nested binds have already run by
    // the time this line names vip_rcv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
