/*
 * Binds examine_class_attendance_course_list_item, resolving its outer LinearLayout and five
 * children once in bind and keeping them in final fields. The name rootView is used twice. The
 * private rootView_ field holds the inflated outer view that getRoot returns, while the public
 * rootView field is a child found by the ID rootView. Inside bind the naming flips: the parameter
 * rootView is the outer view and the local rootView_ is the child, and the constructor call puts
 * each back into its matching field.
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

public final class ExamineClassAttendanceCourseListItemBinding implements ViewBinding {
  /**
   * Outer view of the inflated tree; this is what getRoot returns and what a caller adds to a
   * container.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView attendanceTimeTv;

  @NonNull
  public final TextView bottomLineTv;

  /**
   * Child looked up by the ID rootView. findViewById also matches the view it is called on, so
   * this is the same object as the outer view only if the outer view carries that ID itself.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ExamineClassAttendanceCourseListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView attendanceTimeTv, @NonNull TextView bottomLineTv,
      @NonNull LinearLayout rootView, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.attendanceTimeTv = attendanceTimeTv;
    this.bottomLineTv = bottomLineTv;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ExamineClassAttendanceCourseListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineClassAttendanceCourseListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, since addView is called on it without a
    // check.
    View root = inflater.inflate(R.layout.examine_class_attendance_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineClassAttendanceCourseListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      // Here rootView_ is the child with ID rootView, not the outer view held in the parameter.
      id = R.id.rootView;
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // The title ID comes from the other package's R class, not this app's.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // Argument order matters here. The cast outer view fills the private rootView_ field and the
      // found child fills the public rootView field.
      return new ExamineClassAttendanceCourseListItemBinding((LinearLayout) rootView,
          attendanceTimeTv, bottomLineTv, rootView_, timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
