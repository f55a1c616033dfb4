/*
 * Binds the item_common_problem layout: a ConstraintLayout root with the image and text pairs
 * answerIv, answerTv, askIv and askTv. Both inflate overloads delegate to bind. bind checks the
 * four ids in the order answer_iv, answer_tv, ask_iv, ask_tv and builds the binding only when none
 * is missing. Otherwise it throws a NullPointerException whose message holds the resource name of
 * the first absent id.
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

public final class ItemCommonProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView answerIv;

  @NonNull
  public final TextView answerTv;

  @NonNull
  public final ImageView askIv;

  @NonNull
  public final TextView askTv;

  /**
   * Private; bind is its only caller and has already rejected null for each view.
   */
  private ItemCommonProblemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView answerIv,
      @NonNull TextView answerTv, @NonNull ImageView askIv, @NonNull TextView askTv) {
    this.rootView = rootView;
    this.answerIv = answerIv;
    this.answerTv = answerTv;
    this.askIv = askIv;
    this.askTv = askTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Exposes the root as its concrete ConstraintLayout type.
    return rootView;
  }

  @NonNull
  public static ItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated item is returned rather than parent. Any
    // attaching is then done by addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommonProblemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.answer_iv;
      // A null here breaks out at once with id holding R.id.answer_iv. So if both answer_iv and
      // ask_tv were absent, only answer_iv would appear in the message.
      ImageView answerIv = ViewBindings.findChildViewById(rootView, id);
      if (answerIv == null) {
        break missingId;
      }

      id = R.id.answer_tv;
      TextView answerTv = ViewBindings.findChildViewById(rootView, id);
      if (answerTv == null) {
        break missingId;
      }

      id = R.id.ask_iv;
      ImageView askIv = ViewBindings.findChildViewById(rootView, id);
      if (askIv == null) {
        break missingId;
      }

      id = R.id.ask_tv;
      TextView askTv = ViewBindings.findChildViewById(rootView, id);
      if (askTv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs last, after all four lookups, so a wrong root type
      // surfaces as ClassCastException, not as a missing id.
      return new ItemCommonProblemBinding((ConstraintLayout) rootView, answerIv, answerTv, askIv,
          askTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
