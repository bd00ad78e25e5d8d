/*
 * Binds the actvity_examine_classes_attendance_history_list_view layout under a LinearLayout root.
 * It exposes a LoadingRecyclerView, a LoadingTipView, and a title bar held as a nested binding.
 * inflate builds the tree and passes its root to bind. bind finds the three ids, wraps the title
 * bar, and calls the private constructor only when all are present. A missing one ends in
 * NullPointerException naming it.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBinding;

import com.open.party.cloud.R;
import com.welnevan.android.views.LoadingTipView;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

public final class ActvityExamineClassesAttendanceHistoryListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;

  @NonNull
  public final LoadingTipView loadingTipView;

  /**
   * A nested binding of the plain title-bar class, reached through this object rather than as a
   * single View.
   */
  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  private ActvityExamineClassesAttendanceHistoryListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingRecyclerView loadingRecyclerView, @NonNull LoadingTipView loadingTipView,
      @NonNull CommTitleLayoutBinding titleBarView) {
    this.rootView = rootView;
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
  public static ActvityExamineClassesAttendanceHistoryListViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityExamineClassesAttendanceHistoryListViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root itself, which bind needs. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.actvity_examine_classes_attendance_history_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActvityExamineClassesAttendanceHistoryListViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This id and the next come from the cn.melvono.x resources, not this app's R, so the layout
      // must use that library's ids.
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
      // The title bar is wrapped last, after both list views have been found.
      CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

      return new ActvityExamineClassesAttendanceHistoryListViewBinding((LinearLayout) rootView,
          loadingRecyclerView, loadingTipView, binding_titleBarView);
    }
    // Depending on which lookup failed, id may come from the library's R or from this app's. A
    // missing loadingTipView, for example, leaves cn.melvono.x.R.id.loadingTipView in it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
