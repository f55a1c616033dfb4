/*
 * Binds the views of activity_teacher_explain_list: a RecyclerView, a SmartRefreshLayout, a
 * TextView and a Material TabLayout under a LinearLayout root. inflate creates the tree and
 * forwards the root to bind. bind looks up each child by ID and either returns a complete binding
 * or throws naming the first ID it could not find.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTeacherExplainListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView explanationRcv;

  /**
   * SmartRefreshLayout is the refresh container from the scwang smart refresh library; this
   * binding attaches no refresh or load-more listeners.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView typeList;

  /**
   * Stored as found; this class adds no tabs.
   */
  @NonNull
  public final TabLayout typeTabLayout;

  private ActivityTeacherExplainListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView explanationRcv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView typeList, @NonNull TabLayout typeTabLayout) {
    this.rootView = rootView;
    this.explanationRcv = explanationRcv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.typeList = typeList;
    this.typeTabLayout = typeTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherExplainListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no LayoutParams from a container, so its layout_ attributes
    // from the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherExplainListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_teacher_explain_list, parent, false);
    // Calling addView here rather than letting the inflater attach keeps root pointing at the
    // layout's own top view; parent must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherExplainListBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below with its ID.
    int id;
    missingId: {
      // explanation_rcv is also an ID in the teacher explain details layout; findChildViewById
      // only searches below this rootView, so each binding gets its own RecyclerView.
      id = R.id.explanation_rcv;
      RecyclerView explanationRcv = ViewBindings.findChildViewById(rootView, id);
      if (explanationRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.type_list;
      TextView typeList = ViewBindings.findChildViewById(rootView, id);
      if (typeList == null) {
        break missingId;
      }

      id = R.id.typeTabLayout;
      TabLayout typeTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeTabLayout == null) {
        break missingId;
      }

      return new ActivityTeacherExplainListBinding((LinearLayout) rootView, explanationRcv,
          smartRefreshLayout, typeList, typeTabLayout);
    }
    // Runs only when a lookup failed; for a missing tab layout, id is R.id.typeTabLayout and the
    // message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
