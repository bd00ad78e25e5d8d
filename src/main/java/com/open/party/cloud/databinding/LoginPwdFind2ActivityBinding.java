/*
 * Binds the layout R.layout.login_pwd_find_2_activity, which holds two EditTexts, a TextView used
 * as submitBtn and an included title bar. bind looks up each view by id in field order and wraps
 * the included title bar in its own CommTitleLayoutBgBinding rather than keeping it as a bare
 * View. On any missing id it throws a NullPointerException with that id's resource name. Otherwise
 * it casts the root to LinearLayout and returns the binding.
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

public final class LoginPwdFind2ActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText new2PWdEt;

  @NonNull
  public final EditText newPWdEt;

  @NonNull
  public final TextView submitBtn;

  /**
   * A nested binding for the included title bar, so its children are reached through this field
   * instead of by id from the root.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  private LoginPwdFind2ActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText new2PWdEt,
      @NonNull EditText newPWdEt, @NonNull TextView submitBtn,
      @NonNull CommTitleLayoutBgBinding titleBarView) {
    this.rootView = rootView;
    this.new2PWdEt = new2PWdEt;
    this.newPWdEt = newPWdEt;
    this.submitBtn = submitBtn;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginPwdFind2ActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginPwdFind2ActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_pwd_find_2_activity, parent, false);
    // A true attachToParent combined with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginPwdFind2ActivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set.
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

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      // Looked up as a plain View; only after the null check below is it handed to
      // CommTitleLayoutBgBinding.bind, so that call is never given null.
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      return new LoginPwdFind2ActivityBinding((LinearLayout) rootView, new2PWdEt, newPWdEt,
          submitBtn, binding_titleBarView);
    }
    // If only the title bar is absent, the three earlier lookups succeeded and the message names
    // the resource of R.id.titleBarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
