/*
 * Binds the view_titlebar layout. inflate creates the tree, and bind finds the back icon, title
 * text and right-hand option text by ID, then wraps them with the root RelativeLayout. Only those
 * three lookups can fail, and the first missing one is reported by its resource name in a
 * NullPointerException.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ViewTitlebarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final RelativeLayout includeTitleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvRightOption;

  private ViewTitlebarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backIv,
      @NonNull RelativeLayout includeTitleLayout, @NonNull TextView titleTv,
      @NonNull TextView tvRightOption) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.includeTitleLayout = includeTitleLayout;
    this.titleTv = titleTv;
    this.tvRightOption = tvRightOption;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so only addView below adds the root to parent. attachToParent
    // as true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTitlebarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // includeTitleLayout is not looked up; it is the root itself cast to RelativeLayout. It and
      // getRoot therefore return the same object, and it needs no null check.
      RelativeLayout includeTitleLayout = (RelativeLayout) rootView;

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_right_option;
      TextView tvRightOption = ViewBindings.findChildViewById(rootView, id);
      if (tvRightOption == null) {
        break missingId;
      }

      return new ViewTitlebarBinding((RelativeLayout) rootView, backIv, includeTitleLayout,
          titleTv, tvRightOption);
    }
    // id still holds the ID set just before the failed lookup, for example R.id.title_tv when the
    // title is missing. getResourceName turns it into the package-qualified resource name used in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
