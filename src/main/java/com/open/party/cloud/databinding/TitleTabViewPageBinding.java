/*
 * Binds the views of the title_tab_view_page layout: a title bar include, a ScrollTab with its
 * RelativeLayout container, and a ViewPager, all under a LinearLayout root. Either inflate
 * overload creates the layout and hands its root to bind. bind can also be called directly on a
 * view that is already inflated. It looks up each required child by ID and fails fast, giving the
 * resource name of the first view that is absent. The resulting object only holds these
 * references, and callers read its public fields after construction.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melvono.x.databinding.CommTitleLayoutBinding;

import com.open.party.cloud.R;
import com.welnevan.switchTabView.style1.ScrollTab;

public final class TitleTabViewPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollTab scrollTab;

  @NonNull
  public final RelativeLayout scrollTabView;

  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  @NonNull
  public final ViewPager viewPager;

  private TitleTabViewPageBinding(@NonNull LinearLayout rootView, @NonNull ScrollTab scrollTab,
      @NonNull RelativeLayout scrollTabView, @NonNull CommTitleLayoutBinding titleBarView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.scrollTab = scrollTab;
    this.scrollTabView = scrollTabView;
    this.titleBarView = titleBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleTabViewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTabViewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so that the root gets layout params generated by it, but attaching is
    // left false and done by hand below; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.title_tab_view_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTabViewPageBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the first missing
    // view. Views are checked in the order scrollTab, scrollTabView, titleBarView, viewPager.
    missingId: {
      id = R.id.scrollTab;
      ScrollTab scrollTab = rootView.findViewById(id);
      if (scrollTab == null) {
        break missingId;
      }

      id = R.id.scrollTabView;
      RelativeLayout scrollTabView = rootView.findViewById(id);
      if (scrollTabView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // The title bar is an included layout, so its root is found as a plain View and wrapped in
      // that layout's own binding class.
      CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new TitleTabViewPageBinding((LinearLayout) rootView, scrollTab, scrollTabView,
          binding_titleBarView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
