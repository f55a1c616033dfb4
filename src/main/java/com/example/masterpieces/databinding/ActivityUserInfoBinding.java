/*
 * Binds the user info screen's views: four ItemInfoView rows and a ShapeableImageView under a
 * LinearLayout root. Both inflate overloads end in bind, which resolves each view by ID in
 * declaration order. It constructs the binding only after all five are found and otherwise throws
 * with the first missing ID.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ItemInfoView is a project widget; this class only keeps the reference and sets nothing on it.
   */
  @NonNull
  public final ItemInfoView areaView;

  @NonNull
  public final ShapeableImageView avatarIv;

  @NonNull
  public final ItemInfoView genderView;

  @NonNull
  public final ItemInfoView nameView;

  @NonNull
  public final ItemInfoView phoneView;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ItemInfoView areaView,
      @NonNull ShapeableImageView avatarIv, @NonNull ItemInfoView genderView,
      @NonNull ItemInfoView nameView, @NonNull ItemInfoView phoneView) {
    this.rootView = rootView;
    this.areaView = areaView;
    this.avatarIv = avatarIv;
    this.genderView = genderView;
    this.nameView = nameView;
    this.phoneView = phoneView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, it supplies LayoutParams for the root; when attachToParent is true,
   * parent is required because addView is called on it.
   */
  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // IDs such as area_View keep their capital V; R.id names must match the layout exactly, or the
    // lookup returns null and the block breaks.
    missingId: {
      id = R.id.area_View;
      ItemInfoView areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.avatar_iv;
      ShapeableImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.gender_View;
      ItemInfoView genderView = ViewBindings.findChildViewById(rootView, id);
      if (genderView == null) {
        break missingId;
      }

      id = R.id.name_View;
      ItemInfoView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.phone_View;
      ItemInfoView phoneView = ViewBindings.findChildViewById(rootView, id);
      if (phoneView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast needs a LinearLayout root.
      return new ActivityUserInfoBinding((LinearLayout) rootView, areaView, avatarIv, genderView,
          nameView, phoneView);
    }
    // For example, if area_View and avatar_iv exist but gender_View does not, id holds
    // R.id.gender_View here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
