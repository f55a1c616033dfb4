/*
 * Inflates activity_edit_user_info and binds three required children, an EditText, a TextView and
 * a TitleBarView, under a LinearLayout root. Each inflate overload hands its view to bind. bind
 * resolves edt_content, submit_tv and titleBar in that order and returns a binding only when none
 * is missing.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.TitleBarView;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtContent;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final TitleBarView titleBar;

  private ActivityEditUserInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull TextView submitTv, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.submitTv = submitTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent and attach false, so the view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the layout root itself. When attachToParent is true
    // the root is added by hand, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.edt_content;
      // Storing id before the lookup means a missing edt_content is the id named in the exception.
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitTv = ViewBindings.findChildViewById(rootView, id);
      if (submitTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // titleBar is looked up last, so it is reported only if the first two views were found.
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws a ClassCastException.
      return new ActivityEditUserInfoBinding((LinearLayout) rootView, edtContent, submitTv,
          titleBar);
    }
    // Only a break reaches here. The message names the first id that did not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
