/*
 * Binds the kao_shi_item_02 layout to its checkBoxView container and its qTitleTv text view, with
 * the root held as a LinearLayout. inflate creates the tree and calls bind. bind resolves
 * checkBoxView first and qTitleTv second, and stops with a NullPointerException that names
 * whichever is missing first. No children are added to checkBoxView here, so filling it is left to
 * the caller.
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

public final class KaoShiItem02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout checkBoxView;

  @NonNull
  public final TextView qTitleTv;

  private KaoShiItem02Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout checkBoxView, @NonNull TextView qTitleTv) {
    this.rootView = rootView;
    this.checkBoxView = checkBoxView;
    this.qTitleTv = qTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoShiItem02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoShiItem02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the value it returns is the layout root that bind expects; a
    // true attachToParent then adds that root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.kao_shi_item_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoShiItem02Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // With both views absent, only checkBoxView is reported, because the break happens before
    // qTitleTv is searched.
    missingId: {
      id = R.id.checkBoxView;
      LinearLayout checkBoxView = rootView.findViewById(id);
      if (checkBoxView == null) {
        break missingId;
      }

      id = R.id.qTitleTv;
      TextView qTitleTv = rootView.findViewById(id);
      if (qTitleTv == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if the layout's top element is some
      // other type, even though both children were found.
      return new KaoShiItem02Binding((LinearLayout) rootView, checkBoxView, qTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
