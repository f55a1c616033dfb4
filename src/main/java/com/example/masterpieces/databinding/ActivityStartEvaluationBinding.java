/*
 * Binds the views of the activity_start_evaluation layout to typed fields. Either inflate overload
 * builds the view tree and calls bind on its root. bind resolves twenty-one children by id, one
 * after another, and passes them to the private constructor only when all of them are present. The
 * fields include two parallel groups of views: statusBar, titleBar and titleBarLayout, and the
 * pin-prefixed status bar, title bar, background and layout. Each field holds its own reference,
 * set once, so code can address either group directly. A missing id aborts binding with an
 * exception that names the first one not found.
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

public final class ActivityStartEvaluationBinding implements ViewBinding {
  /**
   * Same object getRoot returns; bind casts the root to RelativeLayout, so the layout's top
   * element must stay one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout averageScoreLayout;

  @NonNull
  public final TextView averageScoreTv;

  @NonNull
  public final TextView averageScoreValueTv;

  @NonNull
  public final ImageView bgImageIv;

  @NonNull
  public final RecyclerView evaluationRcv;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The pin-prefixed fields are separate views from statusBar and titleBar, looked up by their own
   * ids, so changing one group in code leaves the other untouched.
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
  public final TextView scoreTv;

  @NonNull
  public final TextView scoreValueTv;

  @NonNull
  public final TextView selectEvaluationTv;

  @NonNull
  public final TextView startEvaluationTv;

  @NonNull
  public final TextView statusBar;

  @NonNull
  public final TextView subjectOrderTv;

  @NonNull
  public final TextView testTimesTv;

  @NonNull
  public final TextView testTimesValueTv;

  /**
   * One of two TitleBarView fields; the other is pinTitleBar, and each is found by a different id.
   */
  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final LinearLayout titleBarLayout;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Private, so instances exist only after bind found every view; the constructor just copies the
   * references.
   */
  private ActivityStartEvaluationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout averageScoreLayout, @NonNull TextView averageScoreTv,
      @NonNull TextView averageScoreValueTv, @NonNull ImageView bgImageIv,
      @NonNull RecyclerView evaluationRcv, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView pinStatusBar, @NonNull TitleBarView pinTitleBar,
      @NonNull TextView pinTitleBarBg, @NonNull LinearLayout pinTitleBarLayout,
      @NonNull TextView scoreTv, @NonNull TextView scoreValueTv,
      @NonNull TextView selectEvaluationTv, @NonNull TextView startEvaluationTv,
      @NonNull TextView statusBar, @NonNull TextView subjectOrderTv, @NonNull TextView testTimesTv,
      @NonNull TextView testTimesValueTv, @NonNull TitleBarView titleBar,
      @NonNull LinearLayout titleBarLayout, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.averageScoreLayout = averageScoreLayout;
    this.averageScoreTv = averageScoreTv;
    this.averageScoreValueTv = averageScoreValueTv;
    this.bgImageIv = bgImageIv;
    this.evaluationRcv = evaluationRcv;
    this.nestedScrollView = nestedScrollView;
    this.pinStatusBar = pinStatusBar;
    this.pinTitleBar = pinTitleBar;
    this.pinTitleBarBg = pinTitleBarBg;
    this.pinTitleBarLayout = pinTitleBarLayout;
    this.scoreTv = scoreTv;
    this.scoreValueTv = scoreValueTv;
    this.selectEvaluationTv = selectEvaluationTv;
    this.startEvaluationTv = startEvaluationTv;
    this.statusBar = statusBar;
    this.subjectOrderTv = subjectOrderTv;
    this.testTimesTv = testTimesTv;
    this.testTimesValueTv = testTimesValueTv;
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
  public static ActivityStartEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is neither given a container's layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, which bind needs; when
    // attachToParent is true the root is added to parent afterwards, and the params from parent
    // still apply.
    View root = inflater.inflate(R.layout.activity_start_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Control reaches the statements after this block only through a break, so the throw below
    // runs solely when a lookup returned null.
    missingId: {
      id = R.id.average_score_layout;
      // findChildViewById searches the views beneath rootView, at any depth, in child order, and
      // returns null if rootView is not a ViewGroup.
      LinearLayout averageScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (averageScoreLayout == null) {
        break missingId;
      }

      id = R.id.average_score_tv;
      TextView averageScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (averageScoreTv == null) {
        break missingId;
      }

      id = R.id.average_score_value_tv;
      TextView averageScoreValueTv = ViewBindings.findChildViewById(rootView, id);
      if (averageScoreValueTv == null) {
        break missingId;
      }

      id = R.id.bg_image_iv;
      ImageView bgImageIv = ViewBindings.findChildViewById(rootView, id);
      if (bgImageIv == null) {
        break missingId;
      }

      id = R.id.evaluation_rcv;
      RecyclerView evaluationRcv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationRcv == null) {
        break missingId;
      }

      // Id names in this layout mix camelCase and snake_case (nestedScrollView, pin_statusBar,
      // statusBar, titleBar); each R.id name here must match the id in the layout exactly.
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
      // pinTitleBar is resolved here independently of pinTitleBarLayout, even though it may sit
      // inside it, because the search reaches nested views.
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

      id = R.id.score_tv;
      TextView scoreTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.score_value_tv;
      TextView scoreValueTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreValueTv == null) {
        break missingId;
      }

      id = R.id.select_evaluation_tv;
      TextView selectEvaluationTv = ViewBindings.findChildViewById(rootView, id);
      if (selectEvaluationTv == null) {
        break missingId;
      }

      id = R.id.start_evaluation_tv;
      TextView startEvaluationTv = ViewBindings.findChildViewById(rootView, id);
      if (startEvaluationTv == null) {
        break missingId;
      }

      id = R.id.statusBar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.subject_order_tv;
      TextView subjectOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectOrderTv == null) {
        break missingId;
      }

      id = R.id.test_times_tv;
      TextView testTimesTv = ViewBindings.findChildViewById(rootView, id);
      if (testTimesTv == null) {
        break missingId;
      }

      id = R.id.test_times_value_tv;
      TextView testTimesValueTv = ViewBindings.findChildViewById(rootView, id);
      if (testTimesValueTv == null) {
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

      // Argument order must follow the constructor's parameter list; most arguments are TextViews,
      // so a swap would compile yet bind the wrong views.
      return new ActivityStartEvaluationBinding((RelativeLayout) rootView, averageScoreLayout,
          averageScoreTv, averageScoreValueTv, bgImageIv, evaluationRcv, nestedScrollView,
          pinStatusBar, pinTitleBar, pinTitleBarBg, pinTitleBarLayout, scoreTv, scoreValueTv,
          selectEvaluationTv, startEvaluationTv, statusBar, subjectOrderTv, testTimesTv,
          testTimesValueTv, titleBar, titleBarLayout, topLayout);
    }
    // id holds the value set just before the failed lookup; if, say, everything through score_tv
    // resolves but score_value_tv does not, the message names score_value_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
