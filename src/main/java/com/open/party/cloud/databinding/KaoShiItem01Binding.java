/*
 * Binds the kao_shi_item_01 layout, whose root must be a LinearLayout, to its qTitleTv text view
 * and its radioGroup. inflate builds the tree and passes the root to bind. bind looks up qTitleTv
 * and then radioGroup, and throws a NullPointerException naming the first one absent; otherwise
 * both are stored in final fields.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class KaoShiItem01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qTitleTv;

  @NonNull
  public final RadioGroup radioGroup;

  private KaoShiItem01Binding(@NonNull LinearLayout rootView, @NonNull TextView qTitleTv,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.qTitleTv = qTitleTv;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoShiItem01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoShiItem01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is false here so that root stays the item's own LinearLayout even when a parent is
    // given; addView below does the attaching, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.kao_shi_item_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoShiItem01Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // If qTitleTv is missing, the radioGroup lookup never runs and the message names qTitleTv.
    missingId: {
      id = R.id.qTitleTv;
      TextView qTitleTv = rootView.findViewById(id);
      if (qTitleTv == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and is reached only after both
      // lookups succeed.
      return new KaoShiItem01Binding((LinearLayout) rootView, qTitleTv, radioGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
