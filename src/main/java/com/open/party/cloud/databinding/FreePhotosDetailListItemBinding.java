/*
 * Binds one row of the free_photos_detail_list_item layout to typed text, image and layout fields.
 * It is suited to list adapters: inflate with the RecyclerView as parent and attachToParent=false
 * gives a detached row sized for that list. bind checks eight child IDs before building the
 * holder. The layout uses an ID named rootView, so the real root is held in a separate private
 * field.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class FreePhotosDetailListItemBinding implements ViewBinding {
  /**
   * The actual top-level view of the row, returned by getRoot. The trailing underscore keeps it
   * apart from the public rootView field below.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView lineView0;

  @NonNull
  public final ImageView moreIv;

  /**
   * A child LinearLayout found by the ID R.id.rootView. It is not necessarily the same object that
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  private FreePhotosDetailListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView describeTv, @NonNull TextView levelTv, @NonNull TextView lineView,
      @NonNull TextView lineView0, @NonNull ImageView moreIv, @NonNull LinearLayout rootView,
      @NonNull TextView statusTv, @NonNull TextView timeTv) {
    this.rootView_ = rootView_;
    this.describeTv = describeTv;
    this.levelTv = levelTv;
    this.lineView = lineView;
    this.lineView0 = lineView0;
    this.moreIv = moreIv;
    this.rootView = rootView;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns rootView_, the inflated or bound root, not the child that happens to be named
    // rootView.
    return rootView_;
  }

  @NonNull
  public static FreePhotosDetailListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreePhotosDetailListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and inflation never attaches; a true attachToParent
    // adds the row afterwards and then needs a non-null parent.
    View root = inflater.inflate(R.layout.free_photos_detail_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreePhotosDetailListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.describeTv;
      TextView describeTv = rootView.findViewById(R.id.describeTv);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = rootView.findViewById(R.id.levelTv);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.lineView;
      TextView lineView = rootView.findViewById(R.id.lineView);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineView0;
      TextView lineView0 = rootView.findViewById(R.id.lineView0);
      if (lineView0 == null) {
        break missingId;
      }

      id = R.id.moreIv;
      ImageView moreIv = rootView.findViewById(R.id.moreIv);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is called rootView0 because the parameter already uses rootView. findViewById
      // also checks the view it is called on, so if the root itself carries this ID, both fields
      // point to the same LinearLayout.
      LinearLayout rootView0 = rootView.findViewById(R.id.rootView);
      if (rootView0 == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(R.id.statusTv);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      // The first argument is the bound root cast to LinearLayout and the seventh is the looked-up
      // child, matching rootView_ and rootView in the constructor.
      return new FreePhotosDetailListItemBinding((LinearLayout) rootView, describeTv, levelTv,
          lineView, lineView0, moreIv, rootView0, statusTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
