/*
 * Binds examine_class_attendance_list_item: a LinearLayout outer view, seven text views and a
 * LinearLayout child whose ID is rootView. bind looks these up in a fixed order, stops at the
 * first one absent and throws, or builds the binding with every field set. As in the other list
 * items, the private rootView_ field is the outer view returned by getRoot and the public rootView
 * field is the child. In bind the local names are swapped, and the constructor call restores the
 * pairing.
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

public final class ExamineClassAttendanceListItemBinding implements ViewBinding {
  /**
   * The inflated outer view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView attendanceTimeTv;

  @NonNull
  public final TextView bottomLineTv;

  @NonNull
  public final TextView checkDateTv;

  @NonNull
  public final TextView checkTypeTv;

  /**
   * Child found by ID rootView inside the outer view, separate from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView titleTv;

  private ExamineClassAttendanceListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView addressTv, @NonNull TextView attendanceTimeTv,
      @NonNull TextView bottomLineTv, @NonNull TextView checkDateTv, @NonNull TextView checkTypeTv,
      @NonNull LinearLayout rootView, @NonNull TextView stateTv, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.addressTv = addressTv;
    this.attendanceTimeTv = attendanceTimeTv;
    this.bottomLineTv = bottomLineTv;
    this.checkDateTv = checkDateTv;
    this.checkTypeTv = checkTypeTv;
    this.rootView = rootView;
    this.stateTv = stateTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ExamineClassAttendanceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineClassAttendanceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params, and attaching is done by addView below, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.examine_class_attendance_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineClassAttendanceListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // addressTv and titleTv both use IDs from the other package's R class, so the layout must
      // declare them with those IDs.
      id = cn.melvono.x.R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.attendanceTimeTv;
      TextView attendanceTimeTv = rootView.findViewById(id);
      if (attendanceTimeTv == null) {
        break missingId;
      }

      id = R.id.bottomLineTv;
      TextView bottomLineTv = rootView.findViewById(id);
      if (bottomLineTv == null) {
        break missingId;
      }

      id = R.id.checkDateTv;
      TextView checkDateTv = rootView.findViewById(id);
      if (checkDateTv == null) {
        break missingId;
      }

      id = R.id.checkTypeTv;
      TextView checkTypeTv = rootView.findViewById(id);
      if (checkTypeTv == null) {
        break missingId;
      }

      // The local rootView_ is the child; the parameter rootView is still the outer view.
      id = R.id.rootView;
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast outer view becomes the private root, and the child rootView_ becomes the public
      // rootView field.
      return new ExamineClassAttendanceListItemBinding((LinearLayout) rootView, addressTv,
          attendanceTimeTv, bottomLineTv, checkDateTv, checkTypeTv, rootView_, stateTv, titleTv);
    }
    // Reached only by a break, with id naming the first failed lookup. For example, if addressTv
    // through checkTypeTv resolve but the rootView child does not, the message names rootView, and
    // stateTv and titleTv are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
