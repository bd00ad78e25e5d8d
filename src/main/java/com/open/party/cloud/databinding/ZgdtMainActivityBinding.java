/*
 * Binds zgdt_main_activity, a layout whose ConstraintLayout root has no child views exposed by the
 * binding. bind therefore only checks the root for null and casts it, and the object exists just
 * to return that root through getRoot.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class ZgdtMainActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ZgdtMainActivityBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZgdtMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZgdtMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; a true attachToParent needs a non-null parent for
    // the addView below.
    View root = inflater.inflate(R.layout.zgdt_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZgdtMainActivityBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path; a null root is the only case reported,
    // with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ZgdtMainActivityBinding((ConstraintLayout) rootView);
  }
}
