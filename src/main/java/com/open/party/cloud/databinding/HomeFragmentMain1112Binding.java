/*
 * Binds the home_fragment_main1112 layout to eight typed, final fields covering a banner, two item
 * rows with their image views, a tab strip with its container, and a ViewPager. The inflate
 * overloads inflate that layout and delegate to bind, which is also usable on an existing root.
 * bind checks each id in declaration order and constructs the binding only when all eight resolve.
 * Otherwise it reports the first missing one by resource name. The root must be a FrameLayout,
 * since bind casts it.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.open.party.cloud.R;
import com.welnevan.banner.nice.Banner;
import com.welnevan.switchTabView.style1.ScrollTab;

public final class HomeFragmentMain1112Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RelativeLayout baseOrgItem;

  @NonNull
  public final ImageView baseOrgIv;

  @NonNull
  public final RelativeLayout leaderItem;

  @NonNull
  public final ImageView leaderIv;

  @NonNull
  public final ScrollTab scrollTab;

  @NonNull
  public final RelativeLayout scrollTabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private: the only caller is bind, so every argument has already been checked non-null.
   */
  private HomeFragmentMain1112Binding(@NonNull FrameLayout rootView, @NonNull Banner bannerView,
      @NonNull RelativeLayout baseOrgItem, @NonNull ImageView baseOrgIv,
      @NonNull RelativeLayout leaderItem, @NonNull ImageView leaderIv, @NonNull ScrollTab scrollTab,
      @NonNull RelativeLayout scrollTabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.baseOrgItem = baseOrgItem;
    this.baseOrgIv = baseOrgIv;
    this.leaderItem = leaderItem;
    this.leaderIv = leaderIv;
    this.scrollTab = scrollTab;
    this.scrollTabView = scrollTabView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMain1112Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attach false, so the root is returned detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMain1112Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_main1112, parent, false);
    // Requires a non-null parent when true; the view is added only after bind's inputs are fixed,
    // and bind still receives the layout root, not parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMain1112Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null result jumps past the return below, leaving id set to the lookup that failed;
    // earlier successful lookups are simply discarded.
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.baseOrgItem;
      RelativeLayout baseOrgItem = rootView.findViewById(id);
      if (baseOrgItem == null) {
        break missingId;
      }

      id = R.id.baseOrgIv;
      ImageView baseOrgIv = rootView.findViewById(id);
      if (baseOrgIv == null) {
        break missingId;
      }

      id = R.id.leaderItem;
      RelativeLayout leaderItem = rootView.findViewById(id);
      if (leaderItem == null) {
        break missingId;
      }

      id = R.id.leaderIv;
      ImageView leaderIv = rootView.findViewById(id);
      if (leaderIv == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a FrameLayout, before any
      // missing-view message could be built.
      return new HomeFragmentMain1112Binding((FrameLayout) rootView, bannerView, baseOrgItem,
          baseOrgIv, leaderItem, leaderIv, scrollTab, scrollTabView, viewPager);
    }
    // Example: if leaderItem is absent, the three lookups before it succeed, id is
    // R.id.leaderItem, and the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
