/*
 * Inflates or wraps the activity_forget_pwd layout and exposes its input fields, icons, buttons
 * and an included title bar as final fields. inflate always ends in bind, which looks up each view
 * in field order. bind stops at the first absent view with a NullPointerException naming its id,
 * and otherwise passes all the views to the private constructor. The title bar differs from the
 * rest: it is found as a plain View and wrapped by CommTitleLayoutBgBinding.bind, so its field
 * holds a nested binding instead of a widget.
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

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;

public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final TextView phoneCodeBtn;

  @NonNull
  public final EditText phoneCodeEt;

  @NonNull
  public final ImageView phoneKeyIcon;

  @NonNull
  public final EditText pwd2Et;

  @NonNull
  public final ImageView pwd2Icon;

  @NonNull
  public final EditText pwdEt;

  @NonNull
  public final ImageView pwdIcon;

  /**
   * This field is a nested binding, not a view. The title bar's own views are reached through its
   * members, and it is created during bind rather than by a separate inflate.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  @NonNull
  public final TextView toRegisterBtn;

  /**
   * The argument order must match the order in which bind collects the views. Several neighbouring
   * parameters share a type, so a swap would still compile.
   */
  private ActivityForgetPwdBinding(@NonNull LinearLayout rootView, @NonNull EditText accountEt,
      @NonNull ImageView accountIcon, @NonNull EditText nameEt, @NonNull ImageView nameIcon,
      @NonNull TextView phoneCodeBtn, @NonNull EditText phoneCodeEt,
      @NonNull ImageView phoneKeyIcon, @NonNull EditText pwd2Et, @NonNull ImageView pwd2Icon,
      @NonNull EditText pwdEt, @NonNull ImageView pwdIcon,
      @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull TextView toRegisterBtn) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.accountIcon = accountIcon;
    this.nameEt = nameEt;
    this.nameIcon = nameIcon;
    this.phoneCodeBtn = phoneCodeBtn;
    this.phoneCodeEt = phoneCodeEt;
    this.phoneKeyIcon = phoneKeyIcon;
    this.pwd2Et = pwd2Et;
    this.pwd2Icon = pwd2Icon;
    this.pwdEt = pwdEt;
    this.pwdIcon = pwdIcon;
    this.titleBarView = titleBarView;
    this.toRegisterBtn = toRegisterBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root itself. When attachToParent
    // is true, the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.accountEt;
      EditText accountEt = rootView.findViewById(id);
      if (accountEt == null) {
        break missingId;
      }

      id = R.id.accountIcon;
      ImageView accountIcon = rootView.findViewById(id);
      if (accountIcon == null) {
        break missingId;
      }

      id = R.id.nameEt;
      EditText nameEt = rootView.findViewById(id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.nameIcon;
      ImageView nameIcon = rootView.findViewById(id);
      if (nameIcon == null) {
        break missingId;
      }

      id = R.id.phoneCodeBtn;
      TextView phoneCodeBtn = rootView.findViewById(id);
      if (phoneCodeBtn == null) {
        break missingId;
      }

      id = R.id.phoneCodeEt;
      EditText phoneCodeEt = rootView.findViewById(id);
      if (phoneCodeEt == null) {
        break missingId;
      }

      id = R.id.phoneKeyIcon;
      ImageView phoneKeyIcon = rootView.findViewById(id);
      if (phoneKeyIcon == null) {
        break missingId;
      }

      id = R.id.pwd2Et;
      EditText pwd2Et = rootView.findViewById(id);
      if (pwd2Et == null) {
        break missingId;
      }

      id = R.id.pwd2Icon;
      ImageView pwd2Icon = rootView.findViewById(id);
      if (pwd2Icon == null) {
        break missingId;
      }

      id = R.id.pwdEt;
      EditText pwdEt = rootView.findViewById(id);
      if (pwdEt == null) {
        break missingId;
      }

      id = R.id.pwdIcon;
      ImageView pwdIcon = rootView.findViewById(id);
      if (pwdIcon == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, so the null check can run before the
      // view is handed to CommTitleLayoutBgBinding.bind.
      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // Wrapping happens before toRegisterBtn is looked up. If that last view is missing, the
      // nested binding has already been built and is discarded with the exception.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      id = R.id.toRegisterBtn;
      TextView toRegisterBtn = rootView.findViewById(id);
      if (toRegisterBtn == null) {
        break missingId;
      }

      // Reached only after all 13 lookups pass. The root must itself be a LinearLayout for the
      // cast to succeed.
      return new ActivityForgetPwdBinding((LinearLayout) rootView, accountEt, accountIcon, nameEt,
          nameIcon, phoneCodeBtn, phoneCodeEt, phoneKeyIcon, pwd2Et, pwd2Icon, pwdEt, pwdIcon,
          binding_titleBarView, toRegisterBtn);
    }
    // The message carries the resource name, for example one ending in id/pwd2Et if that field
    // were absent. This is easier to match to the layout than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
