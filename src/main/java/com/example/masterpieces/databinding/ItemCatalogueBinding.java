/*
 * Wraps the item_catalogue layout, holding its ConstraintLayout root and the TextViews arrowTv,
 * contentTv and numberTv. inflate builds the view tree and passes it to bind. bind resolves
 * arrow_tv, content_tv and number_tv in that order and stops at the first id it cannot find,
 * reporting it by resource name in a NullPointerException.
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

public final class ItemCatalogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView arrowTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView numberTv;

  private ItemCatalogueBinding(@NonNull ConstraintLayout rootView, @NonNull TextView arrowTv,
      @NonNull TextView contentTv, @NonNull TextView numberTv) {
    this.rootView = rootView;
    this.arrowTv = arrowTv;
    this.contentTv = contentTv;
    this.numberTv = numberTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the item root, not parent, is what bind searches and casts.
    // Passing parent still gives the root layout params for that container.
    View root = inflater.inflate(R.layout.item_catalogue, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogueBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_tv;
      TextView arrowTv = ViewBindings.findChildViewById(rootView, id);
      if (arrowTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      // Lookups are confined to the views under rootView, so another layout's view with the same
      // content_tv id is never picked up.
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.number_tv;
      TextView numberTv = ViewBindings.findChildViewById(rootView, id);
      if (numberTv == null) {
        break missingId;
      }

      // Constructed only when all three TextViews were found, which keeps every field non-null.
      return new ItemCatalogueBinding((ConstraintLayout) rootView, arrowTv, contentTv, numberTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
