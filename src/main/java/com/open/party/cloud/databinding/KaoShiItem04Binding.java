/*
 * Binds the kao_shi_item_04 layout to a qTitleTv text view and a tkContentView LinearLayout, with
 * a LinearLayout root. inflate creates the tree and hands its root to bind. bind resolves qTitleTv
 * and then tkContentView, and throws a NullPointerException naming the first absent one.
 * tkContentView is bound empty, so any rows inside it come from the caller.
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

public final class KaoShiItem04Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qTitleTv;

  @NonNull
  public final LinearLayout tkContentView;

  private KaoShiItem04Binding(@NonNull LinearLayout rootView, @NonNull TextView qTitleTv,
      @NonNull LinearLayout tkContentView) {
    this.rootView = rootView;
    this.qTitleTv = qTitleTv;
    this.tkContentView = tkContentView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KaoShiItem04Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KaoShiItem04Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so root is this layout's own LinearLayout and not
    // parent; attaching is then done by addView when requested, with a non-null parent.
    View root = inflater.inflate(R.layout.kao_shi_item_04, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KaoShiItem04Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // A missing qTitleTv ends the block before tkContentView is searched, so the error names only
    // the first gap.
    missingId: {
      id = R.id.qTitleTv;
      TextView qTitleTv = rootView.findViewById(id);
      if (qTitleTv == null) {
        break missingId;
      }

      id = R.id.tkContentView;
      LinearLayout tkContentView = rootView.findViewById(id);
      if (tkContentView == null) {
        break missingId;
      }

      // The root cast to LinearLayout succeeds only if the layout's top element is one, and it
      // runs only after both children are found.
      return new KaoShiItem04Binding((LinearLayout) rootView, qTitleTv, tkContentView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
