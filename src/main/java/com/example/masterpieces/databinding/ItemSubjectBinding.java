/*
 * Binds an ImageView and two TextViews from the item_subject layout to final fields beside its
 * ConstraintLayout root. Callers obtain the binding from inflate, which passes the new tree to
 * bind, or from bind on an existing tree. bind throws if any of the three views is missing.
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

public final class ItemSubjectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final TextView chooseTv;

  @NonNull
  public final TextView contentTv;

  private ItemSubjectBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chooseIv,
      @NonNull TextView chooseTv, @NonNull TextView contentTv) {
    this.rootView = rootView;
    this.chooseIv = chooseIv;
    this.chooseTv = chooseTv;
    this.contentTv = contentTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here; it happens only in the next step, and only
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is choose_iv, choose_tv, content_tv. If choose_tv is missing, id is set to
    // choose_tv when the break fires, and content_tv is never searched.
    missingId: {
      id = R.id.choose_iv;
      ImageView chooseIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseIv == null) {
        break missingId;
      }

      id = R.id.choose_tv;
      TextView chooseTv = ViewBindings.findChildViewById(rootView, id);
      if (chooseTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      return new ItemSubjectBinding((ConstraintLayout) rootView, chooseIv, chooseTv, contentTv);
    }
    // This is reached only by a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
