/*
 * Binds R.layout.activity_masterpiece_payment_success, whose root must be a LinearLayout, to its
 * finish TextView and its TitleBarView. Either inflate overload builds the tree and hands the root
 * to bind. bind requires both ids and otherwise throws a NullPointerException carrying the first
 * missing id's resource name.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.TitleBarView;

public final class ActivityMasterpiecePaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityMasterpiecePaymentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView finishTv, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.finishTv = finishTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterpiecePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterpiecePaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root; it is attached to parent below only
    // on request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_masterpiece_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterpiecePaymentSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
      id = R.id.finish_tv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      // Checked only after finish_tv was found, so when both are absent the error names finish_tv.
      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Both references are non-null here; the cast fails with ClassCastException if the root is
      // not a LinearLayout.
      return new ActivityMasterpiecePaymentSuccessBinding((LinearLayout) rootView, finishTv,
          titleBar);
    }
    // Resolves the id kept by the break into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
