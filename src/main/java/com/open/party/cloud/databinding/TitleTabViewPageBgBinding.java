/*
 * Binds the title_tab_view_page_bg layout: a title bar, a ScrollTab in a RelativeLayout, and a
 * ViewPager, all under a LinearLayout root. inflate makes the tree and calls bind, which finds
 * each child by id in a fixed order and wraps the title bar in a CommTitleLayoutBinding. It
 * returns a filled holder, or throws a NullPointerException naming the first missing id.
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

public final class TitleTabViewPageBgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollTab scrollTab;

  @NonNull
  public final RelativeLayout scrollTabView;

  /**
   * A nested binding wrapping the view found with R.id.titleBarView, not the view itself.
   */
  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  @NonNull
  public final ViewPager viewPager;

  private TitleTabViewPageBgBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollTab scrollTab, @NonNull RelativeLayout scrollTabView,
      @NonNull CommTitleLayoutBinding titleBarView, @NonNull ViewPager viewPager) {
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
  public static TitleTabViewPageBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleTabViewPageBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the root matching layout params without adding it; if
    // attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.title_tab_view_page_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleTabViewPageBgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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
      // The view is fetched as a plain View and given to CommTitleLayoutBinding.bind. That happens
      // before viewPager is looked up, so a missing viewPager throws after this nested binding
      // already exists.
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout fails this cast with ClassCastException.
      return new TitleTabViewPageBgBinding((LinearLayout) rootView, scrollTab, scrollTabView,
          binding_titleBarView, viewPager);
    }
    // id holds the id whose lookup failed, for example R.id.scrollTab when the tab strip is
    // absent, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
