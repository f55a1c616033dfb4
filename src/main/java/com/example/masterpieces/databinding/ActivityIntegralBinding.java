/*
 * Holds direct references to the views of the activity_integral layout, so callers reach them
 * without doing their own lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind finds each required child by id in a fixed order and stops at the first one that is
 * absent, throwing with that id's resource name. When bind succeeds, every public field refers to
 * a view under the root, and getRoot returns the root itself as a RelativeLayout. The constructor
 * is private, so instances exist only through bind.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.TitleBarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityIntegralBinding implements ViewBinding {
  /**
   * This is the layout root. It is kept private and reached through getRoot, which is the one
   * method the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView countTv;

  @NonNull
  public final TextView countValueTv;

  @NonNull
  public final ImageView iconIv;

  /**
   * The binding sets neither an adapter nor a layout manager on this list, so the caller must set
   * both before it shows anything.
   */
  @NonNull
  public final RecyclerView integralRcv;

  @NonNull
  public final TextView integralRuleTv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView pinStatusBar;

  /**
   * pinTitleBar and titleBar are bound from two different ids, so they are two distinct
   * TitleBarView objects, and changing one leaves the other as it was.
   */
  @NonNull
  public final TitleBarView pinTitleBar;

  @NonNull
  public final TextView pinTitleBarBg;

  @NonNull
  public final LinearLayout pinTitleBarLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView statusBar;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private ActivityIntegralBinding(@NonNull RelativeLayout rootView, @NonNull TextView countTv,
      @NonNull TextView countValueTv, @NonNull ImageView iconIv,
      @NonNull RecyclerView integralRcv, @NonNull TextView integralRuleTv,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView pinStatusBar,
      @NonNull TitleBarView pinTitleBar, @NonNull TextView pinTitleBarBg,
      @NonNull LinearLayout pinTitleBarLayout, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView statusBar, @NonNull TitleBarView titleBar,
      @NonNull LinearLayout titleBarLayout, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.countValueTv = countValueTv;
    this.iconIv = iconIv;
    this.integralRcv = integralRcv;
    this.integralRuleTv = integralRuleTv;
    this.nestedScrollView = nestedScrollView;
    this.pinStatusBar = pinStatusBar;
    this.pinTitleBar = pinTitleBar;
    this.pinTitleBarBg = pinTitleBarBg;
    this.pinTitleBarLayout = pinTitleBarLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.titleBarLayout = titleBarLayout;
    this.topLayout = topLayout;
  }

  /**
   * Returns the root that was handed to bind, with no further lookup, so repeated calls give the
   * same object.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater does not apply the
   * layout parameters that the root declares in XML.
   */
  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so inflate returns the layout root rather than the parent;
    // the parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.activity_integral, parent, false);
    // Attachment is done by hand after inflation. If attachToParent is true, a parent is required,
    // because a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all fifteen child views from a root that is already inflated. The root need not come
   * from inflate, as long as it holds every one of these ids.
   */
  @NonNull
  public static ActivityIntegralBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup leaves this labelled block and jumps to the error code below it. Because
    // id always holds the last id tried, it names the view that was missing.
    missingId: {
      // Lookups run in this order. If both count_value_tv and top_layout are absent, the message
      // names count_value_tv, because the search stops at the first failure.
      id = R.id.count_tv;
      TextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = R.id.count_value_tv;
      TextView countValueTv = ViewBindings.findChildViewById(rootView, id);
      if (countValueTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.integral_rcv;
      RecyclerView integralRcv = ViewBindings.findChildViewById(rootView, id);
      if (integralRcv == null) {
        break missingId;
      }

      id = R.id.integral_rule_tv;
      TextView integralRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (integralRuleTv == null) {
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
      // The lookup's generic result is assigned to SmartRefreshLayout. If a view of another class
      // carries this id, the assignment throws ClassCastException inside bind.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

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
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after every lookup. A root of another type
      // therefore passes all fifteen lookups and then fails with ClassCastException.
      return new ActivityIntegralBinding((RelativeLayout) rootView, countTv, countValueTv, iconIv,
          integralRcv, integralRuleTv, nestedScrollView, pinStatusBar, pinTitleBar, pinTitleBarBg,
          pinTitleBarLayout, smartRefreshLayout, statusBar, titleBar, titleBarLayout, topLayout);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.example.masterpieces:id/count_tv, so the message identifies the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
