/*
 * Wraps the my-coupon layout, exposing its RecyclerView and its included empty-state layout as a
 * nested ViewEmptyBinding. inflate delegates to bind, which finds both children under the root,
 * wraps the empty-state view, casts the root to LinearLayout and builds the instance. If a child
 * is missing, bind throws a NullPointerException naming the first missing id.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ActivityMyCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView couponRcv;

  @NonNull
  public final ViewEmptyBinding emptyLayout;

  private ActivityMyCouponBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView couponRcv,
      @NonNull ViewEmptyBinding emptyLayout) {
    this.rootView = rootView;
    this.couponRcv = couponRcv;
    this.emptyLayout = emptyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build LayoutParams, and attaching happens through addView. So parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCouponBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.coupon_rcv;
      RecyclerView couponRcv = ViewBindings.findChildViewById(rootView, id);
      if (couponRcv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Looked up as a plain View because it is the root of an included layout.
      // ViewEmptyBinding.bind runs only after the null check, so it never receives null. Anything
      // it throws leaves this method directly rather than through the missing-id message.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      ViewEmptyBinding binding_emptyLayout = ViewEmptyBinding.bind(emptyLayout);

      return new ActivityMyCouponBinding((LinearLayout) rootView, couponRcv, binding_emptyLayout);
    }
    // id holds the last id tried, for example R.id.empty_layout when the include is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
