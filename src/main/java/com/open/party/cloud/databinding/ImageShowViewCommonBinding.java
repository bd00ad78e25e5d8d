/*
 * Wraps the image_show_view_common layout, whose RelativeLayout root must contain a
 * RoundedImageView under iv_album_selected. inflate loads the layout and hands its root to bind,
 * which checks that single view and throws with its resource name if absent.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;
import com.welnevan.view.image.rounded.RoundedImageView;

public final class ImageShowViewCommonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundedImageView ivAlbumSelected;

  private ImageShowViewCommonBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView ivAlbumSelected) {
    this.rootView = rootView;
    this.ivAlbumSelected = ivAlbumSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageShowViewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageShowViewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so root is the RelativeLayout itself; when attachToParent is true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.image_show_view_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageShowViewCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_album_selected;
      RoundedImageView ivAlbumSelected = rootView.findViewById(id);
      if (ivAlbumSelected == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ImageShowViewCommonBinding((RelativeLayout) rootView, ivAlbumSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
