/*
 * Gives typed access to the eight child views of the examine_gb_sj_list_item layout. The inflate
 * overloads create the views, then delegate to bind, which checks each required id in turn and
 * throws on the first one absent. A successful bind passes the root, cast to LinearLayout, to the
 * private constructor together with every child it found. It keeps the same field set and lookup
 * order as the cj list item binding, but without passStateTv.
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

public final class ExamineGbSjListItemBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot, kept distinct from the public rootView child field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView bottomLineTv;

  @NonNull
  public final TextView examineTimeTv;

  @NonNull
  public final TextView integralTv;

  /**
   * Comes from the R.id.rootView lookup. It matches the root only when the root itself has that
   * id, because findViewById checks the view it is called on first.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ExamineGbSjListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView bottomLineTv, @NonNull TextView examineTimeTv,
      @NonNull TextView integralTv, @NonNull LinearLayout rootView, @NonNull TextView scoreTv,
      @NonNull TextView stateTv, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.bottomLineTv = bottomLineTv;
    this.examineTimeTv = examineTimeTv;
    this.integralTv = integralTv;
    this.rootView = rootView;
    this.scoreTv = scoreTv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ExamineGbSjListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no layout params are derived during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineGbSjListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so passing true with a
    // null parent reaches parent.addView with null.
    View root = inflater.inflate(R.layout.examine_gb_sj_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineGbSjListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomLineTv;
      TextView bottomLineTv = rootView.findViewById(id);
      if (bottomLineTv == null) {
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

      // Looked up like any other child. The name rootLayout avoids clashing with the method's
      // rootView parameter.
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

      id = R.id.stateTv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // Resolved from cn.melvono.x.R, so the layout must use that library's titleTv id.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Casting after all lookups means a wrong root type surfaces as a ClassCastException, not as
      // a missing-view message.
      return new ExamineGbSjListItemBinding((LinearLayout) rootView, bottomLineTv, examineTimeTv,
          integralTv, rootLayout, scoreTv, stateTv, timeTv, titleTv);
    }
    // The message carries the full resource name of the first id whose lookup returned null, for
    // instance one ending in id/timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
