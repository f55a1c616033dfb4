/*
 * Binds the QR-code layout, rooted in a RelativeLayout, to fifteen typed children. These include a
 * coupon EditText, a CameraX PreviewView, a ScanBoxView, two container FrameLayout/RelativeLayout
 * views, three LinearLayouts, two back ImageViews and six TextViews. inflate creates the tree and
 * delegates to bind. bind resolves the children strictly in declaration order and returns a
 * binding only when all are present. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.ScanBoxView;

public final class ActivityQrcodeMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edtInputCoupon;

  @NonNull
  public final FrameLayout flScanView;

  @NonNull
  public final LinearLayout inputCodeLayout;

  @NonNull
  public final TextView inputCodeStatusBar;

  @NonNull
  public final ImageView ivInputCodeBack;

  @NonNull
  public final ImageView ivScanBack;

  /**
   * The binding only stores this PreviewView reference; it starts no camera and attaches no use
   * case.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RelativeLayout scanLayout;

  @NonNull
  public final TextView scanStatusBar;

  /**
   * Typed as ScanBoxView, so the element with id surface_zxing_view must be that class or a
   * subclass.
   */
  @NonNull
  public final ScanBoxView surfaceZxingView;

  @NonNull
  public final LinearLayout topTitle;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInputCode;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvTitle;

  /**
   * Sixteen positional parameters, six of them TextViews, must line up with the argument order in
   * bind. Swapping two same-typed arguments still compiles but binds the wrong views.
   */
  private ActivityQrcodeMainBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edtInputCoupon, @NonNull FrameLayout flScanView,
      @NonNull LinearLayout inputCodeLayout, @NonNull TextView inputCodeStatusBar,
      @NonNull ImageView ivInputCodeBack, @NonNull ImageView ivScanBack,
      @NonNull PreviewView previewView, @NonNull RelativeLayout scanLayout,
      @NonNull TextView scanStatusBar, @NonNull ScanBoxView surfaceZxingView,
      @NonNull LinearLayout topTitle, @NonNull TextView tvConfirm, @NonNull TextView tvInputCode,
      @NonNull TextView tvScan, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.edtInputCoupon = edtInputCoupon;
    this.flScanView = flScanView;
    this.inputCodeLayout = inputCodeLayout;
    this.inputCodeStatusBar = inputCodeStatusBar;
    this.ivInputCodeBack = ivInputCodeBack;
    this.ivScanBack = ivScanBack;
    this.previewView = previewView;
    this.scanLayout = scanLayout;
    this.scanStatusBar = scanStatusBar;
    this.surfaceZxingView = surfaceZxingView;
    this.topTitle = topTitle;
    this.tvConfirm = tvConfirm;
    this.tvInputCode = tvInputCode;
    this.tvScan = tvScan;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that parent, when given, only supplies layout params. With
    // attachToParent true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_qrcode_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeMainBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves the failing id in place. If
    // previewView is missing, the six views found before it are discarded, id equals
    // R.id.previewView, and the message names that id.
    missingId: {
      id = R.id.edt_input_coupon;
      EditText edtInputCoupon = ViewBindings.findChildViewById(rootView, id);
      if (edtInputCoupon == null) {
        break missingId;
      }

      id = R.id.fl_scan_view;
      FrameLayout flScanView = ViewBindings.findChildViewById(rootView, id);
      if (flScanView == null) {
        break missingId;
      }

      id = R.id.input_code_layout;
      LinearLayout inputCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeLayout == null) {
        break missingId;
      }

      id = R.id.input_code_statusBar;
      TextView inputCodeStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (inputCodeStatusBar == null) {
        break missingId;
      }

      id = R.id.iv_input_code_back;
      ImageView ivInputCodeBack = ViewBindings.findChildViewById(rootView, id);
      if (ivInputCodeBack == null) {
        break missingId;
      }

      id = R.id.iv_scan_back;
      ImageView ivScanBack = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBack == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.scan_layout;
      RelativeLayout scanLayout = ViewBindings.findChildViewById(rootView, id);
      if (scanLayout == null) {
        break missingId;
      }

      id = R.id.scan_statusBar;
      TextView scanStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (scanStatusBar == null) {
        break missingId;
      }

      id = R.id.surface_zxing_view;
      // findChildViewById is generic, so the cast to ScanBoxView happens at this assignment. A
      // view of another class under this id throws ClassCastException here rather than reaching
      // the null check.
      ScanBoxView surfaceZxingView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceZxingView == null) {
        break missingId;
      }

      id = R.id.top_title;
      LinearLayout topTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTitle == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_input_code;
      TextView tvInputCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInputCode == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new ActivityQrcodeMainBinding((RelativeLayout) rootView, edtInputCoupon, flScanView,
          inputCodeLayout, inputCodeStatusBar, ivInputCodeBack, ivScanBack, previewView, scanLayout,
          scanStatusBar, surfaceZxingView, topTitle, tvConfirm, tvInputCode, tvScan, tvTitle);
    }
    // Callers see a NullPointerException, not Resources.NotFoundException, when the layout lacks a
    // child. The message is the fixed prefix followed by the full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
