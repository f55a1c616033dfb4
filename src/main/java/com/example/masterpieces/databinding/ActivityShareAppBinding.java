/*
 * Holds typed references to the fourteen views of R.layout.activity_share_app, rooted in a
 * LinearLayout. The inflate overloads read the layout and pass the root to bind, which resolves
 * the child ids one by one. bind either constructs the holder with every view or throws a
 * NullPointerException naming the first id not found. Callers reach the views through getRoot and
 * the public final fields, which never change after construction.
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
import com.example.masterpieces.widget.TitleBarView;

public final class ActivityShareAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView androidOrc;

  @NonNull
  public final TextView androidTv;

  @NonNull
  public final TextView appDownloadAddressTv;

  @NonNull
  public final TextView appNameTv;

  /**
   * dot1Tv through dot5Tv are typed as ImageView despite the Tv suffix, matching the classes that
   * bind assigns them from.
   */
  @NonNull
  public final ImageView dot1Tv;

  @NonNull
  public final ImageView dot2Tv;

  @NonNull
  public final ImageView dot3Tv;

  @NonNull
  public final ImageView dot4Tv;

  @NonNull
  public final ImageView dot5Tv;

  @NonNull
  public final ImageView iosOrc;

  @NonNull
  public final TextView iosTv;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView statusBar;

  /**
   * Typed as the app's TitleBarView, so the view under R.id.titleBar must be of that class for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TitleBarView titleBar;

  /**
   * Private, so instances come only from bind, after every view has passed its null check.
   */
  private ActivityShareAppBinding(@NonNull LinearLayout rootView, @NonNull ImageView androidOrc,
      @NonNull TextView androidTv, @NonNull TextView appDownloadAddressTv,
      @NonNull TextView appNameTv, @NonNull ImageView dot1Tv, @NonNull ImageView dot2Tv,
      @NonNull ImageView dot3Tv, @NonNull ImageView dot4Tv, @NonNull ImageView dot5Tv,
      @NonNull ImageView iosOrc, @NonNull TextView iosTv, @NonNull TextView shareTv,
      @NonNull TextView statusBar, @NonNull TitleBarView titleBar) {
    this.rootView = rootView;
    this.androidOrc = androidOrc;
    this.androidTv = androidTv;
    this.appDownloadAddressTv = appDownloadAddressTv;
    this.appNameTv = appNameTv;
    this.dot1Tv = dot1Tv;
    this.dot2Tv = dot2Tv;
    this.dot3Tv = dot3Tv;
    this.dot4Tv = dot4Tv;
    this.dot5Tv = dot5Tv;
    this.iosOrc = iosOrc;
    this.iosTv = iosTv;
    this.shareTv = shareTv;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned View is the layout root bind expects. parent, if given,
    // only shapes layout params until the explicit addView below, which requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareAppBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break leaves this block and falls through to the exception after it. The return at the
    // block's end is the only normal exit.
    missingId: {
      id = R.id.android_orc;
      ImageView androidOrc = ViewBindings.findChildViewById(rootView, id);
      if (androidOrc == null) {
        break missingId;
      }

      id = R.id.android_tv;
      TextView androidTv = ViewBindings.findChildViewById(rootView, id);
      if (androidTv == null) {
        break missingId;
      }

      id = R.id.app_download_address_tv;
      TextView appDownloadAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (appDownloadAddressTv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.dot_1_tv;
      ImageView dot1Tv = ViewBindings.findChildViewById(rootView, id);
      if (dot1Tv == null) {
        break missingId;
      }

      id = R.id.dot_2_tv;
      ImageView dot2Tv = ViewBindings.findChildViewById(rootView, id);
      if (dot2Tv == null) {
        break missingId;
      }

      id = R.id.dot_3_tv;
      ImageView dot3Tv = ViewBindings.findChildViewById(rootView, id);
      if (dot3Tv == null) {
        break missingId;
      }

      id = R.id.dot_4_tv;
      ImageView dot4Tv = ViewBindings.findChildViewById(rootView, id);
      if (dot4Tv == null) {
        break missingId;
      }

      id = R.id.dot_5_tv;
      ImageView dot5Tv = ViewBindings.findChildViewById(rootView, id);
      if (dot5Tv == null) {
        break missingId;
      }

      id = R.id.ios_orc;
      ImageView iosOrc = ViewBindings.findChildViewById(rootView, id);
      if (iosOrc == null) {
        break missingId;
      }

      id = R.id.ios_tv;
      TextView iosTv = ViewBindings.findChildViewById(rootView, id);
      if (iosTv == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      // This layout names its status bar id status_bar, while the SimulatedSecret and
      // SpecialTraining layouts use statusBar, so the R.id constants are not interchangeable.
      id = R.id.status_bar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. The arguments follow the
      // constructor's parameter order. The compiler would not catch a swap between two arguments
      // of the same type, such as the five dot images.
      return new ActivityShareAppBinding((LinearLayout) rootView, androidOrc, androidTv,
          appDownloadAddressTv, appNameTv, dot1Tv, dot2Tv, dot3Tv, dot4Tv, dot5Tv, iosOrc, iosTv,
          shareTv, statusBar, titleBar);
    }
    // id still holds the lookup that failed. If every view through appNameTv exists but dot_1_tv
    // does not, the message names dot_1_tv. getResourceName gives the qualified package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
