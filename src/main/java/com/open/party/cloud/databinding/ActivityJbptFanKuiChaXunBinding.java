/*
 * Inflates or wraps the activity_jbpt_fan_kui_cha_xun layout and binds its EditText juBaoBianHaoEt
 * and TextView submitBtn to final fields. inflate always ends in bind, which finds the two views
 * in that order and throws a NullPointerException naming the first one absent. Otherwise it builds
 * the binding around the root cast to LinearLayout.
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

public final class ActivityJbptFanKuiChaXunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText juBaoBianHaoEt;

  @NonNull
  public final TextView submitBtn;

  private ActivityJbptFanKuiChaXunBinding(@NonNull LinearLayout rootView,
      @NonNull EditText juBaoBianHaoEt, @NonNull TextView submitBtn) {
    this.rootView = rootView;
    this.juBaoBianHaoEt = juBaoBianHaoEt;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJbptFanKuiChaXunBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJbptFanKuiChaXunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root, which is what
    // bind searches. The optional addView after it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_jbpt_fan_kui_cha_xun, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJbptFanKuiChaXunBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.juBaoBianHaoEt;
      EditText juBaoBianHaoEt = rootView.findViewById(id);
      if (juBaoBianHaoEt == null) {
        break missingId;
      }

      // Reached only when juBaoBianHaoEt was found. If submitBtn is then missing, id holds
      // R.id.submitBtn and the thrown message names it.
      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      return new ActivityJbptFanKuiChaXunBinding((LinearLayout) rootView, juBaoBianHaoEt,
          submitBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
