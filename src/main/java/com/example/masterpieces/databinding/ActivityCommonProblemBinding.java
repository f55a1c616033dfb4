/*
 * Inflates activity_common_problem and binds a RecyclerView and a SmartRefreshLayout under a
 * LinearLayout root. The inflate overloads lead to bind. bind looks up problem_acv and then
 * smartRefreshLayout, and it builds the binding only if both exist; otherwise it throws for the
 * first one missing.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommonProblemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView problemAcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityCommonProblemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView problemAcv, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.problemAcv = problemAcv;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with false: the view is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root. Attaching happens only through
    // addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_common_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonProblemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.problem_acv;
      // id is set first, so a missing problem_acv leaves its id in place for the error message.
      RecyclerView problemAcv = ViewBindings.findChildViewById(rootView, id);
      if (problemAcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Requires the inflated root to be a LinearLayout; any other root type fails the cast.
      return new ActivityCommonProblemBinding((LinearLayout) rootView, problemAcv,
          smartRefreshLayout);
    }
    // Only a break leads here. The failing id is turned into its resource name before the
    // NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
