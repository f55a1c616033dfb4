/*
 * Binds the item_evaluation_book layout: a RelativeLayout root holding the ImageView chooseIv and
 * the TextViews freeTv, subTitleTv and titleTv. Both inflate overloads feed the new view to bind.
 * bind searches the ids choose_iv, free_tv, sub_title_tv and title_tv in that order. It returns a
 * binding only when all four are found; otherwise it throws a NullPointerException naming the
 * first one absent.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ItemEvaluationBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final TextView freeTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so a binding exists only once bind has found each of the four views.
   */
  private ItemEvaluationBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chooseIv,
      @NonNull TextView freeTv, @NonNull TextView subTitleTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.chooseIv = chooseIv;
    this.freeTv = freeTv;
    this.subTitleTv = subTitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root passed to bind, without another lookup.
    return rootView;
  }

  @NonNull
  public static ItemEvaluationBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the return value is the item root and not parent. The optional
    // addView afterwards attaches it and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_evaluation_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.choose_iv;
      // A missing choose_iv ends the search here, with id left at R.id.choose_iv for the error
      // message.
      ImageView chooseIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseIv == null) {
        break missingId;
      }

      id = R.id.free_tv;
      TextView freeTv = ViewBindings.findChildViewById(rootView, id);
      if (freeTv == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The RelativeLayout cast happens after every lookup, so a root of another type fails with
      // ClassCastException rather than a missing-view message.
      return new ItemEvaluationBookBinding((RelativeLayout) rootView, chooseIv, freeTv, subTitleTv,
          titleTv);
    }
    // Only the first failed id is reported, even if later ones in the order are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
