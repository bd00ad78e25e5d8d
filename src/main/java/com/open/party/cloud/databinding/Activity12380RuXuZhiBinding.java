/*
 * Inflates or wraps the activity_12380_ru_xu_zhi layout and exposes a RadioButton and two
 * TextViews as final fields. inflate always ends in bind, which finds isReadRb, submitBtn01 and
 * submitBtn02 in that order and stops with a NullPointerException naming the first one missing.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class Activity12380RuXuZhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RadioButton itself is bound; reading or reacting to its checked state is left to the
   * holder of this binding.
   */
  @NonNull
  public final RadioButton isReadRb;

  /**
   * Both submit fields are plain TextViews, and any click listeners for them are set outside this
   * class.
   */
  @NonNull
  public final TextView submitBtn01;

  @NonNull
  public final TextView submitBtn02;

  private Activity12380RuXuZhiBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton isReadRb, @NonNull TextView submitBtn01,
      @NonNull TextView submitBtn02) {
    this.rootView = rootView;
    this.isReadRb = isReadRb;
    this.submitBtn01 = submitBtn01;
    this.submitBtn02 = submitBtn02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity12380RuXuZhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity12380RuXuZhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_12380_ru_xu_zhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity12380RuXuZhiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.isReadRb;
      RadioButton isReadRb = rootView.findViewById(id);
      if (isReadRb == null) {
        break missingId;
      }

      id = R.id.submitBtn01;
      TextView submitBtn01 = rootView.findViewById(id);
      if (submitBtn01 == null) {
        break missingId;
      }

      id = R.id.submitBtn02;
      TextView submitBtn02 = rootView.findViewById(id);
      if (submitBtn02 == null) {
        break missingId;
      }

      return new Activity12380RuXuZhiBinding((LinearLayout) rootView, isReadRb, submitBtn01,
          submitBtn02);
    }
    // Example: if only submitBtn02 were absent, the first two lookups would pass, id would be
    // R.id.submitBtn02 at the break, and the message would end with id/submitBtn02.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
