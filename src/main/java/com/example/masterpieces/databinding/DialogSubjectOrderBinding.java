/*
 * Binds the dialog_subject_order layout, whose RelativeLayout root holds two required TextViews.
 * Both inflate overloads end in bind, which also accepts a tree inflated elsewhere. The root is
 * exposed twice, through getRoot and through the public rootLayout field.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class DialogSubjectOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView managerTv;

  /**
   * Same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView shareTv;

  private DialogSubjectOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView managerTv, @NonNull RelativeLayout rootLayout,
      @NonNull TextView shareTv) {
    this.rootView = rootView;
    this.managerTv = managerTv;
    this.rootLayout = rootLayout;
    this.shareTv = shareTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSubjectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubjectOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so only the parent's layout params apply; attachment, if asked for,
    // follows below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_subject_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubjectOrderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.manager_tv;
      TextView managerTv = ViewBindings.findChildViewById(rootView, id);
      if (managerTv == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself; placed after the manager_tv check, so a
      // missing manager_tv is reported before a non-RelativeLayout root would throw
      // ClassCastException.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same instance.
      return new DialogSubjectOrderBinding((RelativeLayout) rootView, managerTv, rootLayout,
          shareTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
