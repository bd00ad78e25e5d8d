/*
 * Binds a FrameLayout page made of a ScrollTab, the RelativeLayout around it, four LinearLayout
 * tab items and a ViewPager, all looked up through this app's R ids. inflate builds the tree and
 * passes it to bind. bind resolves the seven views in the order of the fields and throws on the
 * first one missing, so a layout that drops any tab item cannot produce a binding.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.open.party.cloud.R;
import com.welnevan.switchTabView.style1.ScrollTab;

public final class DangJianMainFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to FrameLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollTab scrollTab;

  @NonNull
  public final RelativeLayout scrollTabView;

  /**
   * tabItem0 to tabItem3 are four separate fields rather than a collection. bind requires all
   * four, so a layout with fewer tab items fails to bind.
   */
  @NonNull
  public final LinearLayout tabItem0;

  @NonNull
  public final LinearLayout tabItem1;

  @NonNull
  public final LinearLayout tabItem2;

  @NonNull
  public final LinearLayout tabItem3;

  /**
   * Looked up last, so a missing pager is reported only when every tab view before it was found.
   */
  @NonNull
  public final ViewPager viewPager;

  private DangJianMainFragmentBinding(@NonNull FrameLayout rootView, @NonNull ScrollTab scrollTab,
      @NonNull RelativeLayout scrollTabView, @NonNull LinearLayout tabItem0,
      @NonNull LinearLayout tabItem1, @NonNull LinearLayout tabItem2,
      @NonNull LinearLayout tabItem3, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.scrollTab = scrollTab;
    this.scrollTabView = scrollTabView;
    this.tabItem0 = tabItem0;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabItem3 = tabItem3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DangJianMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DangJianMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only when attachToParent is true, and then the parent must
    // be non-null.
    View root = inflater.inflate(R.layout.dang_jian_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DangJianMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Check order only decides which id is reported. If tabItem2 and viewPager are both missing,
      // checking stops at tabItem2 and that is the id named.
      id = R.id.scrollTab;
      ScrollTab scrollTab = rootView.findViewById(R.id.scrollTab);
      if (scrollTab == null) {
        break missingId;
      }

      id = R.id.scrollTabView;
      RelativeLayout scrollTabView = rootView.findViewById(R.id.scrollTabView);
      if (scrollTabView == null) {
        break missingId;
      }

      id = R.id.tabItem0;
      LinearLayout tabItem0 = rootView.findViewById(R.id.tabItem0);
      if (tabItem0 == null) {
        break missingId;
      }

      id = R.id.tabItem1;
      LinearLayout tabItem1 = rootView.findViewById(R.id.tabItem1);
      if (tabItem1 == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      LinearLayout tabItem2 = rootView.findViewById(R.id.tabItem2);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tabItem3;
      LinearLayout tabItem3 = rootView.findViewById(R.id.tabItem3);
      if (tabItem3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point; the root must be a FrameLayout for the cast to
      // pass.
      return new DangJianMainFragmentBinding((FrameLayout) rootView, scrollTab, scrollTabView,
          tabItem0, tabItem1, tabItem2, tabItem3, viewPager);
    }
    // Builds the message from the id left by the failing step, e.g. tabItem2 in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
