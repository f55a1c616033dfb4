/*
 * Gives typed access to the twenty-one required views of the activity_login layout: three EditText
 * inputs and a mix of images, text views and containers. Either inflate overload creates the
 * layout and hands its root to bind. bind looks up each id in turn and stops at the first one that
 * is absent, raising a NullPointerException that names that id. Only after every lookup succeeds
 * is the root cast to RelativeLayout and every view passed to the private constructor. After that,
 * getRoot returns the root and the public fields stay fixed.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView chooseIv;

  /**
   * codeEdt, imageCodeEdt and phoneEdt are the three editable inputs bound here. The binding reads
   * none of their text, so checking the input is left to the caller.
   */
  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final TextView forgetPwdTv;

  @NonNull
  public final ImageView iconLoginDelete;

  @NonNull
  public final EditText imageCodeEdt;

  @NonNull
  public final ImageView imageCodeIv;

  /**
   * imageCodeLayout, phoneLayout and pwdLayout are bound as RelativeLayout. If the layout gives
   * one of these ids another ViewGroup type, bind throws ClassCastException at that assignment.
   */
  @NonNull
  public final RelativeLayout imageCodeLayout;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final TextView loginTv;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final RelativeLayout phoneLayout;

  @NonNull
  public final TextView privacyAgreementTv;

  @NonNull
  public final ImageView pwdIcon;

  @NonNull
  public final RelativeLayout pwdLayout;

  /**
   * Held as an ImageView whatever its name suggests, because the type follows the view class found
   * under pwd_view_tv. Callers must use ImageView methods on it.
   */
  @NonNull
  public final ImageView pwdViewTv;

  @NonNull
  public final LinearLayout readAgreement;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final TextView switchLoginTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userAgreementTv;

  /**
   * Many parameters share a type: eight are TextView and six are ImageView. A swapped argument
   * would still compile but would bind the wrong view, so the call in bind must keep this exact
   * order.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chooseIv,
      @NonNull EditText codeEdt, @NonNull TextView forgetPwdTv, @NonNull ImageView iconLoginDelete,
      @NonNull EditText imageCodeEdt, @NonNull ImageView imageCodeIv,
      @NonNull RelativeLayout imageCodeLayout, @NonNull ImageView imageIcon,
      @NonNull TextView loginTv, @NonNull EditText phoneEdt, @NonNull ImageView phoneIcon,
      @NonNull RelativeLayout phoneLayout, @NonNull TextView privacyAgreementTv,
      @NonNull ImageView pwdIcon, @NonNull RelativeLayout pwdLayout, @NonNull ImageView pwdViewTv,
      @NonNull LinearLayout readAgreement, @NonNull TextView sendCodeTv,
      @NonNull TextView switchLoginTv, @NonNull TextView titleTv,
      @NonNull TextView userAgreementTv) {
    this.rootView = rootView;
    this.chooseIv = chooseIv;
    this.codeEdt = codeEdt;
    this.forgetPwdTv = forgetPwdTv;
    this.iconLoginDelete = iconLoginDelete;
    this.imageCodeEdt = imageCodeEdt;
    this.imageCodeIv = imageCodeIv;
    this.imageCodeLayout = imageCodeLayout;
    this.imageIcon = imageIcon;
    this.loginTv = loginTv;
    this.phoneEdt = phoneEdt;
    this.phoneIcon = phoneIcon;
    this.phoneLayout = phoneLayout;
    this.privacyAgreementTv = privacyAgreementTv;
    this.pwdIcon = pwdIcon;
    this.pwdLayout = pwdLayout;
    this.pwdViewTv = pwdViewTv;
    this.readAgreement = readAgreement;
    this.sendCodeTv = sendCodeTv;
    this.switchLoginTv = switchLoginTv;
    this.titleTv = titleTv;
    this.userAgreementTv = userAgreementTv;
  }

  /**
   * Returns the RelativeLayout root that bind received, unchanged.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout parameters are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout root comes back even when a parent is given.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Adding the root by hand requires a non-null parent; a null parent with attachToParent true
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root that holds all twenty-one ids, not only one that inflate produced.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup fails and leaves this block, id holds
    // the id that was not found.
    missingId: {
      id = R.id.choose_iv;
      ImageView chooseIv = ViewBindings.findChildViewById(rootView, id);
      if (chooseIv == null) {
        break missingId;
      }

      id = R.id.codeEdt;
      EditText codeEdt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.forget_pwd_tv;
      TextView forgetPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgetPwdTv == null) {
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

      id = R.id.loginTv;
      TextView loginTv = ViewBindings.findChildViewById(rootView, id);
      if (loginTv == null) {
        break missingId;
      }

      // For example, if phone_layout were missing, every lookup from choose_iv through phone_icon
      // succeeds first, then id is left as R.id.phone_layout and the exception names it.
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

      id = R.id.privacy_agreement_tv;
      TextView privacyAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyAgreementTv == null) {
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

      id = R.id.pwd_view_tv;
      ImageView pwdViewTv = ViewBindings.findChildViewById(rootView, id);
      if (pwdViewTv == null) {
        break missingId;
      }

      id = R.id.read_agreement;
      LinearLayout readAgreement = ViewBindings.findChildViewById(rootView, id);
      if (readAgreement == null) {
        break missingId;
      }

      id = R.id.send_code_tv;
      TextView sendCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeTv == null) {
        break missingId;
      }

      id = R.id.switch_login_tv;
      TextView switchLoginTv = ViewBindings.findChildViewById(rootView, id);
      if (switchLoginTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.user_agreement_tv;
      TextView userAgreementTv = ViewBindings.findChildViewById(rootView, id);
      if (userAgreementTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here. A root of another type clears every lookup
      // and then throws ClassCastException.
      return new ActivityLoginBinding((RelativeLayout) rootView, chooseIv, codeEdt, forgetPwdTv,
          iconLoginDelete, imageCodeEdt, imageCodeIv, imageCodeLayout, imageIcon, loginTv, phoneEdt,
          phoneIcon, phoneLayout, privacyAgreementTv, pwdIcon, pwdLayout, pwdViewTv, readAgreement,
          sendCodeTv, switchLoginTv, titleTv, userAgreementTv);
    }
    // The name comes back in package:type/entry form, for example
    // com.example.masterpieces:id/choose_iv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
