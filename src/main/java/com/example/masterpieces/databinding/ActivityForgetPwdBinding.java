/*
 * Gives typed access to the nineteen views of the password-reset screen from
 * R.layout.activity_forget_pwd. inflate produces the tree and hands its root to bind. bind finds
 * each view by id, stops at the first one missing, and otherwise passes them all to the private
 * constructor. Several fields are RelativeLayout or LinearLayout containers, bound alongside the
 * EditText, ImageView and TextView fields. All fields are final and non-null once an instance
 * exists.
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

/**
 * Only bind creates instances, so a caller holding one can use every field without null checks.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final ImageView codeIcon;

  /**
   * This field and the other RelativeLayout and LinearLayout fields are containers. They are still
   * required: if one is absent, binding fails just as it would for a missing input field.
   */
  @NonNull
  public final RelativeLayout codeLayout;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final ImageView iconLoginDelete;

  @NonNull
  public final EditText imageCodeEdt;

  @NonNull
  public final ImageView imageCodeIv;

  @NonNull
  public final RelativeLayout imageCodeLayout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final EditText pwdEdt;

  @NonNull
  public final ImageView pwdIcon;

  @NonNull
  public final RelativeLayout pwdLayout;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout viewPwdLayout;

  /**
   * This field is typed as ImageView, and bind casts the view it finds under view_pwd_tv to that
   * type.
   */
  @NonNull
  public final ImageView viewPwdTv;

  private ActivityForgetPwdBinding(@NonNull RelativeLayout rootView, @NonNull EditText codeEdt,
      @NonNull ImageView codeIcon, @NonNull RelativeLayout codeLayout, @NonNull TextView confirmTv,
      @NonNull ImageView iconLoginDelete, @NonNull EditText imageCodeEdt,
      @NonNull ImageView imageCodeIv, @NonNull RelativeLayout imageCodeLayout,
      @NonNull ImageView imageIcon, @NonNull EditText phoneEdt, @NonNull ImageView phoneIcon,
      @NonNull RelativeLayout phoneLayout, @NonNull EditText pwdEdt, @NonNull ImageView pwdIcon,
      @NonNull RelativeLayout pwdLayout, @NonNull TextView sendCodeTv, @NonNull TextView titleTv,
      @NonNull LinearLayout viewPwdLayout, @NonNull ImageView viewPwdTv) {
    // The constructor only stores the references; bind has already rejected null for each
    // argument.
    this.rootView = rootView;
    this.codeEdt = codeEdt;
    this.codeIcon = codeIcon;
    this.codeLayout = codeLayout;
    this.confirmTv = confirmTv;
    this.iconLoginDelete = iconLoginDelete;
    this.imageCodeEdt = imageCodeEdt;
    this.imageCodeIv = imageCodeIv;
    this.imageCodeLayout = imageCodeLayout;
    this.imageIcon = imageIcon;
    this.phoneEdt = phoneEdt;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.pwdEdt = pwdEdt;
    this.pwdIcon = pwdIcon;
    this.pwdLayout = pwdLayout;
    this.sendCodeTv = sendCodeTv;
    this.titleTv = titleTv;
    this.viewPwdLayout = viewPwdLayout;
    this.viewPwdTv = viewPwdTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the call returns the inflated root, not the parent, and bind can search
    // that root.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // Passing true here with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block. Because id is set before every search,
    // the code after the block knows which one failed.
    missingId: {
      id = R.id.codeEdt;
      // findChildViewById infers its return type from this variable, so a view of the wrong class
      // under codeEdt throws ClassCastException instead of being reported missing.
      EditText codeEdt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.code_icon;
      ImageView codeIcon = ViewBindings.findChildViewById(rootView, id);
      if (codeIcon == null) {
        break missingId;
      }

      // The id names here follow no single case style, for example code_Layout, codeEdt and
      // pwdLayout. Each must match its id in the layout exactly, or the lookup returns null.
      id = R.id.code_Layout;
      RelativeLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
      if (codeLayout == null) {
        break missingId;
      }

      id = R.id.confirmTv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.icon_login_delete;
      ImageView iconLoginDelete = ViewBindings.findChildViewById(rootView, id);
      if (iconLoginDelete == null) {
        break missingId;
      }

      id = R.id.imageCodeEdt;
      EditText imageCodeEdt = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeEdt == null) {
        break missingId;
      }

      id = R.id.image_code_iv;
      ImageView imageCodeIv = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeIv == null) {
        break missingId;
      }

      id = R.id.imageCodeLayout;
      RelativeLayout imageCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageCodeLayout == null) {
        break missingId;
      }

      id = R.id.image_icon;
      ImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.phoneEdt;
      EditText phoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.phone_layout;
      RelativeLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // Lookups run top to bottom. If pwdEdt and send_code_tv are both missing, the exception
      // names pwdEdt, since it is searched first.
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

      id = R.id.send_code_tv;
      TextView sendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTv == null) {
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

      // Reached only when all nineteen lookups found a view. A partly bound object is never built.
      return new ActivityForgetPwdBinding((RelativeLayout) rootView, codeEdt, codeIcon, codeLayout,
          confirmTv, iconLoginDelete, imageCodeEdt, imageCodeIv, imageCodeLayout, imageIcon,
          phoneEdt, phoneIcon, phoneLayout, pwdEdt, pwdIcon, pwdLayout, sendCodeTv, titleTv,
          viewPwdLayout, viewPwdTv);
    }
    // getResourceName turns the failed id into a package:type/name string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means bind never returns null; it returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
