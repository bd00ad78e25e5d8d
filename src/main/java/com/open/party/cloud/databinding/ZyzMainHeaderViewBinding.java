/*
 * Gives typed access to the four LinearLayout items of the zyz_main_header_view layout. Both
 * inflate methods build the view tree and hand it to bind, which looks up each item by id in
 * declaration order and either returns a binding holding all four or throws naming the first id it
 * could not find. The constructor is private and only called once every lookup has succeeded, so
 * callers can use item01 through item04 without null checks.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class ZyzMainHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout item01;

  @NonNull
  public final LinearLayout item02;

  @NonNull
  public final LinearLayout item03;

  @NonNull
  public final LinearLayout item04;

  private ZyzMainHeaderViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout item01,
      @NonNull LinearLayout item02, @NonNull LinearLayout item03, @NonNull LinearLayout item04) {
    this.rootView = rootView;
    this.item01 = item01;
    this.item02 = item02;
    this.item03 = item03;
    this.item04 = item04;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZyzMainHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyzMainHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still take layout params
    // from it, while attaching is done separately below; a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.zyz_main_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyzMainHeaderViewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.item01;
      LinearLayout item01 = rootView.findViewById(id);
      if (item01 == null) {
        break missingId;
      }

      id = R.id.item02;
      LinearLayout item02 = rootView.findViewById(id);
      if (item02 == null) {
        break missingId;
      }

      id = R.id.item03;
      LinearLayout item03 = rootView.findViewById(id);
      if (item03 == null) {
        break missingId;
      }

      id = R.id.item04;
      LinearLayout item04 = rootView.findViewById(id);
      if (item04 == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type raises
      // ClassCastException here even after all four lookups pass.
      return new ZyzMainHeaderViewBinding((LinearLayout) rootView, item01, item02, item03, item04);
    }
    // A break leaves id holding the failed lookup's resource id, so a missing item03 leaves
    // R.id.item03, which getResourceName turns into its package:id/item03 form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
