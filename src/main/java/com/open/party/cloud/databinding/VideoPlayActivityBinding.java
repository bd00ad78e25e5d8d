/*
 * Binds video_play_activity: a LinearLayout root containing a playerbase BaseVideoView and a
 * LoadingRecyclerView. inflate delegates to bind, which finds the player first, then the list by a
 * library-declared ID. If either lookup fails, bind throws with the missing view's resource name.
 * The fields only reference views inside the inflated tree.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.open.party.cloud.R;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

public final class VideoPlayActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseVideoView baseVideoView;

  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;

  private VideoPlayActivityBinding(@NonNull LinearLayout rootView,
      @NonNull BaseVideoView baseVideoView, @NonNull LoadingRecyclerView loadingRecyclerView) {
    this.rootView = rootView;
    this.baseVideoView = baseVideoView;
    this.loadingRecyclerView = loadingRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done by hand below and requires a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.video_play_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayActivityBinding bind(@NonNull View rootView) {
    int id;
    // If baseVideoView is missing, the list is never searched, so the message names the player
    // even when both views are missing.
    missingId: {
      id = R.id.baseVideoView;
      BaseVideoView baseVideoView = rootView.findViewById(id);
      if (baseVideoView == null) {
        break missingId;
      }

      // This ID is declared in cn.melvono.x resources; renaming it there breaks the lookup here.
      id = cn.melvono.x.R.id.loadingRecyclerView;
      LoadingRecyclerView loadingRecyclerView = rootView.findViewById(id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new VideoPlayActivityBinding((LinearLayout) rootView, baseVideoView,
          loadingRecyclerView);
    }
    // getResourceName turns whichever ID broke out of the block into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
