/*
 * Binds the LinearLayout root of R.layout.activity_masterpiece_list to its RecyclerView and
 * SmartRefreshLayout. Either inflate overload builds the tree and passes the root to bind. bind
 * looks up online_book_rcv, then smartRefreshLayout, and creates the instance only when both
 * exist; otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityMasterpieceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView onlineBookRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityMasterpieceListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView onlineBookRcv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.onlineBookRcv = onlineBookRcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMasterpieceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMasterpieceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root. Attaching, when asked for, happens
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_masterpiece_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMasterpieceListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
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

      // The cast requires the layout root to be a LinearLayout. Both fields are non-null here
      // because each lookup passed its null check.
      return new ActivityMasterpieceListBinding((LinearLayout) rootView, onlineBookRcv,
          smartRefreshLayout);
    }
    // If online_book_rcv is absent, smartRefreshLayout is never looked up, so the message names
    // online_book_rcv alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
