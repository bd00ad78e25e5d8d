/*
 * Binds the examine_list_item layout and exposes eight child views, including two date TextViews
 * that the other list items lack. inflate builds the tree and calls bind. bind finds each child by
 * id, stops at the first missing one with a NullPointerException naming it, and otherwise builds
 * an instance. The root is kept privately as rootView_ and returned by getRoot. The public
 * rootView is a separately looked-up child.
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

public final class ExamineListItemBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout, and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView bottomLineTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView examineTimeTv;

  @NonNull
  public final TextView integralTv;

  /**
   * Set from the R.id.rootView lookup. It is the same object as rootView_ only if the root view
   * carries that id itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView signUpDateTv;

  @NonNull
  public final TextView titleTv;

  private ExamineListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView bottomLineTv, @NonNull TextView dateTv,
      @NonNull TextView examineTimeTv, @NonNull TextView integralTv,
      @NonNull LinearLayout rootView, @NonNull TextView scoreTv,
      @NonNull TextView signUpDateTv, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.bottomLineTv = bottomLineTv;
    this.dateTv = dateTv;
    this.examineTimeTv = examineTimeTv;
    this.integralTv = integralTv;
    this.rootView = rootView;
    this.scoreTv = scoreTv;
    this.signUpDateTv = signUpDateTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ExamineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the parent's layout params are used here; the view is attached just below when asked.
    View root = inflater.inflate(R.layout.examine_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomLineTv;
      TextView bottomLineTv = rootView.findViewById(id);
      if (bottomLineTv == null) {
        break missingId;
      }

      // dateTv and signUpDateTv are looked up in this order, so if both are absent the error names
      // dateTv.
      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.examineTimeTv;
      TextView examineTimeTv = rootView.findViewById(id);
      if (examineTimeTv == null) {
        break missingId;
      }

      id = R.id.integralTv;
      TextView integralTv = rootView.findViewById(id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.signUpDateTv;
      TextView signUpDateTv = rootView.findViewById(id);
      if (signUpDateTv == null) {
        break missingId;
      }

      // titleTv is taken from cn.melvono.x.R rather than this app's R.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after every child lookup
      // has passed.
      return new ExamineListItemBinding((LinearLayout) rootView, bottomLineTv, dateTv,
          examineTimeTv, integralTv, rootLayout, scoreTv, signUpDateTv, titleTv);
    }
    // The message uses the full resource name of the id held when the break fired, for instance
    // one ending in id/signUpDateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
