/*
 * Binds R.layout.activity_message_details, whose root must be a LinearLayout, to three TextViews
 * for content, title and time. Either inflate overload builds the tree and passes the root to
 * bind. bind checks content_tv, message_title_tv and time_tv in that order, and it either returns
 * an instance with all three fields non-null or throws a NullPointerException naming the first
 * missing id.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ActivityMessageDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView messageTitleTv;

  @NonNull
  public final TextView timeTv;

  private ActivityMessageDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView messageTitleTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.messageTitleTv = messageTitleTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root; it is attached below only when asked,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_message_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with id set to that view's id.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.message_title_tv;
      TextView messageTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (messageTitleTv == null) {
        break missingId;
      }

      // Uses the same R.id.time_tv as the masterpiece details binding; this causes no clash,
      // because each bind searches only the tree it was given.
      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null; the cast requires the root to be a
      // LinearLayout.
      return new ActivityMessageDetailsBinding((LinearLayout) rootView, contentTv, messageTitleTv,
          timeTv);
    }
    // If both message_title_tv and time_tv are missing, the break happens at message_title_tv, so
    // only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
