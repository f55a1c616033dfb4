/*
 * Looks up the ShapeableImageView and two TextViews of the item_simulated_secret layout and stores
 * them in final fields next to the ConstraintLayout root. The inflate methods create the tree and
 * pass it to bind. bind either finds all three views or throws NullPointerException naming the
 * first one it cannot find.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSimulatedSecretBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView ivNewActivity;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemSimulatedSecretBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivNewActivity, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivNewActivity = ivNewActivity;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimulatedSecretBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimulatedSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the inflated root instead of the parent.
    // Attaching, if requested, is done separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_simulated_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimulatedSecretBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If tv_sub_title is missing, id is set to tv_sub_title when the break fires, and tv_title is
    // never searched. An absent iv_new_activity stops the search at the first step.
    missingId: {
      id = R.id.iv_new_activity;
      ShapeableImageView ivNewActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivNewActivity == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemSimulatedSecretBinding((ConstraintLayout) rootView, ivNewActivity, tvSubTitle,
          tvTitle);
    }
    // This runs only after a break; id still holds the ID of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
