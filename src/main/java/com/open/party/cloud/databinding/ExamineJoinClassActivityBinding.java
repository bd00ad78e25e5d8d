/*
 * Binds the examine_join_class_activity layout: three text inputs, a submit TextView, a title bar,
 * and an item built from a LinearLayout with an ImageView and a TextView. inflate produces the
 * view tree and passes it to bind. bind fetches each child in the order the fields are declared
 * and stops at the first null, throwing with that id's resource name. The title bar view is
 * wrapped in a nested CommTitleLayoutBinding during bind, so callers reach its inner views through
 * titleBarView.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBinding;

import com.open.party.cloud.R;

public final class ExamineJoinClassActivityBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. The binding offers no other way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final LinearLayout sexItem;

  @NonNull
  public final ImageView sexMore;

  @NonNull
  public final TextView sexTv;

  @NonNull
  public final TextView submitBtn;

  /**
   * Built from the view under R.id.titleBarView by CommTitleLayoutBinding.bind, rather than
   * holding that view directly.
   */
  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  @NonNull
  public final EditText unitEt;

  @NonNull
  public final EditText userNameEt;

  private ExamineJoinClassActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText phoneNumEt, @NonNull LinearLayout sexItem, @NonNull ImageView sexMore,
      @NonNull TextView sexTv, @NonNull TextView submitBtn,
      @NonNull CommTitleLayoutBinding titleBarView, @NonNull EditText unitEt,
      @NonNull EditText userNameEt) {
    this.rootView = rootView;
    this.phoneNumEt = phoneNumEt;
    this.sexItem = sexItem;
    this.sexMore = sexMore;
    this.sexTv = sexTv;
    this.submitBtn = submitBtn;
    this.titleBarView = titleBarView;
    this.unitEt = unitEt;
    this.userNameEt = userNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamineJoinClassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineJoinClassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView gives the same tree as attaching
    // directly, while letting bind receive the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.examine_join_class_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineJoinClassActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field declaration order, so when several views are absent, the one reported
      // is the first in this sequence.
      id = R.id.phoneNumEt;
      EditText phoneNumEt = rootView.findViewById(id);
      if (phoneNumEt == null) {
        break missingId;
      }

      id = R.id.sexItem;
      LinearLayout sexItem = rootView.findViewById(id);
      if (sexItem == null) {
        break missingId;
      }

      id = R.id.sexMore;
      ImageView sexMore = rootView.findViewById(id);
      if (sexMore == null) {
        break missingId;
      }

      id = R.id.sexTv;
      TextView sexTv = rootView.findViewById(id);
      if (sexTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // Placed after the null check, so CommTitleLayoutBinding.bind never receives null from this
      // method.
      CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

      id = R.id.unitEt;
      EditText unitEt = rootView.findViewById(id);
      if (unitEt == null) {
        break missingId;
      }

      id = R.id.userNameEt;
      EditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed.
      return new ExamineJoinClassActivityBinding((LinearLayout) rootView, phoneNumEt, sexItem,
          sexMore, sexTv, submitBtn, binding_titleBarView, unitEt, userNameEt);
    }
    // id was overwritten before each lookup, so it names exactly the view whose findViewById
    // returned null, such as one ending in id/sexMore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
