/*
 * Binds the task_list_for_me_item layout, a LinearLayout holding level, status, time and title
 * text views plus an inner LinearLayout with id rootView. inflate creates the tree and bind looks
 * up each child by id, throwing with the name of the first one that is missing. There are two
 * similarly named fields: rootView_ is the inflated root that getRoot returns, and rootView is the
 * child found by id.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class TaskListForMeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView levelTv;

  /**
   * This is the child found by R.id.rootView. findViewById also checks the view it is called on,
   * so if the root itself carries that id, this is the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private TaskListForMeItemBinding(@NonNull LinearLayout rootView_, @NonNull TextView levelTv,
      @NonNull LinearLayout rootView, @NonNull TextView statusTv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.levelTv = levelTv;
    this.rootView = rootView;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TaskListForMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskListForMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.task_list_for_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskListForMeItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.levelTv;
      TextView levelTv = rootView.findViewById(id);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local names are swapped relative to the fields: this local becomes the rootView field,
      // while the method's rootView parameter becomes rootView_.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = rootView.findViewById(id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // This id comes from the cn.melvono.x library's R class, not the app's own R.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root, cast to LinearLayout, fills rootView_; a root of any other type throws
      // ClassCastException.
      return new TaskListForMeItemBinding((LinearLayout) rootView, levelTv, rootView_, statusTv,
          timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
