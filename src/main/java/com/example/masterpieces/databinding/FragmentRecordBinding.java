/*
 * Binds the fragment_record layout. inflate builds the tree and passes its root to bind, which
 * looks up sixteen children in a fixed order, stops at the first one absent and reports it by
 * resource name. One child, empty_layout, is not kept as a view but wrapped in its own
 * ViewEmptyRecordBinding, so this binding holds a nested binding. The root is cast to LinearLayout
 * and everything goes to the private constructor, so a returned binding has every view field set
 * to a found view.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView correctRateTv;

  @NonNull
  public final TextView correctRateValueTv;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView durationValueTv;

  /**
   * A nested binding rather than a view, built in bind from the view found under empty_layout. Its
   * children are reached through its own fields.
   */
  @NonNull
  public final ViewEmptyRecordBinding emptyLayout;

  @NonNull
  public final TextView evaluationRecordTv;

  @NonNull
  public final TextView learningRecordsTv;

  @NonNull
  public final RecyclerView recordRcv;

  @NonNull
  public final LinearLayout rgbBottom;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView specialRecordsTv;

  @NonNull
  public final TextView studyCountTv;

  @NonNull
  public final TextView studyCountValueTv;

  @NonNull
  public final TextView testRecordsTv;

  /**
   * Typed ConstraintLayout here, while the vip_iv id in the other two bindings of this package
   * yields an ImageView. Each binding takes the type from its own layout alone.
   */
  @NonNull
  public final ConstraintLayout vipIv;

  /**
   * Arguments are positional and many share the type TextView, so the call in bind must keep this
   * exact order. A swap compiles but wires fields to the wrong views.
   */
  private FragmentRecordBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView correctRateTv, @NonNull TextView correctRateValueTv,
      @NonNull TextView durationTv, @NonNull TextView durationValueTv,
      @NonNull ViewEmptyRecordBinding emptyLayout, @NonNull TextView evaluationRecordTv,
      @NonNull TextView learningRecordsTv, @NonNull RecyclerView recordRcv,
      @NonNull LinearLayout rgbBottom, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView specialRecordsTv, @NonNull TextView studyCountTv,
      @NonNull TextView studyCountValueTv, @NonNull TextView testRecordsTv,
      @NonNull ConstraintLayout vipIv) {
    this.rootView = rootView;
    this.banner = banner;
    this.correctRateTv = correctRateTv;
    this.correctRateValueTv = correctRateValueTv;
    this.durationTv = durationTv;
    this.durationValueTv = durationValueTv;
    this.emptyLayout = emptyLayout;
    this.evaluationRecordTv = evaluationRecordTv;
    this.learningRecordsTv = learningRecordsTv;
    this.recordRcv = recordRcv;
    this.rgbBottom = rgbBottom;
    this.smartRefreshLayout = smartRefreshLayout;
    this.specialRecordsTv = specialRecordsTv;
    this.studyCountTv = studyCountTv;
    this.studyCountValueTv = studyCountValueTv;
    this.testRecordsTv = testRecordsTv;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so bind always receives the layout's own root. Attachment, when asked
    // for, happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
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

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.duration_value_tv;
      TextView durationValueTv = ViewBindings.findChildViewById(rootView, id);
      if (durationValueTv == null) {
        break missingId;
      }

      id = R.id.empty_layout;
      // Found as a plain View because the field keeps a binding, not this view. The null check
      // still reports empty_layout by name if it is absent.
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. The nested binding is therefore built even if a later
      // child such as evaluation_record_tv turns out to be missing and the whole bind then throws.
      ViewEmptyRecordBinding binding_emptyLayout = ViewEmptyRecordBinding.bind(emptyLayout);

      id = R.id.evaluation_record_tv;
      TextView evaluationRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (evaluationRecordTv == null) {
        break missingId;
      }

      id = R.id.learning_records_tv;
      TextView learningRecordsTv = ViewBindings.findChildViewById(rootView, id);
      if (learningRecordsTv == null) {
        break missingId;
      }

      id = R.id.record_rcv;
      RecyclerView recordRcv = ViewBindings.findChildViewById(rootView, id);
      if (recordRcv == null) {
        break missingId;
      }

      id = R.id.rgb_bottom;
      LinearLayout rgbBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgbBottom == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // A found view of another class fails at this assignment with ClassCastException, not with
      // the missing-view error below.
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.special_records_tv;
      TextView specialRecordsTv = ViewBindings.findChildViewById(rootView, id);
      if (specialRecordsTv == null) {
        break missingId;
      }

      id = R.id.study_count_tv;
      TextView studyCountTv = ViewBindings.findChildViewById(rootView, id);
      if (studyCountTv == null) {
        break missingId;
      }

      id = R.id.study_count_value_tv;
      TextView studyCountValueTv = ViewBindings.findChildViewById(rootView, id);
      if (studyCountValueTv == null) {
        break missingId;
      }

      id = R.id.test_records_tv;
      TextView testRecordsTv = ViewBindings.findChildViewById(rootView, id);
      if (testRecordsTv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ConstraintLayout vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw empty_layout view. The root cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new FragmentRecordBinding((LinearLayout) rootView, banner, correctRateTv,
          correctRateValueTv, durationTv, durationValueTv, binding_emptyLayout, evaluationRecordTv,
          learningRecordsTv, recordRcv, rgbBottom, smartRefreshLayout, specialRecordsTv,
          studyCountTv, studyCountValueTv, testRecordsTv, vipIv);
    }
    // Example: with every child up to record_rcv present and rgb_bottom absent, id still holds
    // R.id.rgb_bottom here. The message names that resource, and no later child was checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
