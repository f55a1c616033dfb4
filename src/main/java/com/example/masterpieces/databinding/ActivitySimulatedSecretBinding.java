/*
 * Wraps R.layout.activity_simulated_secret, a RelativeLayout-rooted screen with a refresh
 * container, a scroll view, a RecyclerView and two separate sets of title-bar views, in typed
 * fields. inflate produces a detached tree, attaches it only on request, and delegates to bind.
 * bind looks up twelve ids in declaration order, then either builds the object through the private
 * constructor or throws a NullPointerException naming the first missing id. Its fields overlap
 * ActivitySpecialTrainingBinding, which lacks isVipLayout and types topLayout as a LinearLayout
 * instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivitySimulatedSecretBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout isVipLayout;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The pin-prefixed views and their unprefixed counterparts come from distinct ids and are
   * separate view objects, so a change applied to titleBar does not reach pinTitleBar.
   */
  @NonNull
  public final TextView pinStatusBar;

  @NonNull
  public final TitleBarView pinTitleBar;

  @NonNull
  public final TextView pinTitleBarBg;

  @NonNull
  public final LinearLayout pinTitleBarLayout;

  /**
   * Typed as SmartRefreshLayout from the com.scwang refresh library, so that library must be on
   * the classpath for this class to load.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView specialTrainingRcv;

  @NonNull
  public final TextView statusBar;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout titleBarLayout;

  /**
   * RelativeLayout here, while the SpecialTraining binding declares top_layout as a LinearLayout.
   * Code shared between the two screens cannot treat topLayout as one type.
   */
  @NonNull
  public final RelativeLayout topLayout;

  private ActivitySimulatedSecretBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout isVipLayout, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView pinStatusBar, @NonNull TitleBarView pinTitleBar,
      @NonNull TextView pinTitleBarBg, @NonNull LinearLayout pinTitleBarLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView specialTrainingRcv,
      @NonNull TextView statusBar, @NonNull TitleBarView titleBar,
      @NonNull LinearLayout titleBarLayout, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.isVipLayout = isVipLayout;
    this.nestedScrollView = nestedScrollView;
    this.pinStatusBar = pinStatusBar;
    this.pinTitleBar = pinTitleBar;
    this.pinTitleBarBg = pinTitleBarBg;
    this.pinTitleBarLayout = pinTitleBarLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.specialTrainingRcv = specialTrainingRcv;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySimulatedSecretBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false; nothing is attached, and the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySimulatedSecretBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root rather than parent. A true
    // attachToParent must come with a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_simulated_secret, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySimulatedSecretBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any lookup skips the return and reaches the exception. Later ids are never
    // queried once one fails.
    missingId: {
      id = R.id.is_vip_layout;
      RelativeLayout isVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (isVipLayout == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.pin_statusBar;
      TextView pinStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (pinStatusBar == null) {
        break missingId;
      }

      id = R.id.pin_titleBar;
      TitleBarView pinTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleBar == null) {
        break missingId;
      }

      id = R.id.pin_title_bar_bg;
      TextView pinTitleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleBarBg == null) {
        break missingId;
      }

      id = R.id.pin_titleBarLayout;
      LinearLayout pinTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.special_training_rcv;
      RecyclerView specialTrainingRcv = ViewBindings.findChildViewById(rootView, id);
      if (specialTrainingRcv == null) {
        break missingId;
      }

      // This screen uses the id statusBar; the share-app layout uses status_bar for its field of
      // the same name.
      id = R.id.statusBar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.titleBarLayout;
      LinearLayout titleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLayout == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed. The root must be a RelativeLayout for the
      // cast, and the arguments must stay in constructor order.
      return new ActivitySimulatedSecretBinding((RelativeLayout) rootView, isVipLayout,
          nestedScrollView, pinStatusBar, pinTitleBar, pinTitleBarBg, pinTitleBarLayout,
          smartRefreshLayout, specialTrainingRcv, statusBar, titleBar, titleBarLayout, topLayout);
    }
    // For example, if is_vip_layout and nestedScrollView exist but pin_statusBar does not, id is
    // R.id.pin_statusBar and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
