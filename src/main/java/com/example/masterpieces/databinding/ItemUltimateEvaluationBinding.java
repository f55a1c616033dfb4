/*
 * Gives typed access to the views of the item_ultimate_evaluation layout. inflate builds the view
 * tree from that layout and adds it to a parent only when asked. It then passes the root to bind,
 * which can also be called on a tree that already exists. bind looks up one ImageView and two
 * TextViews by id and stores them in public final fields next to the private root. An instance
 * exists only when every view was found, so no field is null.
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

public final class ItemUltimateEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView subjectTypeTv;

  private ItemUltimateEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseIv, @NonNull TextView countTv, @NonNull TextView subjectTypeTv) {
    this.rootView = rootView;
    this.chooseIv = chooseIv;
    this.countTv = countTv;
    this.subjectTypeTv = subjectTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUltimateEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUltimateEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. attachToRoot
    // stays false and the view is added by hand below, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_ultimate_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUltimateEvaluationBinding bind(@NonNull View rootView) {
    // id keeps the id of the lookup in progress, so after a break it names the first view not
    // found. For example, if choose_iv exists but count_tv does not, the message names count_tv
    // and subject_type_tv is never tried.
    int id;
    missingId: {
      id = R.id.choose_iv;
      ImageView chooseIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseIv == null) {
        break missingId;
      }

      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.subject_type_tv;
      TextView subjectTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectTypeTv == null) {
        break missingId;
      }

      return new ItemUltimateEvaluationBinding((ConstraintLayout) rootView, chooseIv, countTv,
          subjectTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
