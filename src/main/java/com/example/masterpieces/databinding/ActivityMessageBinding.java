/*
 * Binds R.layout.activity_message: a list, its refresh container and a title bar held as views,
 * plus an empty-state subtree held as a nested ViewEmptyBinding. Either inflate overload builds
 * the tree and passes the root to bind. bind checks empty_layout first, wraps it at once, and then
 * checks the remaining three ids in order. It returns an instance only when all four are present
 * and otherwise throws a NullPointerException naming the first missing id.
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
import com.example.masterpieces.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object built from the view under R.id.empty_layout, not the view itself.
   */
  @NonNull
  public final ViewEmptyBinding emptyLayout;

  @NonNull
  public final RecyclerView messageRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ViewEmptyBinding emptyLayout, @NonNull RecyclerView messageRcv,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.messageRcv = messageRcv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root; attaching below happens only on
    // request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
      id = R.id.empty_layout;
      // Looked up as a plain View because only its presence matters here; the typed wrapper comes
      // from ViewEmptyBinding.bind next.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before message_rcv is looked up, so anything this nested bind throws surfaces ahead
      // of a later missing id.
      ViewEmptyBinding binding_emptyLayout = ViewEmptyBinding.bind(emptyLayout);

      id = R.id.message_rcv;
      RecyclerView messageRcv = ViewBindings.findChildViewById(rootView, id);
      if (messageRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Gets the nested binding, not the raw empty_layout view; all four references are non-null
      // at this point.
      return new ActivityMessageBinding((LinearLayout) rootView, binding_emptyLayout, messageRcv,
          smartRefreshLayout, titleBar);
    }
    // For example, when only titleBar is missing, the three earlier lookups and the nested bind
    // have already run before this names titleBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
