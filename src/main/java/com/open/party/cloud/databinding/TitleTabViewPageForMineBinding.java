/*
 * Binds title_tab_view_page_for_mine, whose FrameLayout root holds a transparent title bar include
 * and a ViewPager. Inflation goes through bind, which first resolves the title bar and wraps it in
 * its include binding, then looks up the pager. If either view is absent, bind throws with the
 * resource name of the first one missing. The binding keeps those references for the caller and
 * holds no other state.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melvono.x.databinding.CommTitleLayoutTransparentBinding;

import com.open.party.cloud.R;

public final class TitleTabViewPageForMineBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommTitleLayoutTransparentBinding titleBarView;

  @NonNull
  public final ViewPager viewPager;

  private TitleTabViewPageForMineBinding(@NonNull FrameLayout rootView,
      @NonNull CommTitleLayoutTransparentBinding titleBarView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTabViewPageForMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTabViewPageForMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attachToParent false keeps the parent's layout params
    // without adding the view; the explicit addView below does the attaching and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.title_tab_view_page_for_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTabViewPageForMineBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the ID whose lookup returned null, and the throw below turns it
    // into a readable resource name.
    missingId: {
      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      CommTitleLayoutTransparentBinding binding_titleBarView = CommTitleLayoutTransparentBinding.bind(titleBarView);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other type throws
      // ClassCastException.
      return new TitleTabViewPageForMineBinding((FrameLayout) rootView, binding_titleBarView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
