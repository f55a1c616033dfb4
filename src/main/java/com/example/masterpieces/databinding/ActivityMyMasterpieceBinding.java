/*
 * Wraps the my-masterpiece layout: a SmartRefreshLayout, a RecyclerView and an included
 * empty-state layout bound as ViewEmptyBinding. Both inflate overloads end in bind. bind resolves
 * the children in order, starting with the empty layout, then casts the root to LinearLayout and
 * builds the instance. The first missing id aborts binding with a NullPointerException that names
 * it.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMyMasterpieceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView onlineBookRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMyMasterpieceBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyBinding emptyLayout, @NonNull RecyclerView onlineBookRcv,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.onlineBookRcv = onlineBookRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyMasterpieceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyMasterpieceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root rather than parent, which is
    // what bind expects. Attaching is then done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_masterpiece, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyMasterpieceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Bound first, so a failure inside ViewEmptyBinding.bind surfaces before online_book_rcv or
      // smartRefreshLayout is even looked up.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      ViewEmptyBinding binding_emptyLayout = ViewEmptyBinding.bind(emptyLayout);

      id = R.id.online_book_rcv;
      RecyclerView onlineBookRcv = ViewBindings.findChildViewById(rootView, id);
      if (onlineBookRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityMyMasterpieceBinding((LinearLayout) rootView, binding_emptyLayout,
          onlineBookRcv, smartRefreshLayout);
    }
    // Example: with smartRefreshLayout absent, the two earlier lookups succeed, id is
    // R.id.smartRefreshLayout, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
