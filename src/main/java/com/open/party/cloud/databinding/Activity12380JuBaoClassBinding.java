/*
 * Binds the activity_12380_ju_bao_class layout, a LinearLayout root holding two TextViews,
 * submitBtn01 and submitBtn02. inflate loads the layout and passes the root to bind. bind finds
 * both views by ID and builds the binding, or throws a NullPointerException naming the first
 * missing one.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class Activity12380JuBaoClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both view fields are final and set once in the constructor, so a binding never changes which
   * views it refers to.
   */
  @NonNull
  public final TextView submitBtn01;

  @NonNull
  public final TextView submitBtn02;

  private Activity12380JuBaoClassBinding(@NonNull LinearLayout rootView,
      @NonNull TextView submitBtn01, @NonNull TextView submitBtn02) {
    this.rootView = rootView;
    this.submitBtn01 = submitBtn01;
    this.submitBtn02 = submitBtn02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity12380JuBaoClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent; otherwise addView throws a
   * NullPointerException.
   */
  @NonNull
  public static Activity12380JuBaoClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_12380_ju_bao_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity12380JuBaoClassBinding bind(@NonNull View rootView) {
    // Looks up every required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.submitBtn01;
      TextView submitBtn01 = rootView.findViewById(id);
      if (submitBtn01 == null) {
        break missingId;
      }

      // Checked after submitBtn01, so if both are absent, submitBtn01's ID is the one reported.
      id = R.id.submitBtn02;
      TextView submitBtn02 = rootView.findViewById(id);
      if (submitBtn02 == null) {
        break missingId;
      }

      return new Activity12380JuBaoClassBinding((LinearLayout) rootView, submitBtn01, submitBtn02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
