/*
 * Wraps an inflated LinearLayout screen that holds a LoadingRecyclerView, a LoadingTipView and an
 * included title bar, and exposes each as a final field. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up every required child, wraps the title bar in its own
 * binding and only then builds the instance. bind can also be called on a tree inflated elsewhere.
 * A missing child makes bind throw rather than return a partly filled binding.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBinding;

import com.open.party.cloud.R;
import com.welnevan.android.views.LoadingTipView;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

/**
 * Binding for comm_activity_load_recycle_view_load_tip_white_bg. The list and tip view ids come
 * from the cn.melvono.x R class, while the title bar id comes from this app's R class.
 */
public final class CommActivityLoadRecycleViewLoadTipWhiteBgBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;

  @NonNull
  public final LoadingTipView loadingTipView;

  /**
   * Holds the binding that CommTitleLayoutBinding.bind makes from the view found under the title
   * bar id, not that view itself.
   */
  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  private CommActivityLoadRecycleViewLoadTipWhiteBgBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingRecyclerView loadingRecyclerView, @NonNull LoadingTipView loadingTipView,
      @NonNull CommTitleLayoutBinding titleBarView) {
    this.rootView = rootView;
    this.loadingRecyclerView = loadingRecyclerView;
    this.loadingTipView = loadingTipView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommActivityLoadRecycleViewLoadTipWhiteBgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommActivityLoadRecycleViewLoadTipWhiteBgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the root's layout parameters are made for
    // that parent without adding the root yet. Adding happens below only on request, and with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.comm_activity_load_recycle_view_load_tip_white_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommActivityLoadRecycleViewLoadTipWhiteBgBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a failed lookup it still holds the id of the view that was
    // missing.
    int id;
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

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(R.id.titleBarView);
      if (titleBarView == null) {
        break missingId;
      }
      // Wrapped only after the null check, so CommTitleLayoutBinding.bind always receives a found
      // view.
      CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

      // Reached only when all three lookups succeed; the cast requires the root to be a
      // LinearLayout.
      return new CommActivityLoadRecycleViewLoadTipWhiteBgBinding((LinearLayout) rootView,
          loadingRecyclerView, loadingTipView, binding_titleBarView);
    }
    // Runs only after a break. For example, if the list is found but the tip view is not, id holds
    // the tip view's id and the message names it in package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
