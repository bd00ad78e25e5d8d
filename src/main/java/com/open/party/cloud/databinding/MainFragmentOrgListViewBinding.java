/*
 * Binds R.layout.main_fragment_org_list_view, whose LinearLayout root holds a LoadingTipView, an
 * XRefreshLayout, a ListView and an included title bar. inflate creates the layout and calls bind,
 * which finds each child by id in order, wraps the title bar's view in a CommTitleLayoutBgBinding,
 * and builds the binding. The first missing id stops the lookups and is reported in a
 * NullPointerException. The title bar is bound as soon as it is found, before treeListView is
 * looked up.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;
import com.welnevan.android.views.LoadingTipView;
import com.welnevan.view.xrefresh.XRefreshLayout;

public final class MainFragmentOrgListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LoadingTipView loadingTipView;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  @NonNull
  public final ListView treeListView;

  private MainFragmentOrgListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LoadingTipView loadingTipView, @NonNull XRefreshLayout refreshLayout,
      @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull ListView treeListView) {
    this.rootView = rootView;
    this.loadingTipView = loadingTipView;
    this.refreshLayout = refreshLayout;
    this.titleBarView = titleBarView;
    this.treeListView = treeListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentOrgListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentOrgListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with false, so layout params come from it while the layout's own root is
    // returned for bind to cast.
    View root = inflater.inflate(R.layout.main_fragment_org_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentOrgListViewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set.
    int id;
    missingId: {
      // The loading view's id is read from a different R class than the other ids here, so the
      // lookup works only if the layout's view carries that same id value.
      id = cn.melvono.x.R.id.loadingTipView;
      LoadingTipView loadingTipView = rootView.findViewById(id);
      if (loadingTipView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      id = R.id.treeListView;
      ListView treeListView = rootView.findViewById(id);
      if (treeListView == null) {
        break missingId;
      }

      return new MainFragmentOrgListViewBinding((LinearLayout) rootView, loadingTipView,
          refreshLayout, binding_titleBarView, treeListView);
    }
    // If refreshLayout is absent, for example, id still holds R.id.refreshLayout and the message
    // gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
