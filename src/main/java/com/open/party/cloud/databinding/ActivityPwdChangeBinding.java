/*
 * Binds the password-change layout: three EditText fields, a submit TextView, and an included
 * title bar exposed as its own binding object instead of a raw view. bind resolves each id in
 * field order under the root. For the title bar, it first finds the include's root view and then
 * hands it to CommTitleLayoutBgBinding.bind. A missing id ends in one NullPointerException that
 * names it.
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

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;

public final class ActivityPwdChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText new2PWdEt;

  @NonNull
  public final EditText newPWdEt;

  @NonNull
  public final EditText oldPWdEt;

  @NonNull
  public final TextView submitBtn;

  /**
   * Holds the nested binding, so the title bar's own children are reached through it and not
   * through this class.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  private ActivityPwdChangeBinding(@NonNull LinearLayout rootView, @NonNull EditText new2PWdEt,
      @NonNull EditText newPWdEt, @NonNull EditText oldPWdEt, @NonNull TextView submitBtn,
      @NonNull CommTitleLayoutBgBinding titleBarView) {
    this.rootView = rootView;
    this.new2PWdEt = new2PWdEt;
    this.newPWdEt = newPWdEt;
    this.oldPWdEt = oldPWdEt;
    this.submitBtn = submitBtn;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPwdChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPwdChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pwd_change, parent, false);
    // Attaching only after inflation keeps the inflate call the same in both cases. A true flag
    // with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPwdChangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.new2PWdEt;
      EditText new2PWdEt = rootView.findViewById(id);
      if (new2PWdEt == null) {
        break missingId;
      }

      id = R.id.newPWdEt;
      EditText newPWdEt = rootView.findViewById(id);
      if (newPWdEt == null) {
        break missingId;
      }

      id = R.id.oldPWdEt;
      EditText oldPWdEt = rootView.findViewById(id);
      if (oldPWdEt == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // This step is only checked for presence here. Its children are resolved by the nested bind
      // on the next line, and anything that call throws passes up unchanged instead of becoming
      // the missing-view message.
      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      return new ActivityPwdChangeBinding((LinearLayout) rootView, new2PWdEt, newPWdEt, oldPWdEt,
          submitBtn, binding_titleBarView);
    }
    // getResourceName turns the int id back into a full name such as package:id/submitBtn, which
    // is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
