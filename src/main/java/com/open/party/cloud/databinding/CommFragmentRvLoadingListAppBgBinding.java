/*
 * Binds a LinearLayout list layout that holds two required views, a LoadingRecyclerView and a
 * LoadingTipView. inflate creates the tree under an optional parent and delegates to bind. bind
 * finds each child, checks it and only then calls the private constructor, so a binding exists
 * only when both views were found.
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
 * Binding for comm_fragment_rv_loading_list_app_bg. Both required view ids come from the
 * cn.melvono.x R class, so that library's layouts must define them.
 */
public final class CommFragmentRvLoadingListAppBgBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout, because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;

  @NonNull
  public final LoadingTipView loadingTipView;

  private CommFragmentRvLoadingListAppBgBinding(@NonNull LinearLayout rootView,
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
  public static CommFragmentRvLoadingListAppBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFragmentRvLoadingListAppBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards lets the parent shape the root's layout
    // parameters, while attachToParent decides whether the root is added. A null parent with
    // attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.comm_fragment_rv_loading_list_app_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFragmentRvLoadingListAppBgBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any failed lookup breaks out past the return to the throw, and id still names
    // the view that was missing.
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

      return new CommFragmentRvLoadingListAppBgBinding((LinearLayout) rootView, loadingRecyclerView,
          loadingTipView);
    }
    // Turns the failing id into its resource name for the message. If the list is found and the
    // tip view is absent, id is the tip view's, so that is the view reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
