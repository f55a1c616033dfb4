/*
 * Gives typed access to the views of the item_vip_list layout, whose root is a RelativeLayout.
 * inflate builds the tree and passes its root to bind, which finds two ImageViews and a TextView
 * by id and stores them with the root in final fields. No binding is built unless all three were
 * found.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;

public final class ItemVipListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ImageView toBeVipIv;

  @NonNull
  public final RelativeLayout vipLayout;

  private ItemVipListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView iconIv,
      @NonNull TextView titleTv, @NonNull ImageView toBeVipIv,
      @NonNull RelativeLayout vipLayout) {
    this.rootView = rootView;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
    this.toBeVipIv = toBeVipIv;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout param creation; attaching happens by hand below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_vip_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipListBinding bind(@NonNull View rootView) {
    // id keeps the id being tried; after a break it names the first view not found, e.g. title_tv
    // when icon_iv exists but title_tv does not.
    int id;
    missingId: {
      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.to_be_vip_iv;
      ImageView toBeVipIv = ViewBindings.findChildViewById(rootView, id);
      if (toBeVipIv == null) {
        break missingId;
      }

      // vipLayout is the root view itself, so it and getRoot return the same object. The root
      // cannot come from findChildViewById, which searches only below the root.
      RelativeLayout vipLayout = (RelativeLayout) rootView;

      return new ItemVipListBinding((RelativeLayout) rootView, iconIv, titleTv, toBeVipIv,
          vipLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
