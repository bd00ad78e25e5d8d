/*
 * Binds the red_meeting_main layout: a LinearLayout root holding a banner area, a scrolling tab
 * strip with its container, a title bar and a ViewPager. inflate builds the tree and passes it to
 * bind, which finds each child by id in a fixed order and wraps the title bar in its own
 * CommTitleLayoutBinding. bind either returns a holder with every reference filled or throws,
 * naming the first id it could not find. The constructor is private, so callers get an instance
 * only from these factory methods and then read the public fields.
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
import com.welnevan.banner.nice.Banner;
import com.welnevan.switchTabView.style1.ScrollTab;

public final class RedMeetingMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bannerItem;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ScrollTab scrollTab;

  @NonNull
  public final RelativeLayout scrollTabView;

  /**
   * This is a nested binding, not a View; the view found by R.id.titleBarView is wrapped in it.
   */
  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  @NonNull
  public final ViewPager viewPager;

  private RedMeetingMainBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bannerItem,
      @NonNull Banner bannerView, @NonNull ScrollTab scrollTab,
      @NonNull RelativeLayout scrollTabView, @NonNull CommTitleLayoutBinding titleBarView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerItem = bannerItem;
    this.bannerView = bannerView;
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
  public static RedMeetingMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RedMeetingMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while leaving the attach flag false gives the root layout params that match
    // the parent type; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.red_meeting_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RedMeetingMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bannerItem;
      LinearLayout bannerItem = rootView.findViewById(id);
      if (bannerItem == null) {
        break missingId;
      }

      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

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
      // The title bar is looked up as a plain View because it is only handed to
      // CommTitleLayoutBinding.bind. Anything that call throws leaves this method before viewPager
      // is looked up.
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

      return new RedMeetingMainBinding((LinearLayout) rootView, bannerItem, bannerView, scrollTab,
          scrollTabView, binding_titleBarView, viewPager);
    }
    // This line is reached only through a break. id still holds the id that was just missed, for
    // example R.id.scrollTab when the tab strip is absent, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
