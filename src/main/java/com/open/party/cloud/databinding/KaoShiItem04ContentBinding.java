/*
 * Binds the kao_shi_item_04_content layout to a contentEt EditText and a tipTv TextView under a
 * LinearLayout root. inflate builds the tree and delegates to bind. bind finds contentEt first and
 * tipTv second, and throws a NullPointerException naming the first one missing; otherwise it
 * stores both in final public fields.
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

public final class KaoShiItem04ContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText contentEt;

  @NonNull
  public final TextView tipTv;

  private KaoShiItem04ContentBinding(@NonNull LinearLayout rootView, @NonNull EditText contentEt,
      @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.contentEt = contentEt;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoShiItem04ContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoShiItem04ContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through the inflater would make it return parent instead of this layout's root, so
    // it is kept false, and a non-null parent is attached to manually below.
    View root = inflater.inflate(R.layout.kao_shi_item_04_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoShiItem04ContentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // If contentEt is absent, id stays R.id.contentEt and tipTv is never looked up, so the message
    // names contentEt.
    missingId: {
      id = R.id.contentEt;
      EditText contentEt = rootView.findViewById(id);
      if (contentEt == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException here, after
      // both lookups have passed.
      return new KaoShiItem04ContentBinding((LinearLayout) rootView, contentEt, tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
