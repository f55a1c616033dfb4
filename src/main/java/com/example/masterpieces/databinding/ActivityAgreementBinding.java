/*
 * Inflates activity_agreement and binds its two required ItemInfoView children, first the privacy
 * one and then the user one, under a LinearLayout root. Every inflate path ends in bind. bind
 * returns a binding only if both ids resolve, and it throws on the first one that is absent.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.ItemInfoView;

public final class ActivityAgreementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemInfoView privacyAgreementView;

  @NonNull
  public final ItemInfoView userAgreementView;

  private ActivityAgreementBinding(@NonNull LinearLayout rootView,
      @NonNull ItemInfoView privacyAgreementView, @NonNull ItemInfoView userAgreementView) {
    this.rootView = rootView;
    this.privacyAgreementView = privacyAgreementView;
    this.userAgreementView = userAgreementView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the view is neither given parent layout params
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false and attaches by hand below, so bind always receives the
    // layout's own root rather than the parent. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgreementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.privacy_agreementView;
      // Assigning id before the lookup lets the throw below report exactly this view if it is
      // missing.
      ItemInfoView privacyAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementView == null) {
        break missingId;
      }

      id = R.id.user_agreementView;
      ItemInfoView userAgreementView = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementView == null) {
        break missingId;
      }

      // Casts the root, so the layout's top element must be a LinearLayout or a ClassCastException
      // follows.
      return new ActivityAgreementBinding((LinearLayout) rootView, privacyAgreementView,
          userAgreementView);
    }
    // Only a break reaches here. The numeric id is turned into its resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
