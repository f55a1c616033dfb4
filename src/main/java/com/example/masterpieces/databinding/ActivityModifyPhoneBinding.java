/*
 * Wraps the inflated modify-phone layout and exposes its fourteen child views as typed final
 * fields, so callers need no findViewById calls of their own. Both inflate overloads end in bind.
 * bind looks up every child below the root in a fixed order, casts the root to RelativeLayout and
 * passes everything to the private constructor, so bind is the only way to get an instance. The
 * first child that cannot be found stops binding and is named in a NullPointerException, so any
 * instance holds every view.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ActivityModifyPhoneBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot. bind casts it to RelativeLayout, so a layout whose root
   * element is another type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText codeEdt;

  @NonNull
  public final ImageView codeIcon;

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
  public final TextView sendCodeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private ActivityModifyPhoneBinding(@NonNull RelativeLayout rootView, @NonNull EditText codeEdt,
      @NonNull ImageView codeIcon, @NonNull RelativeLayout codeLayout,
      @NonNull TextView confirmTv, @NonNull ImageView iconLoginDelete,
      @NonNull EditText imageCodeEdt, @NonNull ImageView imageCodeIv,
      @NonNull RelativeLayout imageCodeLayout, @NonNull ImageView imageIcon,
      @NonNull EditText phoneEdt, @NonNull ImageView phoneIcon,
      @NonNull RelativeLayout phoneLayout, @NonNull TextView sendCodeTv,
      @NonNull TextView titleTv) {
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
    this.sendCodeTv = sendCodeTv;
    this.titleTv = titleTv;
  }

  /**
   * Returns the same root view that bind received. Callers who did not attach it in inflate must
   * add it to a container themselves.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes have no parent to
   * build LayoutParams from. Use the three-argument form when the container is known.
   */
  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because addView is called
   * on it directly.
   */
  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build LayoutParams that suit it, while attachToRoot false
    // leaves attaching to the next step. As a result the returned view is always the layout's own
    // root, not parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_modify_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds an already inflated tree. rootView must be the layout's RelativeLayout root, and
   * children are searched beneath it.
   */
  @NonNull
  public static ActivityModifyPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The labeled block turns each failed lookup into a jump past the return, so only a complete
    // set of views reaches the constructor.
    missingId: {
      id = R.id.codeEdt;
      EditText codeEdt = ViewBindings.findChildViewById(rootView, id);
      if (codeEdt == null) {
        break missingId;
      }

      id = R.id.code_icon;
      ImageView codeIcon = ViewBindings.findChildViewById(rootView, id);
      if (codeIcon == null) {
        break missingId;
      }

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

      return new ActivityModifyPhoneBinding((RelativeLayout) rootView, codeEdt, codeIcon,
          codeLayout, confirmTv, iconLoginDelete, imageCodeEdt, imageCodeIv, imageCodeLayout,
          imageIcon, phoneEdt, phoneIcon, phoneLayout, sendCodeTv, titleTv);
    }
    // Example: if code_icon is absent, id still holds R.id.code_icon, and getResourceName yields a
    // name like "com.example.masterpieces:id/code_icon" for the message. Lookups after the failing
    // one are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
