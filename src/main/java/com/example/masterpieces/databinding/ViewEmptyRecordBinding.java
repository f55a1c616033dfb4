/*
 * Gives typed access to the view_empty_record layout, a FrameLayout root with a TextView and a
 * LinearLayout. They are found by the same ids, content_tv and empty_ll, that ViewEmptyBinding
 * uses for view_empty. bind accepts any FrameLayout tree holding both ids with matching types, so
 * either class can bind the other's layout. inflate builds the tree from view_empty_record
 * specifically and passes it to bind.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ViewEmptyRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout emptyLl;

  private ViewEmptyRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTv,
      @NonNull LinearLayout emptyLl) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.emptyLl = emptyLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; the view is added by hand, so a
    // true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.view_empty_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyRecordBinding bind(@NonNull View rootView) {
    // id holds the id being looked up; a break leaves it on the first missing one, e.g. content_tv
    // when neither view exists.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.empty_ll;
      LinearLayout emptyLl = ViewBindings.findChildViewById(rootView, id);
      if (emptyLl == null) {
        break missingId;
      }

      return new ViewEmptyRecordBinding((FrameLayout) rootView, contentTv, emptyLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
