/*
 * Binds the secret-volume-details layout, rooted in a RelativeLayout, to typed fields. The fields
 * are a barteksc PDFView, a TitleBarView, a status-bar TextView, a bottom ConstraintLayout and
 * three page TextViews. inflate builds the tree and delegates to bind. bind finds the seven
 * children in declaration order and constructs the binding, or throws for the first missing id.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.TitleBarView;
import com.github.barteksc.pdfviewer.PDFView;

public final class ActivitySecretVolumeDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * Only a reference; the binding loads no document into the PDFView.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final TextView statusBar;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvCurPage;

  @NonNull
  public final TextView tvNextPage;

  @NonNull
  public final TextView tvPreviousPage;

  /**
   * Private and called from bind only after all seven lookups succeed, so every field is non-null.
   */
  private ActivitySecretVolumeDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull PDFView pdfView,
      @NonNull TextView statusBar, @NonNull TitleBarView titleBar, @NonNull TextView tvCurPage,
      @NonNull TextView tvNextPage, @NonNull TextView tvPreviousPage) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.pdfView = pdfView;
    this.statusBar = statusBar;
    this.titleBar = titleBar;
    this.tvCurPage = tvCurPage;
    this.tvNextPage = tvNextPage;
    this.tvPreviousPage = tvPreviousPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecretVolumeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecretVolumeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params. When attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_secret_volume_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecretVolumeDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null. If tv_cur_page is missing, bottom_layout, pdf_view,
    // status_bar and titleBar are found first, then the break leaves id at R.id.tv_cur_page and
    // the message names it. tv_next_page and tv_previous_page are never looked up.
    missingId: {
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = ViewBindings.findChildViewById(rootView, id);
      if (pdfView == null) {
        break missingId;
      }

      // Ids in this layout mix underscore and camelCase forms (status_bar, titleBar). Each must
      // match the layout exactly, or bind throws for it.
      id = R.id.status_bar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cur_page;
      TextView tvCurPage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurPage == null) {
        break missingId;
      }

      id = R.id.tv_next_page;
      TextView tvNextPage = ViewBindings.findChildViewById(rootView, id);
      if (tvNextPage == null) {
        break missingId;
      }

      id = R.id.tv_previous_page;
      TextView tvPreviousPage = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviousPage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; another root type throws
      // ClassCastException here.
      return new ActivitySecretVolumeDetailsBinding((RelativeLayout) rootView, bottomLayout,
          pdfView, statusBar, titleBar, tvCurPage, tvNextPage, tvPreviousPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
