/*
 * Inflates or wraps the payment-records layout and holds typed references to its root LinearLayout
 * and three children: an empty-state sub-binding, a RecyclerView and a SmartRefreshLayout. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and builds the
 * binding only when all are found; otherwise it throws, naming the first missing id.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityPaymentRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView recordRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so bind is the only way to create an instance; each field is set once here and never
   * changes.
   */
  private ActivityPaymentRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyBinding emptyLayout, @NonNull RecyclerView recordRcv,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.recordRcv = recordRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false gives the root layout params from that
    // parent without adding it. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_payment_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentRecordsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being sought, so after a break it names the first missing
    // view. For example, if record_rcv is absent, empty_layout has already been found and passed
    // to ViewEmptyBinding.bind, and the message ends with the resource name of record_rcv.
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      ViewEmptyBinding binding_emptyLayout = ViewEmptyBinding.bind(emptyLayout);

      id = R.id.record_rcv;
      RecyclerView recordRcv = ViewBindings.findChildViewById(rootView, id);
      if (recordRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityPaymentRecordsBinding((LinearLayout) rootView, binding_emptyLayout,
          recordRcv, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
