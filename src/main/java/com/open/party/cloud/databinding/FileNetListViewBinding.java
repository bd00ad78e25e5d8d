/*
 * Binds the file_net_list_view layout, whose root is a RelativeLayout, to typed fields for two
 * TextViews and two ImageViews. inflate builds the tree and calls bind. bind finds each child by
 * id and throws on the first one missing. itemView is not looked up: bind assigns it the root
 * itself, so it and getRoot refer to the same view.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class FileNetListViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  /**
   * Always the same object as rootView, because bind fills it by casting the root rather than by
   * an id lookup.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView meetFileFlag;

  @NonNull
  public final ImageView moreIcon;

  private FileNetListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView fileNameTv, @NonNull TextView fileSizeTv,
      @NonNull RelativeLayout itemView, @NonNull ImageView meetFileFlag,
      @NonNull ImageView moreIcon) {
    this.rootView = rootView;
    this.fileNameTv = fileNameTv;
    this.fileSizeTv = fileSizeTv;
    this.itemView = itemView;
    this.meetFileFlag = meetFileFlag;
    this.moreIcon = moreIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileNetListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileNetListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if asked for, happens through addView
    // below.
    View root = inflater.inflate(R.layout.file_net_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileNetListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fileNameTv;
      TextView fileNameTv = rootView.findViewById(id);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.fileSizeTv;
      TextView fileSizeTv = rootView.findViewById(id);
      if (fileSizeTv == null) {
        break missingId;
      }

      // No lookup or null check, so this step never triggers the missing-view error. A root that
      // is not a RelativeLayout throws ClassCastException here, before meetFileFlag and moreIcon
      // are looked up.
      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.meetFileFlag;
      ImageView meetFileFlag = rootView.findViewById(id);
      if (meetFileFlag == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = rootView.findViewById(id);
      if (moreIcon == null) {
        break missingId;
      }

      // This second cast repeats the earlier one, so it cannot fail once that one has passed.
      return new FileNetListViewBinding((RelativeLayout) rootView, fileNameTv, fileSizeTv, itemView,
          meetFileFlag, moreIcon);
    }
    // id names the first lookup that returned null. itemView never changes it, since it is not
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
