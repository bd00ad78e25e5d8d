/*
 * Binds the login layout's root FrameLayout and five child views, two EditTexts and three
 * TextViews, to typed final fields so callers reach them without their own lookups. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up every required id under the
 * root and either returns a filled instance or throws, naming the first id it could not find. The
 * private constructor means bind is the only way to get an instance.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final TextView forgetPwdBtn;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final EditText passWordEt;

  @NonNull
  public final TextView registerUserBtn;

  /**
   * Stores views that bind has already checked for null, and bind is its only caller, so none of
   * the fields is ever null.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull EditText accountEt,
      @NonNull TextView forgetPwdBtn, @NonNull TextView loginBtn, @NonNull EditText passWordEt,
      @NonNull TextView registerUserBtn) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.forgetPwdBtn = forgetPwdBtn;
    this.loginBtn = loginBtn;
    this.passWordEt = passWordEt;
    this.registerUserBtn = registerUserBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when a parent is given, so the parent only supplies the
   * root's layout params. Attaching happens separately below, and a true attachToParent with a
   * null parent throws at addView.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in field order, and id keeps the last id tried. With both loginBtn and
      // passWordEt absent, accountEt and forgetPwdBtn pass, the block is left at loginBtn, and the
      // error names loginBtn alone.
      id = R.id.accountEt;
      EditText accountEt = rootView.findViewById(id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.forgetPwdBtn;
      TextView forgetPwdBtn = rootView.findViewById(id);
      if (forgetPwdBtn == null) {
        break missingId;
      }

      id = R.id.loginBtn;
      TextView loginBtn = rootView.findViewById(id);
      if (loginBtn == null) {
        break missingId;
      }

      id = R.id.passWordEt;
      EditText passWordEt = rootView.findViewById(id);
      if (passWordEt == null) {
        break missingId;
      }

      id = R.id.registerUserBtn;
      TextView registerUserBtn = rootView.findViewById(id);
      if (registerUserBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a FrameLayout; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityLoginBinding((FrameLayout) rootView, accountEt, forgetPwdBtn, loginBtn,
          passWordEt, registerUserBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
