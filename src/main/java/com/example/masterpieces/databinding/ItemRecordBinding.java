/*
 * Binds the three child views of the item_record layout, an ImageView and two TextViews, to final
 * fields under a ConstraintLayout root. Instances come only from inflate or bind, and bind throws
 * instead of returning when any of the three views is missing.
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

public final class ItemRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView timeTv;

  private ItemRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrowTv,
      @NonNull TextView contentTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.arrowTv = arrowTv;
    this.contentTv = contentTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows the ViewBinding return type from View to ConstraintLayout, so callers can use it
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is arrow_tv, content_tv, time_tv. id always holds the last ID tried, so
    // after a break it names the view that was not found.
    missingId: {
      id = R.id.arrow_tv;
      ImageView arrowTv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; a root of another type fails here with
      // ClassCastException.
      return new ItemRecordBinding((ConstraintLayout) rootView, arrowTv, contentTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
