/*
 * Binds the examine_ganbu_register_activity layout, exposing its submit button, four text inputs
 * and a title bar as typed fields. inflate builds the view tree and hands it to bind, which
 * resolves each child in a fixed order and throws on the first id it cannot find. The title bar is
 * held as a nested CommTitleLayoutBinding built from the view found under titleBarView, so its
 * inner views are reached through that object rather than through this one.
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

public final class ExamineGanbuRegisterActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView submitBtn;

  /**
   * A binding, not a view: the view found under R.id.titleBarView is passed to
   * CommTitleLayoutBinding.bind, and that view serves as this binding's root.
   */
  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  @NonNull
  public final EditText unitNameEt;

  @NonNull
  public final EditText userNameEt;

  @NonNull
  public final EditText userPhoneEt;

  @NonNull
  public final EditText userTypeEt;

  private ExamineGanbuRegisterActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView submitBtn, @NonNull CommTitleLayoutBinding titleBarView,
      @NonNull EditText unitNameEt, @NonNull EditText userNameEt, @NonNull EditText userPhoneEt,
      @NonNull EditText userTypeEt) {
    this.rootView = rootView;
    this.submitBtn = submitBtn;
    this.titleBarView = titleBarView;
    this.unitNameEt = unitNameEt;
    this.userNameEt = userNameEt;
    this.userPhoneEt = userPhoneEt;
    this.userTypeEt = userTypeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamineGanbuRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineGanbuRegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. The false flag keeps the inflater from
    // attaching, so the explicit addView below is the one place the root is added.
    View root = inflater.inflate(R.layout.examine_ganbu_register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineGanbuRegisterActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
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
      // Runs only after the null check, and before the remaining lookups, so the nested binding is
      // built before any of the four input fields is checked.
      CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

      id = R.id.unitNameEt;
      EditText unitNameEt = rootView.findViewById(id);
      if (unitNameEt == null) {
        break missingId;
      }

      id = R.id.userNameEt;
      EditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      id = R.id.userPhoneEt;
      EditText userPhoneEt = rootView.findViewById(id);
      if (userPhoneEt == null) {
        break missingId;
      }

      id = R.id.userTypeEt;
      EditText userTypeEt = rootView.findViewById(id);
      if (userTypeEt == null) {
        break missingId;
      }

      // The root is cast only once every child has been found, so its type is checked last.
      return new ExamineGanbuRegisterActivityBinding((LinearLayout) rootView, submitBtn,
          binding_titleBarView, unitNameEt, userNameEt, userPhoneEt, userTypeEt);
    }
    // A break got here, and id still holds the value set just before the failed lookup. For
    // example, if only userPhoneEt is absent, the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
