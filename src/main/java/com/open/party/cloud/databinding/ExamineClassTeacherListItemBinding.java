/*
 * Gives typed references to the six named views of the examine_class_teacher_list_item row.
 * inflate builds the layout and calls bind, which looks each view up in alphabetical order. bind
 * throws a NullPointerException with the resource name of the first absent view, or returns a
 * binding holding them all.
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

public final class ExamineClassTeacherListItemBinding implements ViewBinding {
  /**
   * The root passed to bind, returned by getRoot. It is not necessarily the same object as the
   * public rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView bottomLineTv;

  @NonNull
  public final TextView courseNameTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView evalBtn;

  /**
   * Looked up by the id rootView. findViewById checks the root as well as its children, so this
   * may be the root or a descendant.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView startTimeTv;

  /**
   * The five TextView parameters can be swapped without a compile error, so the constructor call
   * in bind must keep this alphabetical order.
   */
  private ExamineClassTeacherListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView bottomLineTv, @NonNull TextView courseNameTv, @NonNull TextView endTimeTv,
      @NonNull TextView evalBtn, @NonNull LinearLayout rootView, @NonNull TextView startTimeTv) {
    this.rootView_ = rootView_;
    this.bottomLineTv = bottomLineTv;
    this.courseNameTv = courseNameTv;
    this.endTimeTv = endTimeTv;
    this.evalBtn = evalBtn;
    this.rootView = rootView;
    this.startTimeTv = startTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ExamineClassTeacherListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container-derived layout parameters, and the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineClassTeacherListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item rather than the parent; attaching
    // happens after. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.examine_class_teacher_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineClassTeacherListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is assigned before each search, so after a break it holds the id of the absent view, for
    // example R.id.evalBtn if the first three lookups succeed and evalBtn does not.
    missingId: {
      id = R.id.bottomLineTv;
      TextView bottomLineTv = rootView.findViewById(id);
      if (bottomLineTv == null) {
        break missingId;
      }

      id = R.id.courseNameTv;
      TextView courseNameTv = rootView.findViewById(id);
      if (courseNameTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.evalBtn;
      TextView evalBtn = rootView.findViewById(id);
      if (evalBtn == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if the layout's root is of another type.
      return new ExamineClassTeacherListItemBinding((LinearLayout) rootView, bottomLineTv,
          courseNameTv, endTimeTv, evalBtn, rootLayout, startTimeTv);
    }
    // Builds the message from the full resource name of whichever id the walk stopped on.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
