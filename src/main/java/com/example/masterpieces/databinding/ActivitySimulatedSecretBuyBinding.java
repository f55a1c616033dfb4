/*
 * Gives typed access to the six views of R.layout.activity_simulated_secret_buy under a
 * RelativeLayout root. Callers get it from either inflate overload, or by passing an existing root
 * to bind. bind checks each id in turn, then either returns a fully populated instance or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.TitleBarView;

public final class ActivitySimulatedSecretBuyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView noVipBarBg;

  @NonNull
  public final RelativeLayout noVipLayout;

  @NonNull
  public final TextView noVipStatusBar;

  @NonNull
  public final TitleBarView noVipTitleBar;

  @NonNull
  public final LinearLayout noVipTitleBarLayout;

  @NonNull
  public final TextView tvBuySePaper;

  /**
   * Private, so the only way to get an instance is through bind, after each argument has been
   * null-checked.
   */
  private ActivitySimulatedSecretBuyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView noVipBarBg, @NonNull RelativeLayout noVipLayout,
      @NonNull TextView noVipStatusBar, @NonNull TitleBarView noVipTitleBar,
      @NonNull LinearLayout noVipTitleBarLayout, @NonNull TextView tvBuySePaper) {
    this.rootView = rootView;
    this.noVipBarBg = noVipBarBg;
    this.noVipLayout = noVipLayout;
    this.noVipStatusBar = noVipStatusBar;
    this.noVipTitleBar = noVipTitleBar;
    this.noVipTitleBarLayout = noVipTitleBarLayout;
    this.tvBuySePaper = tvBuySePaper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulatedSecretBuyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, no attaching; placing getRoot() in the view tree is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulatedSecretBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind receives the layout root itself. The manual addView that follows
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_simulated_secret_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulatedSecretBuyBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The six lookups run in field order; the first null result breaks out, and the remaining ids
    // are not queried.
    missingId: {
      id = R.id.no_vip_bar_bg;
      TextView noVipBarBg = ViewBindings.findChildViewById(rootView, id);
      if (noVipBarBg == null) {
        break missingId;
      }

      id = R.id.no_vip_layout;
      RelativeLayout noVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (noVipLayout == null) {
        break missingId;
      }

      id = R.id.no_vip_statusBar;
      TextView noVipStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (noVipStatusBar == null) {
        break missingId;
      }

      id = R.id.no_vip_titleBar;
      TitleBarView noVipTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (noVipTitleBar == null) {
        break missingId;
      }

      id = R.id.no_vip_titleBarLayout;
      LinearLayout noVipTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (noVipTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_se_paper;
      TextView tvBuySePaper = ViewBindings.findChildViewById(rootView, id);
      if (tvBuySePaper == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new ActivitySimulatedSecretBuyBinding((RelativeLayout) rootView, noVipBarBg,
          noVipLayout, noVipStatusBar, noVipTitleBar, noVipTitleBarLayout, tvBuySePaper);
    }
    // id is the failed lookup. If no_vip_bar_bg and no_vip_layout exist but no_vip_statusBar is
    // absent, the message names no_vip_statusBar in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
