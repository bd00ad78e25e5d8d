/*
 * Binds the fragment_examine_classes_ex_list_view layout to three fields: a LinearLayout plus a
 * LoadingRecyclerView and a LoadingTipView from the com.welnevan widget packages. inflate builds
 * the tree and calls bind. bind looks up the LinearLayout by this app's id and the two loading
 * views by ids from cn.melvono.x.R. It throws naming the first id that findViewById cannot
 * resolve.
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

public final class FragmentExamineClassesExListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addClassItem;

  /**
   * Its type comes from com.welnevan.widget.loadingRecyclerView, and bind finds it under
   * cn.melvono.x.R.id.loadingRecyclerView.
   */
  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;

  /**
   * Its type comes from com.welnevan.android.views, and bind finds it under
   * cn.melvono.x.R.id.loadingTipView.
   */
  @NonNull
  public final LoadingTipView loadingTipView;

  private FragmentExamineClassesExListViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addClassItem, @NonNull LoadingRecyclerView loadingRecyclerView,
      @NonNull LoadingTipView loadingTipView) {
    this.rootView = rootView;
    this.addClassItem = addClassItem;
    this.loadingRecyclerView = loadingRecyclerView;
    this.loadingTipView = loadingTipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamineClassesExListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamineClassesExListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so bind always receives this layout's own root.
    View root = inflater.inflate(R.layout.fragment_examine_classes_ex_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamineClassesExListViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The only lookup that uses this app's R; the next two use the library's resource class.
      id = R.id.addClassItem;
      LinearLayout addClassItem = rootView.findViewById(id);
      if (addClassItem == null) {
        break missingId;
      }

      // Both loading views use ids from cn.melvono.x.R, so the layout must carry that library's
      // ids.
      id = cn.melvono.x.R.id.loadingRecyclerView;
      LoadingRecyclerView loadingRecyclerView = rootView.findViewById(id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = cn.melvono.x.R.id.loadingTipView;
      LoadingTipView loadingTipView = rootView.findViewById(id);
      if (loadingTipView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all three lookups pass.
      return new FragmentExamineClassesExListViewBinding((LinearLayout) rootView, addClassItem,
          loadingRecyclerView, loadingTipView);
    }
    // getResourceName resolves library ids too, so a missing loadingTipView is reported under its
    // cn.melvono.x package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
