/*
 * Binds the e_jia_main_list_header layout, a LinearLayout root whose single required child is a
 * ScrollViewGridView. Both inflate overloads end in bind. bind either returns a binding holding
 * the grid view or throws a NullPointerException that names the missing ID.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welnevan.hussars.views.scrollViewGridView.ScrollViewGridView;

import com.open.party.cloud.R;

public final class EJiaMainListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollViewGridView gridView;

  private EJiaMainListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollViewGridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EJiaMainListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EJiaMainListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and addView is called on it directly below, so
    // it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.e_jia_main_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EJiaMainListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gridView;
      ScrollViewGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once the grid view has been found.
      return new EJiaMainListHeaderBinding((LinearLayout) rootView, gridView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
