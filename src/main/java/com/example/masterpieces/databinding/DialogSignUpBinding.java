/*
 * Binds the dialog_sign_up layout: the inflate overloads create the view tree and pass it to bind,
 * which resolves two TextViews and one ImageView below the LinearLayout root and returns them as
 * final fields. A binding is produced only when all three are present, otherwise bind throws, so
 * callers never get a partly filled object.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class DialogSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView finishTv;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final TextView tvTitle;

  private DialogSignUpBinding(@NonNull LinearLayout rootView, @NonNull TextView finishTv,
      @NonNull ImageView ivSuccess, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.finishTv = finishTv;
    this.ivSuccess = ivSuccess;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; parent, when given, only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.dialog_sign_up, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignUpBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in the fixed order finish_tv, iv_success, tv_title, so if iv_success and
      // tv_title are both absent the error names iv_success.
      id = R.id.finish_tv;
      TextView finishTv = ViewBindings.findChildViewById(rootView, id);
      if (finishTv == null) {
        break missingId;
      }

      id = R.id.iv_success;
      ImageView ivSuccess = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccess == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens last, after every child has been found.
      return new DialogSignUpBinding((LinearLayout) rootView, finishTv, ivSuccess, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
