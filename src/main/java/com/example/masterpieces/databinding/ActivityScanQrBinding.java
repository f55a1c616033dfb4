/*
 * Wraps the scan-QR layout, whose RelativeLayout root must contain a FrameLayout with id
 * fl_zxing_container, and exposes that FrameLayout as flZxingContainer. inflate produces the tree
 * and delegates to bind. bind throws a NullPointerException naming that id when it is absent.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ActivityScanQrBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flZxingContainer;

  private ActivityScanQrBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flZxingContainer) {
    this.rootView = rootView;
    this.flZxingContainer = flZxingContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent, when given, only supplies layout params, and attachToParent
    // true requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_scan_qr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup there is one break, so any thrown message always names
    // fl_zxing_container.
    missingId: {
      id = R.id.fl_zxing_container;
      FrameLayout flZxingContainer = ViewBindings.findChildViewById(rootView, id);
      if (flZxingContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, otherwise ClassCastException.
      return new ActivityScanQrBinding((RelativeLayout) rootView, flZxingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
