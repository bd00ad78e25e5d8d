/*
 * Binds the second registration layout: five EditTexts, five ImageViews, two TextViews named
 * phoneCodeBtn and toRegisterBtn, and an included title bar held as its own binding. inflate
 * creates the LinearLayout root and passes it to bind. bind walks the thirteen child ids in field
 * order, and the first id that finds nothing stops the walk and is reported by name in a
 * NullPointerException. When all are present, the found views go straight into the private
 * constructor in the same order, so the instance's fields are fixed for its lifetime.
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

public final class ActivityRegister2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every view field is public and final: callers read it directly, and it stays tied to the view
   * found at bind time even if the layout is later changed.
   */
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

  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  @NonNull
  public final TextView toRegisterBtn;

  /**
   * Takes fourteen arguments, the root plus thirteen children, in the order bind passes them.
   * Adding or removing a view means changing this signature and that call together, because
   * several parameters share a type and a swap would still compile.
   */
  private ActivityRegister2Binding(@NonNull LinearLayout rootView, @NonNull EditText accountEt,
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
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegister2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, the parent only shapes the root's layout params here; a null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_register2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegister2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order, not screen order. If pwdEt and pwd2Et are both missing, pwd2Et
      // is checked first and is the one named in the error.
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

      id = R.id.titleBarView;
      // Only the include's root is tested for presence here. Whatever
      // CommTitleLayoutBgBinding.bind throws on the next line is not caught, so it escapes without
      // the missing-view message.
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      id = R.id.toRegisterBtn;
      TextView toRegisterBtn = rootView.findViewById(id);
      if (toRegisterBtn == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast needs a LinearLayout root, and
      // the title bar goes in as its binding, not the raw view.
      return new ActivityRegister2Binding((LinearLayout) rootView, accountEt, accountIcon, nameEt,
          nameIcon, phoneCodeBtn, phoneCodeEt, phoneKeyIcon, pwd2Et, pwd2Icon, pwdEt, pwdIcon,
          binding_titleBarView, toRegisterBtn);
    }
    // id still holds the constant that failed, so a missing nameIcon yields a name ending in
    // id/nameIcon in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
