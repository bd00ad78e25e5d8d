/*
 * Binds the views of the examine_class_member_list_item layout to typed final fields. inflate
 * builds the layout and calls bind, which looks up seven views in alphabetical order. bind stops
 * with a NullPointerException carrying the resource name of the first absent view, or else passes
 * them all to the private constructor.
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

public final class ExamineClassMemberListItemBinding implements ViewBinding {
  /**
   * The view passed to bind, which getRoot returns. It is separate from the rootView field below,
   * which is found by id.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView bottomLineTv;

  /**
   * Found through R.id.rootView. Since findViewById checks the root too, this can be the root
   * itself or one of its descendants.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView unitNameTv;

  @NonNull
  public final TextView userPhoneTv;

  @NonNull
  public final TextView userTypeTv;

  /**
   * Argument order must match the order used in bind's constructor call. Five of the parameters
   * are TextView, so swapping two of them would still compile and only show up as wrong text at
   * run time.
   */
  private ExamineClassMemberListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView bottomLineTv, @NonNull LinearLayout rootView, @NonNull TextView sexTv,
      @NonNull TextView titleTv, @NonNull TextView unitNameTv, @NonNull TextView userPhoneTv,
      @NonNull TextView userTypeTv) {
    this.rootView_ = rootView_;
    this.bottomLineTv = bottomLineTv;
    this.rootView = rootView;
    this.sexTv = sexTv;
    this.titleTv = titleTv;
    this.unitNameTv = unitNameTv;
    this.userPhoneTv = userPhoneTv;
    this.userTypeTv = userTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ExamineClassMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-derived layout parameters and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineClassMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build layout parameters; attaching is
    // done afterwards so the returned binding wraps the item, not the parent. Passing true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.examine_class_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineClassMemberListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is set before each search, so breaking out leaves the id of the view that was absent for
    // the message below.
    missingId: {
      id = R.id.bottomLineTv;
      TextView bottomLineTv = rootView.findViewById(id);
      if (bottomLineTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sexTv;
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      // titleTv is resolved through cn.melvono.x.R, so the id in the layout has to match that
      // library's resource.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.unitNameTv;
      TextView unitNameTv = rootView.findViewById(id);
      if (unitNameTv == null) {
        break missingId;
      }

      id = R.id.userPhoneTv;
      TextView userPhoneTv = rootView.findViewById(id);
      if (userPhoneTv == null) {
        break missingId;
      }

      id = R.id.userTypeTv;
      TextView userTypeTv = rootView.findViewById(id);
      if (userTypeTv == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout throws ClassCastException if the layout's root has
      // another type.
      return new ExamineClassMemberListItemBinding((LinearLayout) rootView, bottomLineTv, rootLayout,
          sexTv, titleTv, unitNameTv, userPhoneTv, userTypeTv);
    }
    // For example, if bottomLineTv and rootView are found but sexTv is absent, the message carries
    // the full resource name of R.id.sexTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
