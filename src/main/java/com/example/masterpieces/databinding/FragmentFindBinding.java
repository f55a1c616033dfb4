/*
 * Binds the fragment_find layout, whose LinearLayout root holds three groups of four views sharing
 * a prefix, explanation, new_activity and news, each with a label TextView, a ConstraintLayout, a
 * more TextView and a RecyclerView. The inflate overloads create the tree and pass it to bind,
 * which resolves all twelve children group by group and constructs the binding only when every one
 * is present. Nothing here sets adapters or listeners; the binding only holds the references.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

/**
 * 发现页面
 */
public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView explanationLabel;

  /**
   * Each group's ConstraintLayout is bound by its own id, apart from the label, more and
   * RecyclerView of that group; removing the container from the layout fails bind even if its
   * children remain.
   */
  @NonNull
  public final ConstraintLayout explanationLayout;

  @NonNull
  public final TextView explanationMore;

  @NonNull
  public final RecyclerView explanationRcv;

  @NonNull
  public final TextView newActivityLabel;

  @NonNull
  public final ConstraintLayout newActivityLayout;

  @NonNull
  public final TextView newActivityMore;

  @NonNull
  public final RecyclerView newActivityRcv;

  @NonNull
  public final TextView newsLabel;

  @NonNull
  public final ConstraintLayout newsLayout;

  @NonNull
  public final TextView newsMore;

  @NonNull
  public final RecyclerView newsRcv;

  /**
   * Private, taking thirteen arguments in field order; bind supplies them in that same order after
   * its null checks.
   */
  private FragmentFindBinding(@NonNull LinearLayout rootView, @NonNull TextView explanationLabel,
      @NonNull ConstraintLayout explanationLayout, @NonNull TextView explanationMore,
      @NonNull RecyclerView explanationRcv, @NonNull TextView newActivityLabel,
      @NonNull ConstraintLayout newActivityLayout, @NonNull TextView newActivityMore,
      @NonNull RecyclerView newActivityRcv, @NonNull TextView newsLabel,
      @NonNull ConstraintLayout newsLayout, @NonNull TextView newsMore,
      @NonNull RecyclerView newsRcv) {
    this.rootView = rootView;
    this.explanationLabel = explanationLabel;
    this.explanationLayout = explanationLayout;
    this.explanationMore = explanationMore;
    this.explanationRcv = explanationRcv;
    this.newActivityLabel = newActivityLabel;
    this.newActivityLayout = newActivityLayout;
    this.newActivityMore = newActivityMore;
    this.newActivityRcv = newActivityRcv;
    this.newsLabel = newsLabel;
    this.newsLayout = newsLayout;
    this.newsMore = newsMore;
    this.newsRcv = newsRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, parent only lends layout params; the root is added to parent separately
    // below.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Every lookup searches the subtrees under the root, so a view nested inside another bound
      // container is still found; if an id appeared twice, the first match found is taken.
      id = R.id.explanation_label;
      TextView explanationLabel = ViewBindings.findChildViewById(rootView, id);
      if (explanationLabel == null) {
        break missingId;
      }

      id = R.id.explanation_layout;
      ConstraintLayout explanationLayout = ViewBindings.findChildViewById(rootView, id);
      if (explanationLayout == null) {
        break missingId;
      }

      id = R.id.explanation_more;
      TextView explanationMore = ViewBindings.findChildViewById(rootView, id);
      if (explanationMore == null) {
        break missingId;
      }

      id = R.id.explanation_rcv;
      RecyclerView explanationRcv = ViewBindings.findChildViewById(rootView, id);
      if (explanationRcv == null) {
        break missingId;
      }

      // Second group starts here; a failure from this point on means the whole explanation group
      // was found.
      id = R.id.new_activity_label;
      TextView newActivityLabel = ViewBindings.findChildViewById(rootView, id);
      if (newActivityLabel == null) {
        break missingId;
      }

      id = R.id.new_activity_layout;
      ConstraintLayout newActivityLayout = ViewBindings.findChildViewById(rootView, id);
      if (newActivityLayout == null) {
        break missingId;
      }

      id = R.id.new_activity_more;
      TextView newActivityMore = ViewBindings.findChildViewById(rootView, id);
      if (newActivityMore == null) {
        break missingId;
      }

      id = R.id.new_activity_rcv;
      RecyclerView newActivityRcv = ViewBindings.findChildViewById(rootView, id);
      if (newActivityRcv == null) {
        break missingId;
      }

      id = R.id.news_label;
      TextView newsLabel = ViewBindings.findChildViewById(rootView, id);
      if (newsLabel == null) {
        break missingId;
      }

      id = R.id.news_layout;
      ConstraintLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      // With every id present except news_more, eleven lookups succeed and the thrown message
      // names news_more.
      id = R.id.news_more;
      TextView newsMore = ViewBindings.findChildViewById(rootView, id);
      if (newsMore == null) {
        break missingId;
      }

      id = R.id.news_rcv;
      RecyclerView newsRcv = ViewBindings.findChildViewById(rootView, id);
      if (newsRcv == null) {
        break missingId;
      }

      // Reached after all twelve lookups; the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new FragmentFindBinding((LinearLayout) rootView, explanationLabel, explanationLayout,
          explanationMore, explanationRcv, newActivityLabel, newActivityLayout, newActivityMore,
          newActivityRcv, newsLabel, newsLayout, newsMore, newsRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate receive either a
    // complete binding or none.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
