/*
 * Wraps the fragment_study layout and holds typed references to its LinearLayout root and its
 * sixteen child views, so callers reach them through fields instead of repeated id lookups. Both
 * inflate overloads end in bind. bind resolves every id in a fixed order and builds the binding
 * only when all of them are found; otherwise it throws, naming the first id that is absent. An
 * instance holds nothing but these final references, which the private constructor sets once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.FlowLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Every public field is final and never null on a returned instance, because bind calls the
 * constructor only after each lookup has produced a view.
 */
public final class FragmentStudyBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which gives the root its concrete LinearLayout
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout goodSubjectFlowlayout;

  @NonNull
  public final ImageView goodSubjectIv;

  @NonNull
  public final ConstraintLayout goodSubjectLayout;

  @NonNull
  public final TextView goodSubjectTv;

  @NonNull
  public final LinearLayout simulatedSecretVolumeLayout;

  @NonNull
  public final TextView simulationTestDescTv;

  @NonNull
  public final TextView simulationTestTv;

  @NonNull
  public final ImageView studyTestIv;

  @NonNull
  public final TextView tvSimulatedSecretVolume;

  @NonNull
  public final TabLayout typeTabLayout;

  @NonNull
  public final ImageView wrongCircleIv;

  @NonNull
  public final ConstraintLayout wrongCircleLayout;

  @NonNull
  public final TextView wrongCircleTv;

  @NonNull
  public final FlowLayout wrongFlowlayout;

  @NonNull
  public final TextView wrongQuestionDescTv;

  @NonNull
  public final TextView wrongQuestionTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentStudyBinding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout goodSubjectFlowlayout, @NonNull ImageView goodSubjectIv,
      @NonNull ConstraintLayout goodSubjectLayout, @NonNull TextView goodSubjectTv,
      @NonNull LinearLayout simulatedSecretVolumeLayout, @NonNull TextView simulationTestDescTv,
      @NonNull TextView simulationTestTv, @NonNull ImageView studyTestIv,
      @NonNull TextView tvSimulatedSecretVolume, @NonNull TabLayout typeTabLayout,
      @NonNull ImageView wrongCircleIv, @NonNull ConstraintLayout wrongCircleLayout,
      @NonNull TextView wrongCircleTv, @NonNull FlowLayout wrongFlowlayout,
      @NonNull TextView wrongQuestionDescTv, @NonNull TextView wrongQuestionTv) {
    this.rootView = rootView;
    this.goodSubjectFlowlayout = goodSubjectFlowlayout;
    this.goodSubjectIv = goodSubjectIv;
    this.goodSubjectLayout = goodSubjectLayout;
    this.goodSubjectTv = goodSubjectTv;
    this.simulatedSecretVolumeLayout = simulatedSecretVolumeLayout;
    this.simulationTestDescTv = simulationTestDescTv;
    this.simulationTestTv = simulationTestTv;
    this.studyTestIv = studyTestIv;
    this.tvSimulatedSecretVolume = tvSimulatedSecretVolume;
    this.typeTabLayout = typeTabLayout;
    this.wrongCircleIv = wrongCircleIv;
    this.wrongCircleLayout = wrongCircleLayout;
    this.wrongCircleTv = wrongCircleTv;
    this.wrongFlowlayout = wrongFlowlayout;
    this.wrongQuestionDescTv = wrongQuestionDescTv;
    this.wrongQuestionTv = wrongQuestionTv;
  }

  /**
   * The covariant return narrows ViewBinding's View to LinearLayout, so callers need no cast to
   * use LinearLayout methods on the root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout_ attributes get no LayoutParams from a container, and
   * nothing is attached.
   */
  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false even when attaching, because LayoutInflater would otherwise
    // return parent rather than the new root, and bind would then search and cast the wrong view.
    // Passing parent still lets the root's own layout params be built for that container.
    View root = inflater.inflate(R.layout.fragment_study, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also serves a view that was inflated from fragment_study elsewhere. rootView must be a
   * LinearLayout, but that cast runs only after all sixteen lookups have succeeded.
   */
  @NonNull
  public static FragmentStudyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores id before its lookup, so after a break id names the failed one. For
    // example, if good_subject_iv is absent, the break leaves id equal to R.id.good_subject_iv,
    // and the later ids are never checked even if they are missing as well.
    missingId: {
      id = R.id.good_subject_flowlayout;
      // findChildViewById returns null instead of throwing when the id is not found. Its generic
      // result is cast to the declared type, so a view of another class under this id fails with
      // ClassCastException.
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

      id = R.id.simulated_secret_volume_layout;
      LinearLayout simulatedSecretVolumeLayout = ViewBindings.findChildViewById(rootView, id);
      if (simulatedSecretVolumeLayout == null) {
        break missingId;
      }

      id = R.id.simulation_test_desc_tv;
      TextView simulationTestDescTv = ViewBindings.findChildViewById(rootView, id);
      if (simulationTestDescTv == null) {
        break missingId;
      }

      id = R.id.simulation_test_tv;
      TextView simulationTestTv = ViewBindings.findChildViewById(rootView, id);
      if (simulationTestTv == null) {
        break missingId;
      }

      id = R.id.study_test_iv;
      ImageView studyTestIv = ViewBindings.findChildViewById(rootView, id);
      if (studyTestIv == null) {
        break missingId;
      }

      id = R.id.tv_simulated_secret_volume;
      TextView tvSimulatedSecretVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvSimulatedSecretVolume == null) {
        break missingId;
      }

      id = R.id.typeTabLayout;
      TabLayout typeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTabLayout == null) {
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

      id = R.id.wrong_question_desc_tv;
      TextView wrongQuestionDescTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionDescTv == null) {
        break missingId;
      }

      id = R.id.wrong_question_tv;
      TextView wrongQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (wrongQuestionTv == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so every argument satisfies the constructor's
      // non-null contract.
      return new FragmentStudyBinding((LinearLayout) rootView, goodSubjectFlowlayout, goodSubjectIv,
          goodSubjectLayout, goodSubjectTv, simulatedSecretVolumeLayout, simulationTestDescTv,
          simulationTestTv, studyTestIv, tvSimulatedSecretVolume, typeTabLayout, wrongCircleIv,
          wrongCircleLayout, wrongCircleTv, wrongFlowlayout, wrongQuestionDescTv, wrongQuestionTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form so the message is readable, and it throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A required view that could not be found is reported as a NullPointerException, with the
    // resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
