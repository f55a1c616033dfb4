/*
 * Gives typed access to the view_empty layout, whose root is a FrameLayout holding a TextView and
 * a LinearLayout. inflate builds the tree and passes its root to bind, which finds both by id. The
 * first id not found is named in a NullPointerException, and no binding is created.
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

public final class ViewEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout emptyLl;

  private ViewEmptyBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTv,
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
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout params; attaching is done by hand, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.view_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, so if content_tv exists but empty_ll does not, the message
    // names empty_ll.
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

      // The root must be a FrameLayout; any other ViewGroup root throws ClassCastException here,
      // after both lookups have passed.
      return new ViewEmptyBinding((FrameLayout) rootView, contentTv, emptyLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
