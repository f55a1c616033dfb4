/*
 * Maps R.layout.activity_special_training onto eleven typed fields under a RelativeLayout root: a
 * refresh container, a nested scroll view, a RecyclerView and two separately identified title-bar
 * sets. inflate reads the layout detached, adds it to a parent only when attachToParent is true,
 * and delegates to bind. bind resolves each id in declaration order. It returns an instance only
 * if every view exists, and otherwise throws a NullPointerException that names the first absent
 * id.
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

public final class ActivitySpecialTrainingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pinStatusBar;

  /**
   * pinTitleBar and titleBar come from different ids, so they are two distinct TitleBarView
   * objects; configuring one leaves the other as inflated.
   */
  @NonNull
  public final TitleBarView pinTitleBar;

  @NonNull
  public final TextView pinTitleBarBg;

  @NonNull
  public final LinearLayout pinTitleBarLayout;

  /**
   * Declared as SmartRefreshLayout, so the com.scwang refresh library must be available for this
   * class to load.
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
   * LinearLayout here, whereas ActivitySimulatedSecretBinding types its topLayout as
   * RelativeLayout; the same id resolves to different classes in the two layouts.
   */
  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private; bind is the only caller and passes views that have already been null-checked.
   */
  private ActivitySpecialTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView pinStatusBar,
      @NonNull TitleBarView pinTitleBar, @NonNull TextView pinTitleBarBg,
      @NonNull LinearLayout pinTitleBarLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView specialTrainingRcv, @NonNull TextView statusBar,
      @NonNull TitleBarView titleBar, @NonNull LinearLayout titleBarLayout,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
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
  public static ActivitySpecialTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned View is the layout root that bind casts. When
    // attachToParent is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_special_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialTrainingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Every break jumps past the return to the exception, so the block completes normally only by
    // returning a full binding.
    missingId: {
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

      // Uses the id statusBar, the same constant the SimulatedSecret binding uses, not the
      // share-app layout's status_bar.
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

      // The variable's type is LinearLayout, so the view with this id in this layout must be one,
      // or the assignment throws ClassCastException.
      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // All eleven views were found. The root must be a RelativeLayout for the cast, and the
      // argument order must match the constructor, since several arguments share a type.
      return new ActivitySpecialTrainingBinding((RelativeLayout) rootView, nestedScrollView,
          pinStatusBar, pinTitleBar, pinTitleBarBg, pinTitleBarLayout, smartRefreshLayout,
          specialTrainingRcv, statusBar, titleBar, titleBarLayout, topLayout);
    }
    // For example, if nestedScrollView is found but pin_statusBar is not, id is R.id.pin_statusBar
    // and the message reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
