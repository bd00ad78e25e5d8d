/*
 * Binds the leader_list_item layout to one image view and three text views, jobTitleTv, mainPostTv
 * and nameTv, under a LinearLayout root. inflate builds the tree and passes its root to bind,
 * which looks the four views up in that order. On the first one not found, bind throws a
 * NullPointerException carrying that view's resource name. Otherwise it returns a holder whose
 * final fields the caller fills with each entry's image and text.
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

public final class LeaderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView jobTitleTv;

  @NonNull
  public final TextView mainPostTv;

  @NonNull
  public final TextView nameTv;

  private LeaderListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView jobTitleTv, @NonNull TextView mainPostTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.jobTitleTv = jobTitleTv;
    this.mainPostTv = mainPostTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as this item's LinearLayout, while parent still supplies
    // layout parameters; the addView below attaches it only when asked, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.leader_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // The labeled block reports only the first gap. For example, if mainPostTv is missing,
    // imageView and jobTitleTv are found, id is set to R.id.mainPostTv, the break skips nameTv,
    // and the message names mainPostTv.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.jobTitleTv;
      TextView jobTitleTv = rootView.findViewById(id);
      if (jobTitleTv == null) {
        break missingId;
      }

      id = R.id.mainPostTv;
      TextView mainPostTv = rootView.findViewById(id);
      if (mainPostTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root cast then requires the layout's top
      // element to be a LinearLayout.
      return new LeaderListItemBinding((LinearLayout) rootView, imageView, jobTitleTv, mainPostTv,
          nameTv);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name, so the
    // exception text shows a readable view id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
