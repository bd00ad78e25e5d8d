/*
 * Binds title_view_for_main, a LinearLayout header holding the locView and searchView
 * RelativeLayouts and the mineInfoBtn TextView. inflate creates the layout and delegates to bind,
 * which requires all three children and reports the first missing one by resource name. No state
 * is kept beyond the view references.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class TitleViewForMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout locView;

  @NonNull
  public final TextView mineInfoBtn;

  @NonNull
  public final RelativeLayout searchView;

  private TitleViewForMainBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout locView,
      @NonNull TextView mineInfoBtn, @NonNull RelativeLayout searchView) {
    this.rootView = rootView;
    this.locView = locView;
    this.mineInfoBtn = mineInfoBtn;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewForMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewForMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent only for its layout params; attaching happens
    // separately and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.title_view_for_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewForMainBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run locView, mineInfoBtn, searchView, and the first null stops the block.
    // findViewById searches the whole subtree, so a child nested at any depth is found.
    missingId: {
      id = R.id.locView;
      RelativeLayout locView = rootView.findViewById(id);
      if (locView == null) {
        break missingId;
      }

      id = R.id.mineInfoBtn;
      TextView mineInfoBtn = rootView.findViewById(id);
      if (mineInfoBtn == null) {
        break missingId;
      }

      id = R.id.searchView;
      RelativeLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new TitleViewForMainBinding((LinearLayout) rootView, locView, mineInfoBtn, searchView);
    }
    // Converts the int ID into its full resource name so the exception identifies the view; for
    // example, an absent searchView yields a message ending in id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
