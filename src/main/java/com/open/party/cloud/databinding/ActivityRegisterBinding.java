/*
 * Binds the first registration layout: an account EditText and a phone-code EditText, three
 * ImageViews, TextViews named phoneCodeBtn and checkPhoneCodeBtn, and an included title bar as a
 * nested binding. inflate builds the LinearLayout root and delegates to bind. bind checks seven
 * ids in field order and throws with the first missing one's resource name. Several ids, such as
 * accountEt, phoneCodeEt and titleBarView, are the same R.id constants the second registration
 * binding looks up, because both read the app's single R class.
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

public final class ActivityRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEt;

  @NonNull
  public final ImageView accountIcon;

  @NonNull
  public final TextView checkPhoneCodeBtn;

  @NonNull
  public final TextView phoneCodeBtn;

  @NonNull
  public final EditText phoneCodeEt;

  @NonNull
  public final ImageView phoneKeyIcon;

  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  /**
   * Called only from bind after every view is confirmed non-null; the title bar arrives already
   * wrapped in its binding.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView, @NonNull EditText accountEt,
      @NonNull ImageView accountIcon, @NonNull TextView checkPhoneCodeBtn,
      @NonNull TextView phoneCodeBtn, @NonNull EditText phoneCodeEt,
      @NonNull ImageView phoneKeyIcon, @NonNull CommTitleLayoutBgBinding titleBarView) {
    this.rootView = rootView;
    this.accountEt = accountEt;
    this.accountIcon = accountIcon;
    this.checkPhoneCodeBtn = checkPhoneCodeBtn;
    this.phoneCodeBtn = phoneCodeBtn;
    this.phoneCodeEt = phoneCodeEt;
    this.phoneKeyIcon = phoneKeyIcon;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attaching, so the caller must add getRoot() to a container or
   * set it as content itself.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; the explicit addView below attaches it
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The ids are checked in this fixed order. With checkPhoneCodeBtn and phoneCodeEt both
      // absent, the walk stops at checkPhoneCodeBtn, and that is the name reported.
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

      id = R.id.checkPhoneCodeBtn;
      TextView checkPhoneCodeBtn = rootView.findViewById(id);
      if (checkPhoneCodeBtn == null) {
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

      // Checked last, so a bad title bar is found only after the six direct views have passed.
      // Failures inside the nested bind are not converted into the message below.
      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      return new ActivityRegisterBinding((LinearLayout) rootView, accountEt, accountIcon,
          checkPhoneCodeBtn, phoneCodeBtn, phoneCodeEt, phoneKeyIcon, binding_titleBarView);
    }
    // getResourceName itself throws Resources.NotFoundException if the id is unknown to this
    // view's resources, and that would replace the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
