/*
 * Holds the views of one meeting file list row, built either by inflating its layout or by binding
 * a row that is already inflated. bind checks the name and size text views and the two image views
 * under the root one at a time. The constructor keeps them, with the root, in final fields. The
 * first view that cannot be found ends bind with a NullPointerException carrying that view's
 * resource name, so bind never returns a partly filled binding.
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

public final class MeetDetailFileListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView fileNameTv;

  @NonNull
  public final TextView fileSizeTv;

  /**
   * The root itself under a second name, set from the cast in bind rather than found by id, so a
   * root that is not a RelativeLayout fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout itemView;

  @NonNull
  public final ImageView meetFileFlag;

  @NonNull
  public final ImageView moreIcon;

  private MeetDetailFileListBinding(@NonNull RelativeLayout rootView, @NonNull TextView fileNameTv,
      @NonNull TextView fileSizeTv, @NonNull RelativeLayout itemView,
      @NonNull ImageView meetFileFlag, @NonNull ImageView moreIcon) {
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
  public static MeetDetailFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from its XML attributes and is never
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeetDetailFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.meet_detail_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeetDetailFileListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, when a lookup fails and breaks out, it still names
      // the missing view; for example, a row without moreIcon passes three lookups and reaches the
      // throw with id equal to R.id.moreIcon.
      id = R.id.fileNameTv;
      TextView fileNameTv = rootView.findViewById(R.id.fileNameTv);
      if (fileNameTv == null) {
        break missingId;
      }

      id = R.id.fileSizeTv;
      // findViewById checks rootView and then its descendants and returns the first view whose id
      // matches, or null when there is none.
      TextView fileSizeTv = rootView.findViewById(R.id.fileSizeTv);
      if (fileSizeTv == null) {
        break missingId;
      }

      RelativeLayout itemView = (RelativeLayout) rootView;

      id = R.id.meetFileFlag;
      ImageView meetFileFlag = rootView.findViewById(R.id.meetFileFlag);
      if (meetFileFlag == null) {
        break missingId;
      }

      id = R.id.moreIcon;
      ImageView moreIcon = rootView.findViewById(R.id.moreIcon);
      if (moreIcon == null) {
        break missingId;
      }

      return new MeetDetailFileListBinding((RelativeLayout) rootView, fileNameTv, fileSizeTv,
          itemView, meetFileFlag, moreIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
