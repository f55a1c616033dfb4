/*
 * Holds typed references to the views of the evaluation-completed screen. inflate builds the tree
 * from R.layout.activity_evaluation_completed and passes its root to bind, which finds sixteen
 * child views by id and gives them, with the root, to the private constructor. Callers then read
 * the public final fields and call getRoot. Every call to inflate or bind builds a new object over
 * the views it was given, and no state is shared between instances. If a child is absent, binding
 * stops with a NullPointerException that names the first missing id in lookup order.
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
import com.example.masterpieces.widget.TitleBarView;

/**
 * The constructor is private, so an instance can only come from bind, and every field in an
 * instance is non-null.
 */
public final class ActivityEvaluationCompletedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView answerDetailsTv;

  @NonNull
  public final TextView bonusPointsTv;

  @NonNull
  public final TextView bonusPointsValueTv;

  @NonNull
  public final TextView continueStudyTv;

  @NonNull
  public final TextView correctRateTv;

  @NonNull
  public final TextView correctRateValueTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final ImageView evaluationIconIv;

  @NonNull
  public final TextView exitTv;

  @NonNull
  public final TextView statusBar;

  @NonNull
  public final TextView thisScoreTv;

  @NonNull
  public final TextView thisScoreValueTv;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView wellKnownSayingTv;

  @NonNull
  public final TextView wrongNumberTv;

  @NonNull
  public final TextView wrongNumberValueTv;

  private ActivityEvaluationCompletedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView answerDetailsTv, @NonNull TextView bonusPointsTv,
      @NonNull TextView bonusPointsValueTv, @NonNull TextView continueStudyTv,
      @NonNull TextView correctRateTv, @NonNull TextView correctRateValueTv,
      @NonNull TextView durationTv, @NonNull ImageView evaluationIconIv, @NonNull TextView exitTv,
      @NonNull TextView statusBar, @NonNull TextView thisScoreTv, @NonNull TextView thisScoreValueTv,
      @NonNull TitleBarView titleBar, @NonNull TextView wellKnownSayingTv,
      @NonNull TextView wrongNumberTv, @NonNull TextView wrongNumberValueTv) {
    // The constructor only stores references and does no checks of its own, because bind has
    // already rejected null for each argument.
    this.rootView = rootView;
    this.answerDetailsTv = answerDetailsTv;
    this.bonusPointsTv = bonusPointsTv;
    this.bonusPointsValueTv = bonusPointsValueTv;
    this.continueStudyTv = continueStudyTv;
    this.correctRateTv = correctRateTv;
    this.correctRateValueTv = correctRateValueTv;
    this.durationTv = durationTv;
    this.evaluationIconIv = evaluationIconIv;
    this.exitTv = exitTv;
    this.statusBar = statusBar;
    this.thisScoreTv = thisScoreTv;
    this.thisScoreValueTv = thisScoreValueTv;
    this.titleBar = titleBar;
    this.wellKnownSayingTv = wellKnownSayingTv;
    this.wrongNumberTv = wrongNumberTv;
    this.wrongNumberValueTv = wrongNumberValueTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view object that was handed to bind, so it can serve directly as the
    // activity's content view.
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container. This suits
    // callers that attach the tree themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here because inflating with true would return the parent, not the
    // layout root. parent only supplies layout params, and attaching is a separate step below, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_evaluation_completed, parent, false);
    // If attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationCompletedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path below. The block can
    // only end normally through its return.
    missingId: {
      id = R.id.answer_details_tv;
      // findChildViewById is generic, so this assignment carries a runtime cast. A view with this
      // id of a different class throws ClassCastException; it is not reported as missing.
      TextView answerDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailsTv == null) {
        break missingId;
      }

      id = R.id.bonus_points_tv;
      TextView bonusPointsTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsTv == null) {
        break missingId;
      }

      id = R.id.bonus_points_value_tv;
      TextView bonusPointsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (bonusPointsValueTv == null) {
        break missingId;
      }

      id = R.id.continue_study_tv;
      TextView continueStudyTv = ViewBindings.findChildViewById(rootView, id);
      if (continueStudyTv == null) {
        break missingId;
      }

      id = R.id.correct_rate_tv;
      TextView correctRateTv = ViewBindings.findChildViewById(rootView, id);
      if (correctRateTv == null) {
        break missingId;
      }

      id = R.id.correct_rate_value_tv;
      TextView correctRateValueTv = ViewBindings.findChildViewById(rootView, id);
      if (correctRateValueTv == null) {
        break missingId;
      }

      // Lookups run in a fixed order and the first miss stops binding. For example, if duration_tv
      // and exit_tv are both absent, only duration_tv is named in the message.
      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.evaluation_icon_iv;
      ImageView evaluationIconIv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationIconIv == null) {
        break missingId;
      }

      id = R.id.exit_tv;
      TextView exitTv = ViewBindings.findChildViewById(rootView, id);
      if (exitTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.this_score_tv;
      TextView thisScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (thisScoreTv == null) {
        break missingId;
      }

      id = R.id.this_score_value_tv;
      TextView thisScoreValueTv = ViewBindings.findChildViewById(rootView, id);
      if (thisScoreValueTv == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.well_known_saying_tv;
      TextView wellKnownSayingTv = ViewBindings.findChildViewById(rootView, id);
      if (wellKnownSayingTv == null) {
        break missingId;
      }

      id = R.id.wrong_number_tv;
      TextView wrongNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongNumberTv == null) {
        break missingId;
      }

      id = R.id.wrong_number_value_tv;
      TextView wrongNumberValueTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongNumberValueTv == null) {
        break missingId;
      }

      // This line is reached only when all sixteen lookups returned views.
      return new ActivityEvaluationCompletedBinding((RelativeLayout) rootView, answerDetailsTv,
          bonusPointsTv, bonusPointsValueTv, continueStudyTv, correctRateTv, correctRateValueTv,
          durationTv, evaluationIconIv, exitTv, statusBar, thisScoreTv, thisScoreValueTv, titleBar,
          wellKnownSayingTv, wrongNumberTv, wrongNumberValueTv);
    }
    // id still holds the id of the failed lookup, because each id is assigned just before its own
    // search. getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller never gets a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
