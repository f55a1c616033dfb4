/*
 * Wraps the activity-list layout, giving typed access to two TextViews, two ImageViews, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads funnel into bind. bind finds the
 * six children beneath the root in order, casts the root to LinearLayout and builds the instance
 * through the private constructor. The first missing id aborts binding with a NullPointerException
 * that names it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNewActivityListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is a LinearLayout because bind casts the root to that type,
   * so a different root element fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllActivityCursor;

  @NonNull
  public final ImageView ivMyActivityCursor;

  @NonNull
  public final RecyclerView newActivityRcv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvAllActivity;

  @NonNull
  public final TextView tvMyActivity;

  /**
   * Private; bind calls it only once all six lookups are non-null.
   */
  private ActivityNewActivityListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAllActivityCursor, @NonNull ImageView ivMyActivityCursor,
      @NonNull RecyclerView newActivityRcv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvAllActivity, @NonNull TextView tvMyActivity) {
    this.rootView = rootView;
    this.ivAllActivityCursor = ivAllActivityCursor;
    this.ivMyActivityCursor = ivMyActivityCursor;
    this.newActivityRcv = newActivityRcv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvAllActivity = tvAllActivity;
    this.tvMyActivity = tvMyActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewActivityListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewActivityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_new_activity_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewActivityListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out of this block to the error code below it, skipping the return.
    missingId: {
      id = R.id.iv_all_activity_cursor;
      ImageView ivAllActivityCursor = ViewBindings.findChildViewById(rootView, id);
      if (ivAllActivityCursor == null) {
        break missingId;
      }

      id = R.id.iv_my_activity_cursor;
      ImageView ivMyActivityCursor = ViewBindings.findChildViewById(rootView, id);
      if (ivMyActivityCursor == null) {
        break missingId;
      }

      id = R.id.new_activity_rcv;
      RecyclerView newActivityRcv = ViewBindings.findChildViewById(rootView, id);
      if (newActivityRcv == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_activity;
      TextView tvAllActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvAllActivity == null) {
        break missingId;
      }

      id = R.id.tv_my_activity;
      TextView tvMyActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvMyActivity == null) {
        break missingId;
      }

      return new ActivityNewActivityListBinding((LinearLayout) rootView, ivAllActivityCursor,
          ivMyActivityCursor, newActivityRcv, smartRefreshLayout, tvAllActivity, tvMyActivity);
    }
    // Example: if tv_all_activity is missing, id is R.id.tv_all_activity after four successful
    // lookups, and tv_my_activity is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
