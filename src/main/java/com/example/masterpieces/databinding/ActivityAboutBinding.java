/*
 * Inflates activity_about and binds its four required child views, three TextViews and an
 * ItemInfoView, into final fields under a LinearLayout root. Both inflate overloads end in bind.
 * bind looks up each id in turn and builds the binding only when all are found; otherwise it
 * throws and names the missing id.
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
import com.example.masterpieces.widget.ItemInfoView;

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appDescTv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final TextView appVersionTv;

  @NonNull
  public final ItemInfoView destroyView;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView appDescTv,
      @NonNull TextView appNameTv, @NonNull TextView appVersionTv,
      @NonNull ItemInfoView destroyView) {
    this.rootView = rootView;
    this.appDescTv = appDescTv;
    this.appNameTv = appNameTv;
    this.appVersionTv = appVersionTv;
    this.destroyView = destroyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout gets no parent layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. The parent only
    // supplies layout params here, and the addView below does the attaching. attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.app_desc_tv;
      // id is set before each lookup, so after a break it still holds the id that failed.
      TextView appDescTv = ViewBindings.findChildViewById(rootView, id);
      if (appDescTv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.app_version_tv;
      TextView appVersionTv = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTv == null) {
        break missingId;
      }

      id = R.id.destroy_view;
      ItemInfoView destroyView = ViewBindings.findChildViewById(rootView, id);
      if (destroyView == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((LinearLayout) rootView, appDescTv, appNameTv, appVersionTv,
          destroyView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
