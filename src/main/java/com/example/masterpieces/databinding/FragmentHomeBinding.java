/*
 * Binds the fragment_home layout to typed fields. inflate builds the view tree from the layout and
 * passes its root to bind. bind looks up five required children, casts the root to LinearLayout
 * and hands everything to the private constructor. Either entry point ends in bind, so a binding
 * exists only when every child was found. Callers read the public final fields and attach
 * getRoot() where the tree belongs.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.youth.banner.Banner;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout ivScan;

  @NonNull
  public final TextView masterpieceAllTv;

  @NonNull
  public final RecyclerView onlineBookRcv;

  @NonNull
  public final ImageView vipIv;

  /**
   * Private, so bind is the only way in, and the arguments arrive already checked for null.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout ivScan, @NonNull TextView masterpieceAllTv,
      @NonNull RecyclerView onlineBookRcv, @NonNull ImageView vipIv) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivScan = ivScan;
    this.masterpieceAllTv = masterpieceAllTv;
    this.onlineBookRcv = onlineBookRcv;
    this.vipIv = vipIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, because it receives addView below.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the return value is the inflated root. Parent
    // only supplies layout parameters here; the manual addView below does any attaching.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names the view in the error below.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      LinearLayout ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.masterpiece_all_tv;
      TextView masterpieceAllTv = ViewBindings.findChildViewById(rootView, id);
      if (masterpieceAllTv == null) {
        break missingId;
      }

      id = R.id.online_book_rcv;
      RecyclerView onlineBookRcv = ViewBindings.findChildViewById(rootView, id);
      if (onlineBookRcv == null) {
        break missingId;
      }

      id = R.id.vip_iv;
      ImageView vipIv = ViewBindings.findChildViewById(rootView, id);
      if (vipIv == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. The cast fails with ClassCastException if the
      // given root is not a LinearLayout.
      return new FragmentHomeBinding((LinearLayout) rootView, banner, ivScan, masterpieceAllTv,
          onlineBookRcv, vipIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
