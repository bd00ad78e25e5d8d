/*
 * Gives typed access to a LinearLayout list screen with a LoadingRecyclerView and a
 * LoadingTipView, both required. The inflate overloads create the tree and pass it to bind. bind
 * checks the two children in order and constructs the binding only when both exist, and otherwise
 * throws naming the first one missing.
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

/**
 * Binding for comm_fragment_rv_loading_list. It has the same two required views as the
 * app-background variant, and both ids come from the cn.melvono.x R class.
 */
public final class CommFragmentRvLoadingListBinding implements ViewBinding {
  /**
   * Exposed through getRoot. Its type is fixed by the LinearLayout cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;

  @NonNull
  public final LoadingTipView loadingTipView;

  private CommFragmentRvLoadingListBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingRecyclerView loadingRecyclerView,
      @NonNull LoadingTipView loadingTipView) {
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
  public static CommFragmentRvLoadingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFragmentRvLoadingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView call below; inflation itself never attaches.
    // Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.comm_fragment_rv_loading_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFragmentRvLoadingListBinding bind(@NonNull View rootView) {
    int id;
    // Every break jumps to the code after this block, where id identifies the view that was not
    // found.
    missingId: {
      id = cn.melvono.x.R.id.loadingRecyclerView;
      LoadingRecyclerView loadingRecyclerView = rootView.findViewById(cn.melvono.x.R.id.loadingRecyclerView);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = cn.melvono.x.R.id.loadingTipView;
      LoadingTipView loadingTipView = rootView.findViewById(cn.melvono.x.R.id.loadingTipView);
      if (loadingTipView == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; a root that is not a LinearLayout fails
      // here with ClassCastException.
      return new CommFragmentRvLoadingListBinding((LinearLayout) rootView, loadingRecyclerView,
          loadingTipView);
    }
    // Resolves the id to a readable resource name. With the list view missing, the message names
    // the list view even if the tip view is also absent, because checking stops at the first
    // failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
