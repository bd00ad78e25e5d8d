/*
 * Binds the task_check_add layout: an add-button container, a description EditText, a level label,
 * an AppCompatSpinner and a title bar, all under a LinearLayout root. inflate produces the tree
 * and passes it to bind. bind resolves the children by id in declaration order and wraps the title
 * bar in a CommTitleLayoutBgBinding. The returned holder is how callers reach these views, and any
 * missing id stops binding with a NullPointerException that names it.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;

public final class TaskCheckAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addCheckBtn;

  @NonNull
  public final EditText describeEt;

  @NonNull
  public final TextView levelFlag;

  @NonNull
  public final AppCompatSpinner levelSpinner;

  /**
   * This is a nested CommTitleLayoutBgBinding, a different type from the CommTitleLayoutBinding
   * held by the tab-page bindings.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  private TaskCheckAddBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addCheckBtn, @NonNull EditText describeEt,
      @NonNull TextView levelFlag, @NonNull AppCompatSpinner levelSpinner,
      @NonNull CommTitleLayoutBgBinding titleBarView) {
    this.rootView = rootView;
    this.addCheckBtn = addCheckBtn;
    this.describeEt = describeEt;
    this.levelFlag = levelFlag;
    this.levelSpinner = levelSpinner;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskCheckAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskCheckAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed here only for layout params; the optional addView below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.task_check_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskCheckAddBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.addCheckBtn;
      RelativeLayout addCheckBtn = rootView.findViewById(id);
      if (addCheckBtn == null) {
        break missingId;
      }

      id = R.id.describeEt;
      EditText describeEt = rootView.findViewById(id);
      if (describeEt == null) {
        break missingId;
      }

      id = R.id.levelFlag;
      TextView levelFlag = rootView.findViewById(id);
      if (levelFlag == null) {
        break missingId;
      }

      id = R.id.levelSpinner;
      AppCompatSpinner levelSpinner = rootView.findViewById(id);
      if (levelSpinner == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      // The title bar is taken as a plain View because it is handed to
      // CommTitleLayoutBgBinding.bind. It is the last lookup, so an exception from that nested
      // bind only comes after the other four views were found.
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      return new TaskCheckAddBinding((LinearLayout) rootView, addCheckBtn, describeEt, levelFlag,
          levelSpinner, binding_titleBarView);
    }
    // id is the last one assigned before the break, for example R.id.levelSpinner if the spinner
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
