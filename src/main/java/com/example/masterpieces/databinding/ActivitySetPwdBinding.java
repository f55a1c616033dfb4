/*
 * Binds the password-setting layout R.layout.activity_set_pwd to typed fields under a
 * RelativeLayout root. inflate builds a detached view tree, adds it to a parent only when asked,
 * and hands the root to bind. bind looks up seven child ids in a fixed order. If all seven are
 * found, it builds the holder through the private constructor. Otherwise it throws a
 * NullPointerException naming the first id that was absent. Each public field is final and set
 * once, so a holder keeps pointing at the same views for its whole life.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ActivitySetPwdBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText pwdEdt;

  @NonNull
  public final ImageView pwdIcon;

  @NonNull
  public final RelativeLayout pwdLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout viewPwdLayout;

  @NonNull
  public final ImageView viewPwdTv;

  private ActivitySetPwdBinding(@NonNull RelativeLayout rootView, @NonNull TextView confirmTv,
      @NonNull EditText pwdEdt, @NonNull ImageView pwdIcon, @NonNull RelativeLayout pwdLayout,
      @NonNull TextView titleTv, @NonNull LinearLayout viewPwdLayout, @NonNull ImageView viewPwdTv) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.pwdEdt = pwdEdt;
    this.pwdIcon = pwdIcon;
    this.pwdLayout = pwdLayout;
    this.titleTv = titleTv;
    this.viewPwdLayout = viewPwdLayout;
    this.viewPwdTv = viewPwdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root, which bind needs;
    // parent only supplies layout params here. Attaching is done by hand below, and a true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_set_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.pwdEdt;
      EditText pwdEdt = ViewBindings.findChildViewById(rootView, id);
      if (pwdEdt == null) {
        break missingId;
      }

      id = R.id.pwd_icon;
      ImageView pwdIcon = ViewBindings.findChildViewById(rootView, id);
      if (pwdIcon == null) {
        break missingId;
      }

      id = R.id.pwdLayout;
      RelativeLayout pwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (pwdLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.view_pwd_layout;
      LinearLayout viewPwdLayout = ViewBindings.findChildViewById(rootView, id);
      if (viewPwdLayout == null) {
        break missingId;
      }

      id = R.id.view_pwd_tv;
      ImageView viewPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (viewPwdTv == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null. The cast requires the layout root
      // to be a RelativeLayout, or a ClassCastException follows.
      return new ActivitySetPwdBinding((RelativeLayout) rootView, confirmTv, pwdEdt, pwdIcon,
          pwdLayout, titleTv, viewPwdLayout, viewPwdTv);
    }
    // Only a break lands here, so id holds the first failed lookup. For example, if confirmTv
    // exists but pwdEdt does not, id is R.id.pwdEdt and the message carries its full resource
    // name. The String and the block label can both be called missingId because Java keeps labels
    // and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
