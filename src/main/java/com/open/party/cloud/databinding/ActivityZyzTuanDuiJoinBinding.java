/*
 * Binds the activity_zyz_tuan_dui_join layout under a LinearLayout root. It exposes two
 * RadioButtons, a RadioGroup, two EditText fields, a TextView submitBtn, and a title bar held as a
 * nested binding. inflate turns the layout into a view tree and hands its root to bind. bind
 * resolves the seven ids in alphabetical order of their field names and constructs the object only
 * when all exist. Otherwise it throws NullPointerException with the first missing id's resource
 * name.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;

public final class ActivityZyzTuanDuiJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton femaleRb;

  @NonNull
  public final RadioButton maleRb;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final RadioGroup sexRadioGroup;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  @NonNull
  public final EditText userNameEt;

  /**
   * Only bind calls this constructor, in field order, so every field is set to a view that was
   * actually found.
   */
  private ActivityZyzTuanDuiJoinBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton femaleRb, @NonNull RadioButton maleRb, @NonNull EditText phoneNumEt,
      @NonNull RadioGroup sexRadioGroup, @NonNull TextView submitBtn,
      @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull EditText userNameEt) {
    this.rootView = rootView;
    this.femaleRb = femaleRb;
    this.maleRb = maleRb;
    this.phoneNumEt = phoneNumEt;
    this.sexRadioGroup = sexRadioGroup;
    this.submitBtn = submitBtn;
    this.titleBarView = titleBarView;
    this.userNameEt = userNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZyzTuanDuiJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZyzTuanDuiJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the inflater return the inflated root rather than parent. The manual
    // addView below then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_zyz_tuan_dui_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZyzTuanDuiJoinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is stored before each lookup, so a break leaves the missing one in id. With maleRb
    // and submitBtn both absent, femaleRb passes, id becomes R.id.maleRb, the block exits, and
    // only maleRb is named in the message.
    missingId: {
      id = R.id.femaleRb;
      RadioButton femaleRb = rootView.findViewById(id);
      if (femaleRb == null) {
        break missingId;
      }

      id = R.id.maleRb;
      RadioButton maleRb = rootView.findViewById(id);
      if (maleRb == null) {
        break missingId;
      }

      id = R.id.phoneNumEt;
      EditText phoneNumEt = rootView.findViewById(id);
      if (phoneNumEt == null) {
        break missingId;
      }

      id = R.id.sexRadioGroup;
      RadioGroup sexRadioGroup = rootView.findViewById(id);
      if (sexRadioGroup == null) {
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
      // The nested binding is created before userNameEt, the last lookup, so a missing userNameEt
      // is reported only after this binding exists.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      id = R.id.userNameEt;
      EditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityZyzTuanDuiJoinBinding((LinearLayout) rootView, femaleRb, maleRb,
          phoneNumEt, sexRadioGroup, submitBtn, binding_titleBarView, userNameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
