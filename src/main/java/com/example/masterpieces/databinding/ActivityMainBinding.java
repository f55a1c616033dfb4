/*
 * Binds the activity_main layout: a FrameLayout, a plain View, four RadioButtons, a RadioGroup and
 * the RelativeLayout root. It follows the same path as the other bindings, inflating without
 * attaching, adding to the parent only on request, then resolving the ids in order and throwing a
 * NullPointerException that names the first missing one. Unlike the other bindings, it exposes the
 * root a second time as the public rootLayout field.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout layoutContent;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RadioButton rbNavHome;

  @NonNull
  public final RadioButton rbNavMe;

  @NonNull
  public final RadioButton rbNavRecord;

  @NonNull
  public final RadioButton rbNavStudy;

  /**
   * The RadioGroup and the four RadioButtons are looked up separately. The binding wires no
   * checked-change listener between them.
   */
  @NonNull
  public final RadioGroup rgbBottom;

  /**
   * Refers to the same object as the private root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  /**
   * The first and last parameters receive the same view, cast once each in bind.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout layoutContent, @NonNull View line, @NonNull RadioButton rbNavHome,
      @NonNull RadioButton rbNavMe, @NonNull RadioButton rbNavRecord,
      @NonNull RadioButton rbNavStudy, @NonNull RadioGroup rgbBottom,
      @NonNull RelativeLayout rootLayout) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.line = line;
    this.rbNavHome = rbNavHome;
    this.rbNavMe = rbNavMe;
    this.rbNavRecord = rbNavRecord;
    this.rbNavStudy = rbNavStudy;
    this.rgbBottom = rgbBottom;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the root and not the parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If a lookup fails, control jumps to the error code and id names the view that was not found.
    // For example, if rb_nav_me is absent, the exception names it and no later id is checked.
    missingId: {
      id = R.id.layout_content;
      FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rb_nav_home;
      RadioButton rbNavHome = ViewBindings.findChildViewById(rootView, id);
      if (rbNavHome == null) {
        break missingId;
      }

      id = R.id.rb_nav_me;
      RadioButton rbNavMe = ViewBindings.findChildViewById(rootView, id);
      if (rbNavMe == null) {
        break missingId;
      }

      id = R.id.rb_nav_record;
      RadioButton rbNavRecord = ViewBindings.findChildViewById(rootView, id);
      if (rbNavRecord == null) {
        break missingId;
      }

      id = R.id.rb_nav_study;
      RadioButton rbNavStudy = ViewBindings.findChildViewById(rootView, id);
      if (rbNavStudy == null) {
        break missingId;
      }

      id = R.id.rgb_bottom;
      RadioGroup rgbBottom = ViewBindings.findChildViewById(rootView, id);
      if (rgbBottom == null) {
        break missingId;
      }

      // This view is taken from the root by cast, with no child lookup, so rootLayout and rootView
      // are one object. A non-RelativeLayout root throws ClassCastException here, after all seven
      // lookups have passed.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      return new ActivityMainBinding((RelativeLayout) rootView, layoutContent, line, rbNavHome,
          rbNavMe, rbNavRecord, rbNavStudy, rgbBottom, rootLayout);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.example.masterpieces:id/rgb_bottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
