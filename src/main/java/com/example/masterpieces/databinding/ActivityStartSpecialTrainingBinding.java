/*
 * Holds typed references to the views of the activity_start_special_training layout, so screen
 * code reads fields instead of searching the tree. Both inflate overloads build the tree from that
 * layout and hand its root to bind, and bind can also be called on a tree built elsewhere. bind
 * looks up every child by ID in a fixed order. It calls the private constructor only once all of
 * them are found, so a binding never holds a null view, and the first absent ID ends the lookup
 * with an exception naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.FlowLayout;
import com.example.masterpieces.widget.TitleBarView;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every field is final and set once in the private constructor, so an instance only comes from
 * bind with all views already resolved.
 */
public final class ActivityStartSpecialTrainingBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView bonusPointsValueTv;

  @NonNull
  public final RecyclerView contentRcv;

  @NonNull
  public final TextView correctRateValueTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final FlowLayout goodSubjectFlowlayout;

  @NonNull
  public final ImageView goodSubjectIv;

  @NonNull
  public final ConstraintLayout goodSubjectLayout;

  @NonNull
  public final TextView goodSubjectTv;

  @NonNull
  public final ShapeableImageView iconIv;

  @NonNull
  public final TextView keypointTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout restTrainLayout;

  @NonNull
  public final TextView scoreValueTv;

  @NonNull
  public final TextView startEvaluationTv;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final ImageView wrongCircleIv;

  @NonNull
  public final ConstraintLayout wrongCircleLayout;

  @NonNull
  public final TextView wrongCircleTv;

  @NonNull
  public final FlowLayout wrongFlowlayout;

  @NonNull
  public final TextView wrongNumberValueTv;

  /**
   * Only assigns fields. Many neighbouring parameters are all TextView, so a reordered argument in
   * bind would still compile yet attach the wrong view to a field; keep the call and this list in
   * the same order.
   */
  private ActivityStartSpecialTrainingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView bonusPointsValueTv,
      @NonNull RecyclerView contentRcv, @NonNull TextView correctRateValueTv,
      @NonNull TextView descTv, @NonNull FlowLayout goodSubjectFlowlayout,
      @NonNull ImageView goodSubjectIv, @NonNull ConstraintLayout goodSubjectLayout,
      @NonNull TextView goodSubjectTv, @NonNull ShapeableImageView iconIv,
      @NonNull TextView keypointTv, @NonNull TextView nameTv, @NonNull LinearLayout restTrainLayout,
      @NonNull TextView scoreValueTv, @NonNull TextView startEvaluationTv,
      @NonNull TitleBarView titleBar, @NonNull ImageView wrongCircleIv,
      @NonNull ConstraintLayout wrongCircleLayout, @NonNull TextView wrongCircleTv,
      @NonNull FlowLayout wrongFlowlayout, @NonNull TextView wrongNumberValueTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.bonusPointsValueTv = bonusPointsValueTv;
    this.contentRcv = contentRcv;
    this.correctRateValueTv = correctRateValueTv;
    this.descTv = descTv;
    this.goodSubjectFlowlayout = goodSubjectFlowlayout;
    this.goodSubjectIv = goodSubjectIv;
    this.goodSubjectLayout = goodSubjectLayout;
    this.goodSubjectTv = goodSubjectTv;
    this.iconIv = iconIv;
    this.keypointTv = keypointTv;
    this.nameTv = nameTv;
    this.restTrainLayout = restTrainLayout;
    this.scoreValueTv = scoreValueTv;
    this.startEvaluationTv = startEvaluationTv;
    this.titleBar = titleBar;
    this.wrongCircleIv = wrongCircleIv;
    this.wrongCircleLayout = wrongCircleLayout;
    this.wrongCircleTv = wrongCircleTv;
    this.wrongFlowlayout = wrongFlowlayout;
    this.wrongNumberValueTv = wrongNumberValueTv;
  }

  /**
   * Returns the layout's own top view, never the parent it may have been added to.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching; with no parent, LayoutInflater builds no
   * LayoutParams for the root, so its layout_ attributes from the XML are not applied.
   */
  @NonNull
  public static ActivityStartSpecialTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets the inflater build LayoutParams of the parent's type from the root's
   * layout_ attributes even when attachToParent is false.
   */
  @NonNull
  public static ActivityStartSpecialTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is fixed to false because inflating with attach true returns the parent instead of
    // the layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.activity_start_special_training, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is already in parent when bind runs, so a missing-view exception leaves it
    // attached.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the layout's IDs; it checks them in field order and stops
   * at the first one absent.
   */
  @NonNull
  public static ActivityStartSpecialTrainingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    // Success returns from inside this labeled block, so the statements after it run only when a
    // break fires.
    missingId: {
      id = R.id.amount_tv;
      // findChildViewById returns null when no view below rootView has the ID; its result is cast
      // to the variable's type here, so a view with the right ID but another class throws
      // ClassCastException instead of reaching the null check.
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.bonus_points_value_tv;
      TextView bonusPointsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsValueTv == null) {
        break missingId;
      }

      id = R.id.content_rcv;
      RecyclerView contentRcv = ViewBindings.findChildViewById(rootView, id);
      if (contentRcv == null) {
        break missingId;
      }

      id = R.id.correct_rate_value_tv;
      TextView correctRateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (correctRateValueTv == null) {
        break missingId;
      }

      id = R.id.desc_tv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.good_subject_flowlayout;
      FlowLayout goodSubjectFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (goodSubjectFlowlayout == null) {
        break missingId;
      }

      id = R.id.good_subject_iv;
      ImageView goodSubjectIv = ViewBindings.findChildViewById(rootView, id);
      if (goodSubjectIv == null) {
        break missingId;
      }

      id = R.id.good_subject_layout;
      ConstraintLayout goodSubjectLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodSubjectLayout == null) {
        break missingId;
      }

      id = R.id.good_subject_tv;
      TextView goodSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (goodSubjectTv == null) {
        break missingId;
      }

      id = R.id.icon_iv;
      ShapeableImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.keypointTv;
      TextView keypointTv = ViewBindings.findChildViewById(rootView, id);
      if (keypointTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.rest_train_layout;
      LinearLayout restTrainLayout = ViewBindings.findChildViewById(rootView, id);
      if (restTrainLayout == null) {
        break missingId;
      }

      id = R.id.score_value_tv;
      TextView scoreValueTv = ViewBindings.findChildViewById(rootView, id);
      if (scoreValueTv == null) {
        break missingId;
      }

      id = R.id.start_evaluation_tv;
      TextView startEvaluationTv = ViewBindings.findChildViewById(rootView, id);
      if (startEvaluationTv == null) {
        break missingId;
      }

      // The titleBar ID is also used by the other layouts bound here; each lookup searches only
      // below this rootView, so the shared name does not clash.
      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.wrong_circle_iv;
      ImageView wrongCircleIv = ViewBindings.findChildViewById(rootView, id);
      if (wrongCircleIv == null) {
        break missingId;
      }

      id = R.id.wrong_circle_layout;
      ConstraintLayout wrongCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (wrongCircleLayout == null) {
        break missingId;
      }

      id = R.id.wrong_circle_tv;
      TextView wrongCircleTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongCircleTv == null) {
        break missingId;
      }

      id = R.id.wrong_flowlayout;
      FlowLayout wrongFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (wrongFlowlayout == null) {
        break missingId;
      }

      id = R.id.wrong_number_value_tv;
      TextView wrongNumberValueTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongNumberValueTv == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type makes this cast throw
      // ClassCastException after all lookups passed.
      return new ActivityStartSpecialTrainingBinding((RelativeLayout) rootView, amountTv,
          bonusPointsValueTv, contentRcv, correctRateValueTv, descTv, goodSubjectFlowlayout,
          goodSubjectIv, goodSubjectLayout, goodSubjectTv, iconIv, keypointTv, nameTv,
          restTrainLayout, scoreValueTv, startEvaluationTv, titleBar, wrongCircleIv,
          wrongCircleLayout, wrongCircleTv, wrongFlowlayout, wrongNumberValueTv);
    }
    // id still holds the ID whose lookup failed. For example, if every view up to
    // good_subject_layout is found but good_subject_tv is not, id equals R.id.good_subject_tv and
    // getResourceName gives its package:id/good_subject_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding exists on this path; the message carries the resource name found above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
