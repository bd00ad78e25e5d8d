/*
 * Binds the activity_yi_jian_jian_yi layout: three EditText fields and a TextView submitBtn under
 * a LinearLayout root. inflate produces the view tree and delegates to bind. bind looks up the
 * four ids in alphabetical order and calls the private constructor only when all are found.
 * Otherwise it throws NullPointerException naming the first id that is missing.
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

import com.open.party.cloud.R;

public final class ActivityYiJianJianYiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final EditText phoneNumEt;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final EditText userNameEt;

  private ActivityYiJianJianYiBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEt,
      @NonNull EditText phoneNumEt, @NonNull TextView submitBtn, @NonNull EditText userNameEt) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.phoneNumEt = phoneNumEt;
    this.submitBtn = submitBtn;
    this.userNameEt = userNameEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYiJianJianYiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYiJianJianYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to true the inflater would return parent, not the new root, so false keeps
    // bind working on the inflated layout. Adding the root to parent happens on the next lines
    // instead.
    View root = inflater.inflate(R.layout.activity_yi_jian_jian_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYiJianJianYiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If phoneNumEt is absent, id still holds R.id.phoneNumEt at the break, and the message shows
    // that id's full resource name.
    missingId: {
      id = R.id.contentEt;
      EditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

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

      id = R.id.userNameEt;
      EditText userNameEt = rootView.findViewById(id);
      if (userNameEt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityYiJianJianYiBinding((LinearLayout) rootView, contentEt, phoneNumEt,
          submitBtn, userNameEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
