/*
 * Binds the examine_sign_up_activity layout to typed fields for three text inputs, a submit
 * TextView and a nested title bar binding. inflate creates the tree and calls bind. bind looks up
 * children in declaration order and throws on the first absent id. The title bar view found under
 * titleBarView is turned into a CommTitleLayoutBinding as soon as it is found, between the submit
 * lookup and the input lookups.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBinding;

import com.open.party.cloud.R;

public final class ExamineSignUpActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final TextView submitBtn;

  /**
   * Holds a nested binding, not a view, built from the child found under R.id.titleBarView.
   */
  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  @NonNull
  public final EditText unitEt;

  @NonNull
  public final EditText userNameEt;

  private ExamineSignUpActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText phoneNumEt, @NonNull TextView submitBtn,
      @NonNull CommTitleLayoutBinding titleBarView, @NonNull EditText unitEt,
      @NonNull EditText userNameEt) {
    this.rootView = rootView;
    this.phoneNumEt = phoneNumEt;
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
  public static ExamineSignUpActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineSignUpActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for layout params only. Attaching, when requested, is done
    // by the addView call that follows.
    View root = inflater.inflate(R.layout.examine_sign_up_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineSignUpActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.phoneNumEt;
      EditText phoneNumEt = rootView.findViewById(id);
      if (phoneNumEt == null) {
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
      // Built only after titleBarView is known to be non-null, and before unitEt and userNameEt
      // are checked.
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

      // The root is cast to LinearLayout only after every lookup succeeded.
      return new ExamineSignUpActivityBinding((LinearLayout) rootView, phoneNumEt, submitBtn,
          binding_titleBarView, unitEt, userNameEt);
    }
    // Reports only the first missing id in lookup order, as a full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
