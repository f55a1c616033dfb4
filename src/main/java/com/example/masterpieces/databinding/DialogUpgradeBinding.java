/*
 * Binds the dialog_upgrade layout, returning its ConstraintLayout root with four TextViews, a
 * ProgressBar and an ImageView as final fields. Both inflate overloads create the tree and pass it
 * to bind, which looks the six children up in declaration order and either returns a complete
 * binding or throws naming the first missing id.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class DialogUpgradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView downloadByteTv;

  /**
   * Typed as ProgressBar, so the view under download_progress_bar must be one; the generic lookup
   * result is cast on assignment.
   */
  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView updateIv;

  private DialogUpgradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView downloadByteTv, @NonNull ProgressBar downloadProgressBar,
      @NonNull TextView progressTv, @NonNull TextView titleTv, @NonNull ImageView updateIv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.downloadByteTv = downloadByteTv;
    this.downloadProgressBar = downloadProgressBar;
    this.progressTv = progressTv;
    this.titleTv = titleTv;
    this.updateIv = updateIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so parent only supplies layout params; adding to parent is the
    // separate step below.
    View root = inflater.inflate(R.layout.dialog_upgrade, parent, false);
    // A true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.download_byte_tv;
      TextView downloadByteTv = ViewBindings.findChildViewById(rootView, id);
      if (downloadByteTv == null) {
        break missingId;
      }

      id = R.id.download_progress_bar;
      // If download_progress_bar exists but is not a ProgressBar, assigning the generic result
      // throws ClassCastException instead of the missing-view error.
      ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_tv;
      TextView progressTv = ViewBindings.findChildViewById(rootView, id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Checked last, so with only update_iv absent the five earlier lookups succeed and the
      // thrown message ends in id/update_iv.
      id = R.id.update_iv;
      ImageView updateIv = ViewBindings.findChildViewById(rootView, id);
      if (updateIv == null) {
        break missingId;
      }

      // The root cast comes only after all six lookups.
      return new DialogUpgradeBinding((ConstraintLayout) rootView, contentTv, downloadByteTv,
          downloadProgressBar, progressTv, titleTv, updateIv);
    }
    // getResourceName gives the full package:type/entry name for the id left by the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
