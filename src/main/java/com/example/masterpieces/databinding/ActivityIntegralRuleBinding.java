/*
 * Binds the one required list of the activity_integral_rule layout to a public field. Inflation
 * always runs with attachToRoot false and attaches by addView only on request, and bind throws a
 * NullPointerException naming integral_rule_rcv if that view is absent.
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

public final class ActivityIntegralRuleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView integralRuleRcv;

  private ActivityIntegralRuleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView integralRuleRcv) {
    this.rootView = rootView;
    this.integralRuleRcv = integralRuleRcv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntegralRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. A true attachToParent with a null parent
    // fails at addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_integral_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntegralRuleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.integral_rule_rcv;
      // This is the only lookup, so any failure message always names integral_rule_rcv.
      RecyclerView integralRuleRcv = ViewBindings.findChildViewById(rootView, id);
      if (integralRuleRcv == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, even
      // though the lookup succeeded.
      return new ActivityIntegralRuleBinding((LinearLayout) rootView, integralRuleRcv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
