/*
 * Wraps the views of the activity_task_detail layout in one object, so callers reach each view
 * through a typed final field instead of repeated lookups. Both inflate methods build the view
 * tree and end in bind. Callers can also pass an already inflated tree straight to bind. bind
 * looks up fourteen ids in alphabetical order of their field names and wraps the title bar in its
 * own binding. Only then does it call the private constructor, so every view it looked up is
 * non-null in a returned instance.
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

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;
import com.open.party.cloud.view.comm.view.ScrollListView;

/**
 * Instances cannot change: every field is final and set once, and bind is the only way to get one.
 */
public final class ActivityTaskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView checkDescTv;

  @NonNull
  public final TextView checkTaskBtn;

  @NonNull
  public final LinearLayout checkView;

  @NonNull
  public final ScrollListView rateListView;

  @NonNull
  public final TextView reportRateBtn;

  @NonNull
  public final TextView taskDescTv;

  @NonNull
  public final TextView taskFinishDateTv;

  @NonNull
  public final TextView taskNameTv;

  @NonNull
  public final TextView taskPushUserNameTv;

  @NonNull
  public final TextView taskRateTv;

  @NonNull
  public final TextView taskStateTv;

  @NonNull
  public final TextView taskUrgencyStateTv;

  /**
   * Holds a nested binding rather than a View, so callers reach the title bar's children through
   * this object.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  /**
   * Private, so bind is the single entry point. The parameter order matches both the field order
   * and the call in bind, so adding a view means editing all three together.
   */
  private ActivityTaskDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView,
      @NonNull TextView checkDescTv, @NonNull TextView checkTaskBtn,
      @NonNull LinearLayout checkView, @NonNull ScrollListView rateListView,
      @NonNull TextView reportRateBtn, @NonNull TextView taskDescTv,
      @NonNull TextView taskFinishDateTv, @NonNull TextView taskNameTv,
      @NonNull TextView taskPushUserNameTv, @NonNull TextView taskRateTv,
      @NonNull TextView taskStateTv, @NonNull TextView taskUrgencyStateTv,
      @NonNull CommTitleLayoutBgBinding titleBarView) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.checkDescTv = checkDescTv;
    this.checkTaskBtn = checkTaskBtn;
    this.checkView = checkView;
    this.rateListView = rateListView;
    this.reportRateBtn = reportRateBtn;
    this.taskDescTv = taskDescTv;
    this.taskFinishDateTv = taskFinishDateTv;
    this.taskNameTv = taskNameTv;
    this.taskPushUserNameTv = taskPushUserNameTv;
    this.taskRateTv = taskRateTv;
    this.taskStateTv = taskStateTv;
    this.taskUrgencyStateTv = taskUrgencyStateTv;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach. The caller places getRoot into a container itself.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters: with true the inflater would return parent instead of the new root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaskDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding exactly the id that
    // was not found. If checkTaskBtn and taskNameTv are both absent, id is R.id.checkTaskBtn at
    // the break, and only that name is reported.
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.checkDescTv;
      TextView checkDescTv = rootView.findViewById(id);
      if (checkDescTv == null) {
        break missingId;
      }

      id = R.id.checkTaskBtn;
      TextView checkTaskBtn = rootView.findViewById(id);
      if (checkTaskBtn == null) {
        break missingId;
      }

      id = R.id.checkView;
      LinearLayout checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.rateListView;
      ScrollListView rateListView = rootView.findViewById(id);
      if (rateListView == null) {
        break missingId;
      }

      id = R.id.reportRateBtn;
      TextView reportRateBtn = rootView.findViewById(id);
      if (reportRateBtn == null) {
        break missingId;
      }

      id = R.id.taskDescTv;
      TextView taskDescTv = rootView.findViewById(id);
      if (taskDescTv == null) {
        break missingId;
      }

      id = R.id.taskFinishDateTv;
      TextView taskFinishDateTv = rootView.findViewById(id);
      if (taskFinishDateTv == null) {
        break missingId;
      }

      id = R.id.taskNameTv;
      TextView taskNameTv = rootView.findViewById(id);
      if (taskNameTv == null) {
        break missingId;
      }

      id = R.id.taskPushUserNameTv;
      TextView taskPushUserNameTv = rootView.findViewById(id);
      if (taskPushUserNameTv == null) {
        break missingId;
      }

      id = R.id.taskRateTv;
      TextView taskRateTv = rootView.findViewById(id);
      if (taskRateTv == null) {
        break missingId;
      }

      id = R.id.taskStateTv;
      TextView taskStateTv = rootView.findViewById(id);
      if (taskStateTv == null) {
        break missingId;
      }

      id = R.id.taskUrgencyStateTv;
      TextView taskUrgencyStateTv = rootView.findViewById(id);
      if (taskUrgencyStateTv == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // The title bar is found as a plain View and handed to the nested binding's bind. This comes
      // after all thirteen direct lookups have passed.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new ActivityTaskDetailBinding((LinearLayout) rootView, bottomView, checkDescTv,
          checkTaskBtn, checkView, rateListView, reportRateBtn, taskDescTv, taskFinishDateTv,
          taskNameTv, taskPushUserNameTv, taskRateTv, taskStateTv, taskUrgencyStateTv,
          binding_titleBarView);
    }
    // Only a break reaches this point, so id is always assigned. getResourceName turns the integer
    // into its full resource name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
