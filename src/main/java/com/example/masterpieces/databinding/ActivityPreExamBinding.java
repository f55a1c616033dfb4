/*
 * Binds the pre-exam layout, whose root is a RelativeLayout, to typed fields. The fields are a
 * NestedScrollView, a SmartRefreshLayout, a RecyclerView, a background TextView, a top layout, and
 * two parallel sets of status-bar TextView, TitleBarView and title-bar LinearLayout, one set
 * prefixed pin. inflate creates the view tree and hands it to bind. bind resolves the eleven
 * children in declaration order and either constructs the binding or throws for the first id that
 * is absent.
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

public final class ActivityPreExamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * pinStatusBar and statusBar are separate views found through different ids (pin_statusBar and
   * statusBar), so the layout must contain both.
   */
  @NonNull
  public final TextView pinStatusBar;

  @NonNull
  public final TitleBarView pinTitleBar;

  @NonNull
  public final TextView pinTitleBarBg;

  @NonNull
  public final LinearLayout pinTitleBarLayout;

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

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Private and reached only from bind after all eleven lookups succeed, so none of these fields
   * is null.
   */
  private ActivityPreExamBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityPreExamBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns a detached tree whose root has no layout
    // params from any parent; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated unattached and only added to parent when requested. bind then
    // runs on the same root in both cases.
    View root = inflater.inflate(R.layout.activity_pre_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreExamBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block stands in for eleven separate throws. Each null result breaks out with id
    // still set to the view being sought, and the code after the block turns that id into a name.
    // Lookups run in declaration order, so if both titleBar and top_layout are missing, only
    // titleBar is reported.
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
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout. Passing bind a root of another
      // type fails here with ClassCastException even though every child was found.
      return new ActivityPreExamBinding((RelativeLayout) rootView, nestedScrollView, pinStatusBar,
          pinTitleBar, pinTitleBarBg, pinTitleBarLayout, smartRefreshLayout, specialTrainingRcv,
          statusBar, titleBar, titleBarLayout, topLayout);
    }
    // getResourceName returns the full package:type/entry form, so the message identifies the
    // layout id exactly. It throws Resources.NotFoundException if these resources do not know the
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
