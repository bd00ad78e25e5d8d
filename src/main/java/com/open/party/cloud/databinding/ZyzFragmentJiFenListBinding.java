/*
 * Binds zyz_fragment_ji_fen_list, a LinearLayout root holding a LoadingRecyclerView and a
 * LoadingTipView. inflate creates the layout and passes it to bind. bind checks the list before
 * the tip view and throws with the resource name of the first one absent. Both IDs resolve through
 * the cn.melvono.x R class rather than this module's own.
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
import com.welnevan.android.views.LoadingTipView;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

public final class ZyzFragmentJiFenListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;

  @NonNull
  public final LoadingTipView loadingTipView;

  private ZyzFragmentJiFenListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingRecyclerView loadingRecyclerView, @NonNull LoadingTipView loadingTipView) {
    this.rootView = rootView;
    this.loadingRecyclerView = loadingRecyclerView;
    this.loadingTipView = loadingTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZyzFragmentJiFenListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyzFragmentJiFenListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent keeps its layout params while attachment stays manual; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.zyz_fragment_ji_fen_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyzFragmentJiFenListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Both IDs come from cn.melvono.x resources, so the layout must use those library IDs.
      id = cn.melvono.x.R.id.loadingRecyclerView;
      // A missing list stops the block before the tip view is searched, so only the list's ID is
      // reported.
      LoadingRecyclerView loadingRecyclerView = rootView.findViewById(id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = cn.melvono.x.R.id.loadingTipView;
      LoadingTipView loadingTipView = rootView.findViewById(id);
      if (loadingTipView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException.
      return new ZyzFragmentJiFenListBinding((LinearLayout) rootView, loadingRecyclerView,
          loadingTipView);
    }
    // The name is read from the root's Resources, so the message shows the full resource name of
    // the library ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
