/*
 * Binds the fragment_mine layout to thirty-four typed child fields under a RelativeLayout root.
 * inflate creates the tree without attaching it, optionally adds it to a parent, and passes its
 * root to bind. bind looks up the children one after another and stops at the first that is
 * absent. Otherwise it casts the root and calls the private constructor, which only stores
 * references. A returned binding therefore has every field set to a found view.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.widget.ItemInfoView;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the view it was given, so it is the same object
   * the caller passed in or inflate produced.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * One of seven fields typed as ItemInfoView from the widget package. bind requires each of them
   * to be present under its id, just like the plain widgets.
   */
  @NonNull
  public final ItemInfoView aboutView;

  @NonNull
  public final ItemInfoView agreementView;

  @NonNull
  public final ItemInfoView appUpgradeView;

  @NonNull
  public final TextView centerIntegralTv;

  @NonNull
  public final ItemInfoView commonProblemView;

  @NonNull
  public final ItemInfoView contactUsView;

  @NonNull
  public final TextView couponTv;

  @NonNull
  public final ItemInfoView feedbackView;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final TextView integralValueTv;

  @NonNull
  public final TextView learningClassicsTv;

  @NonNull
  public final TextView learningClassicsValueTv;

  @NonNull
  public final ImageView levelIv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView loginOutTv;

  @NonNull
  public final TextView memberDaysTv;

  @NonNull
  public final TextView memberDaysValueTv;

  @NonNull
  public final ImageView messageIv;

  /**
   * Declared ShapeableImageView, so a plain ImageView under mine_avatar_iv would fail the typed
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView mineAvatarIv;

  @NonNull
  public final TextView myMasterpieceTv;

  /**
   * Holds a ConstraintLayout, not a TextView, so code using it gets only ViewGroup and layout
   * methods.
   */
  @NonNull
  public final ConstraintLayout myMasterpieceValueTv;

  @NonNull
  public final TextView nameTv;

  /**
   * The pin fields are found by ids that mix underscores and camel case, such as pin_statusBar and
   * pin_title_bar_bg. Lookups must use these ids exactly as spelled in R.id.
   */
  @NonNull
  public final TextView pinStatusBar;

  @NonNull
  public final TextView pinTitleBar;

  @NonNull
  public final TextView pinTitleBarBg;

  @NonNull
  public final LinearLayout pinTitleBarLayout;

  @NonNull
  public final TextView purchaseRecordTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ItemInfoView shareAppView;

  @NonNull
  public final FrameLayout signBg;

  @NonNull
  public final TextView signTv;

  @NonNull
  public final TextView statusBar;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Uses the same id vip_iv as the other two bindings here, but each binding types it from its own
   * layout. It is an ImageView here and in the home binding, and a ConstraintLayout in the record
   * binding.
   */
  @NonNull
  public final ImageView vipIv;

  /**
   * Takes thirty-four views plus the root, in the same order as the lookups in bind. Most
   * neighbours share TextView or ItemInfoView as their type, so reordering the call still compiles
   * yet crosses fields over.
   */
  private FragmentMineBinding(@NonNull RelativeLayout rootView, @NonNull ItemInfoView aboutView,
      @NonNull ItemInfoView agreementView, @NonNull ItemInfoView appUpgradeView,
      @NonNull TextView centerIntegralTv, @NonNull ItemInfoView commonProblemView,
      @NonNull ItemInfoView contactUsView, @NonNull TextView couponTv,
      @NonNull ItemInfoView feedbackView, @NonNull TextView integralTv,
      @NonNull TextView integralValueTv, @NonNull TextView learningClassicsTv,
      @NonNull TextView learningClassicsValueTv, @NonNull ImageView levelIv,
      @NonNull TextView levelTv, @NonNull TextView loginOutTv, @NonNull TextView memberDaysTv,
      @NonNull TextView memberDaysValueTv, @NonNull ImageView messageIv,
      @NonNull ShapeableImageView mineAvatarIv, @NonNull TextView myMasterpieceTv,
      @NonNull ConstraintLayout myMasterpieceValueTv, @NonNull TextView nameTv,
      @NonNull TextView pinStatusBar, @NonNull TextView pinTitleBar,
      @NonNull TextView pinTitleBarBg, @NonNull LinearLayout pinTitleBarLayout,
      @NonNull TextView purchaseRecordTv, @NonNull NestedScrollView scrollView,
      @NonNull ItemInfoView shareAppView, @NonNull FrameLayout signBg, @NonNull TextView signTv,
      @NonNull TextView statusBar, @NonNull ConstraintLayout topLayout, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.aboutView = aboutView;
    this.agreementView = agreementView;
    this.appUpgradeView = appUpgradeView;
    this.centerIntegralTv = centerIntegralTv;
    this.commonProblemView = commonProblemView;
    this.contactUsView = contactUsView;
    this.couponTv = couponTv;
    this.feedbackView = feedbackView;
    this.integralTv = integralTv;
    this.integralValueTv = integralValueTv;
    this.learningClassicsTv = learningClassicsTv;
    this.learningClassicsValueTv = learningClassicsValueTv;
    this.levelIv = levelIv;
    this.levelTv = levelTv;
    this.loginOutTv = loginOutTv;
    this.memberDaysTv = memberDaysTv;
    this.memberDaysValueTv = memberDaysValueTv;
    this.messageIv = messageIv;
    this.mineAvatarIv = mineAvatarIv;
    this.myMasterpieceTv = myMasterpieceTv;
    this.myMasterpieceValueTv = myMasterpieceValueTv;
    this.nameTv = nameTv;
    this.pinStatusBar = pinStatusBar;
    this.pinTitleBar = pinTitleBar;
    this.pinTitleBarBg = pinTitleBarBg;
    this.pinTitleBarLayout = pinTitleBarLayout;
    this.purchaseRecordTv = purchaseRecordTv;
    this.scrollView = scrollView;
    this.shareAppView = shareAppView;
    this.signBg = signBg;
    this.signTv = signTv;
    this.statusBar = statusBar;
    this.topLayout = topLayout;
    this.vipIv = vipIv;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers can use the root
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the view takes no layout parameters from one and is never
   * attached here.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed in only shapes layout parameters unless attachToParent is true. With true and
   * a null parent, the addView below throws NullPointerException.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so inflate returns the layout's root rather than the parent, which is the view
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on its own for a tree inflated elsewhere, as long as the root is a RelativeLayout
   * containing all thirty-four ids.
   */
  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error below.
    int id;
    // Each break leaves id set to the child just searched. Code after the block runs only on such
    // a break, because the block otherwise ends in return.
    missingId: {
      id = R.id.aboutView;
      ItemInfoView aboutView = ViewBindings.findChildViewById(rootView, id);
      if (aboutView == null) {
        break missingId;
      }

      id = R.id.agreementView;
      ItemInfoView agreementView = ViewBindings.findChildViewById(rootView, id);
      if (agreementView == null) {
        break missingId;
      }

      id = R.id.app_upgradeView;
      ItemInfoView appUpgradeView = ViewBindings.findChildViewById(rootView, id);
      if (appUpgradeView == null) {
        break missingId;
      }

      id = R.id.center_integral_tv;
      TextView centerIntegralTv = ViewBindings.findChildViewById(rootView, id);
      if (centerIntegralTv == null) {
        break missingId;
      }

      id = R.id.common_problemView;
      ItemInfoView commonProblemView = ViewBindings.findChildViewById(rootView, id);
      if (commonProblemView == null) {
        break missingId;
      }

      id = R.id.contact_usView;
      ItemInfoView contactUsView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsView == null) {
        break missingId;
      }

      id = R.id.coupon_tv;
      TextView couponTv = ViewBindings.findChildViewById(rootView, id);
      if (couponTv == null) {
        break missingId;
      }

      id = R.id.feedbackView;
      ItemInfoView feedbackView = ViewBindings.findChildViewById(rootView, id);
      if (feedbackView == null) {
        break missingId;
      }

      id = R.id.integral_tv;
      TextView integralTv = ViewBindings.findChildViewById(rootView, id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.integral_value_tv;
      TextView integralValueTv = ViewBindings.findChildViewById(rootView, id);
      if (integralValueTv == null) {
        break missingId;
      }

      id = R.id.learning_classics_tv;
      TextView learningClassicsTv = ViewBindings.findChildViewById(rootView, id);
      if (learningClassicsTv == null) {
        break missingId;
      }

      id = R.id.learning_classics_value_tv;
      TextView learningClassicsValueTv = ViewBindings.findChildViewById(rootView, id);
      if (learningClassicsValueTv == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several children are absent only the first one in
      // the order appears in the error.
      id = R.id.level_Iv;
      ImageView levelIv = ViewBindings.findChildViewById(rootView, id);
      if (levelIv == null) {
        break missingId;
      }

      id = R.id.level_tv;
      TextView levelTv = ViewBindings.findChildViewById(rootView, id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.login_out_tv;
      TextView loginOutTv = ViewBindings.findChildViewById(rootView, id);
      if (loginOutTv == null) {
        break missingId;
      }

      id = R.id.member_days_tv;
      TextView memberDaysTv = ViewBindings.findChildViewById(rootView, id);
      if (memberDaysTv == null) {
        break missingId;
      }

      id = R.id.member_days_value_tv;
      TextView memberDaysValueTv = ViewBindings.findChildViewById(rootView, id);
      if (memberDaysValueTv == null) {
        break missingId;
      }

      id = R.id.message_iv;
      ImageView messageIv = ViewBindings.findChildViewById(rootView, id);
      if (messageIv == null) {
        break missingId;
      }

      id = R.id.mine_avatar_iv;
      ShapeableImageView mineAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatarIv == null) {
        break missingId;
      }

      id = R.id.my_masterpiece_tv;
      TextView myMasterpieceTv = ViewBindings.findChildViewById(rootView, id);
      if (myMasterpieceTv == null) {
        break missingId;
      }

      id = R.id.my_masterpiece_value_tv;
      // Assigned to a ConstraintLayout variable, so a view of another class under this id throws
      // ClassCastException here instead of reaching the missing-view message.
      ConstraintLayout myMasterpieceValueTv = ViewBindings.findChildViewById(rootView, id);
      if (myMasterpieceValueTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.pin_statusBar;
      TextView pinStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (pinStatusBar == null) {
        break missingId;
      }

      id = R.id.pin_titleBar;
      TextView pinTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleBar == null) {
        break missingId;
      }

      id = R.id.pin_title_bar_bg;
      TextView pinTitleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleBarBg == null) {
        break missingId;
      }

      id = R.id.pin_titleBarLayout;
      LinearLayout pinTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (pinTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.purchase_record_tv;
      TextView purchaseRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecordTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_appView;
      ItemInfoView shareAppView = ViewBindings.findChildViewById(rootView, id);
      if (shareAppView == null) {
        break missingId;
      }

      id = R.id.sign_bg;
      FrameLayout signBg = ViewBindings.findChildViewById(rootView, id);
      if (signBg == null) {
        break missingId;
      }

      id = R.id.sign_tv;
      TextView signTv = ViewBindings.findChildViewById(rootView, id);
      if (signTv == null) {
        break missingId;
      }

      id = R.id.status_bar;
      TextView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Last lookup; getting past it means all thirty-four children were found.
      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // Positional call that mirrors the constructor's order. The root cast throws
      // ClassCastException if the given view is not a RelativeLayout.
      return new FragmentMineBinding((RelativeLayout) rootView, aboutView, agreementView,
          appUpgradeView, centerIntegralTv, commonProblemView, contactUsView, couponTv,
          feedbackView, integralTv, integralValueTv, learningClassicsTv, learningClassicsValueTv,
          levelIv, levelTv, loginOutTv, memberDaysTv, memberDaysValueTv, messageIv, mineAvatarIv,
          myMasterpieceTv, myMasterpieceValueTv, nameTv, pinStatusBar, pinTitleBar, pinTitleBarBg,
          pinTitleBarLayout, purchaseRecordTv, scrollView, shareAppView, signBg, signTv, statusBar,
          topLayout, vipIv);
    }
    // Example: if every child through scrollView exists but share_appView is missing, id holds
    // R.id.share_appView. getResourceName then turns it into the full package:id/share_appView
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers can tell a missing view from other null errors
    // only by this message, not by exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
