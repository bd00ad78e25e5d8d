/*
 * Binds a page with a date row, a loading list, a loading tip view and a title bar under a
 * LinearLayout root. Both inflate overloads end in bind, which finds the seven children in order
 * and throws naming the first one absent. The private constructor runs only once every child is
 * found, and the title bar is exposed through its nested CommTitleLayoutBgBinding rather than as a
 * raw View.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;
import com.welnevan.android.views.LoadingTipView;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

/**
 * Binds activity_load_recycle_view_load_tip_app_bg_class_course_page; the list and tip views come
 * from the cn.melvono.x ids, not the app's.
 */
public final class ActivityLoadRecycleViewLoadTipAppBgClassCoursePageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dateFlag;

  @NonNull
  public final RelativeLayout dateItem;

  @NonNull
  public final ImageView dateMore;

  @NonNull
  public final TextView dateTv;

  /**
   * bind's generic findViewById casts to LoadingRecyclerView on assignment, so a view of another
   * class under that id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;

  @NonNull
  public final LoadingTipView loadingTipView;

  /**
   * Wrapper around the included title bar, built in bind from the view found under
   * R.id.titleBarView.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  /**
   * Private; bind calls it only after all seven lookups returned non-null.
   */
  private ActivityLoadRecycleViewLoadTipAppBgClassCoursePageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dateFlag, @NonNull RelativeLayout dateItem, @NonNull ImageView dateMore,
      @NonNull TextView dateTv, @NonNull LoadingRecyclerView loadingRecyclerView,
      @NonNull LoadingTipView loadingTipView, @NonNull CommTitleLayoutBgBinding titleBarView) {
    this.rootView = rootView;
    this.dateFlag = dateFlag;
    this.dateItem = dateItem;
    this.dateMore = dateMore;
    this.dateTv = dateTv;
    this.loadingRecyclerView = loadingRecyclerView;
    this.loadingTipView = loadingTipView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadRecycleViewLoadTipAppBgClassCoursePageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadRecycleViewLoadTipAppBgClassCoursePageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root below, so bind gets the layout root; passing
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_load_recycle_view_load_tip_app_bg_class_course_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadRecycleViewLoadTipAppBgClassCoursePageBinding bind(
      @NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed check breaks out with id still holding the id being searched, and that id is named
    // after the block.
    missingId: {
      // Checks follow the fields in alphabetical order, so if both dateTv and the title bar were
      // absent, dateTv would be reported.
      id = R.id.dateFlag;
      ImageView dateFlag = rootView.findViewById(id);
      if (dateFlag == null) {
        break missingId;
      }

      id = R.id.dateItem;
      RelativeLayout dateItem = rootView.findViewById(id);
      if (dateItem == null) {
        break missingId;
      }

      id = R.id.dateMore;
      ImageView dateMore = rootView.findViewById(id);
      if (dateMore == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      // Both this and loadingTipView use cn.melvono.x ids; the layout must keep those library ids
      // for the lookups to succeed.
      id = cn.melvono.x.R.id.loadingRecyclerView;
      LoadingRecyclerView loadingRecyclerView = rootView.findViewById(id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = cn.melvono.x.R.id.loadingTipView;
      LoadingTipView loadingTipView = rootView.findViewById(id);
      if (loadingTipView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // Built only after the title bar view is found; a failure earlier in the block never reaches
      // this call.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      // Requires the layout root to be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityLoadRecycleViewLoadTipAppBgClassCoursePageBinding((LinearLayout) rootView,
          dateFlag, dateItem, dateMore, dateTv, loadingRecyclerView, loadingTipView,
          binding_titleBarView);
    }
    // For example, a missing dateMore gives a message ending in ":id/dateMore".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
