/*
 * Binds examine_class_course_list_item: an outer LinearLayout plus two text views, a title text
 * view and a LinearLayout child whose ID is rootView. bind resolves the four children in order and
 * throws on the first one absent. The private rootView_ field holds the outer view returned by
 * getRoot, and the public rootView field holds the child. Inside bind those two names are swapped
 * and then matched back up in the constructor call.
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

public final class ExamineClassCourseListItemBinding implements ViewBinding {
  /**
   * Outer view of the inflated tree, the one getRoot returns.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView bottomLineTv;

  /**
   * Child with the ID rootView. It is the outer view itself only if the outer view carries that
   * ID, since findViewById checks the view it is called on first.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ExamineClassCourseListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView bottomLineTv, @NonNull LinearLayout rootView, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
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
  public static ExamineClassCourseListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineClassCourseListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.examine_class_course_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineClassCourseListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottomLineTv;
      TextView bottomLineTv = rootView.findViewById(id);
      if (bottomLineTv == null) {
        break missingId;
      }

      // rootView_ here names the child, while the parameter rootView is the outer view.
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

      // The title ID is read from the other package's R class.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast outer view goes to the private root field and the child goes to the public
      // rootView field. Swapping these would make getRoot return the inner view.
      return new ExamineClassCourseListItemBinding((LinearLayout) rootView, bottomLineTv, rootView_,
          timeTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
