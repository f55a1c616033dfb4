/*
 * Inflates activity_chapter_video_play and binds four required children, a TitleBarView, two
 * TextViews and a JzvdStdSpeed player, under a RelativeLayout root. Both inflate overloads funnel
 * into bind. bind checks the ids in the order titleBar, tv_full_screen, tv_skip_video, video_play,
 * and only when all four are present does it build the binding.
 */
package com.example.masterpieces.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.masterpieces.R;
import com.example.masterpieces.ui.videoView.JzvdStdSpeed;
import com.example.masterpieces.widget.TitleBarView;

public final class ActivityChapterVideoPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleBarView titleBar;

  @NonNull
  public final TextView tvFullScreen;

  @NonNull
  public final TextView tvSkipVideo;

  @NonNull
  public final JzvdStdSpeed videoPlay;

  private ActivityChapterVideoPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleBarView titleBar, @NonNull TextView tvFullScreen,
      @NonNull TextView tvSkipVideo, @NonNull JzvdStdSpeed videoPlay) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvFullScreen = tvFullScreen;
    this.tvSkipVideo = tvSkipVideo;
    this.videoPlay = videoPlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToParent false, so the result stands alone until a caller adds
    // its root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. A true attachToParent is honoured by the explicit addView,
    // which needs a non-null parent, and bind still gets the inflated root itself.
    View root = inflater.inflate(R.layout.activity_chapter_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterVideoPlayBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Each step stores the id first, so if titleBar or a later view is missing, the exception
      // reports that view's id.
      id = R.id.titleBar;
      TitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_full_screen;
      TextView tvFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvFullScreen == null) {
        break missingId;
      }

      id = R.id.tv_skip_video;
      TextView tvSkipVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipVideo == null) {
        break missingId;
      }

      id = R.id.video_play;
      // Must resolve to a JzvdStdSpeed; findChildViewById returns it as the requested type, so a
      // view of another class under this id fails with a ClassCastException.
      JzvdStdSpeed videoPlay = ViewBindings.findChildViewById(rootView, id);
      if (videoPlay == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a RelativeLayout.
      return new ActivityChapterVideoPlayBinding((RelativeLayout) rootView, titleBar,
          tvFullScreen, tvSkipVideo, videoPlay);
    }
    // Reached only through a break. The message uses the resource name of the first id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
