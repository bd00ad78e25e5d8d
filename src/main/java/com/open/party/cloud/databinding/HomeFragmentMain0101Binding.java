/*
 * Holds direct references to the views of the home_fragment_main0101 layout, so callers reach them
 * without repeated lookups. Either inflate overload loads that layout and hands its root to bind,
 * or bind can be called on a root view the caller already has. bind searches the root's subtree
 * for seven required ids in a fixed order. It either builds the binding or throws, naming the
 * first id it could not find. Once built, every field is final and non-null, and getRoot returns
 * the same view that was bound.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.open.party.cloud.R;
import com.welnevan.banner.nice.Banner;
import com.welnevan.switchTabView.style1.ScrollTab;
import com.welnevan.view.image.rounded.RoundedImageView;

public final class HomeFragmentMain0101Binding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it to FrameLayout, so a layout with any other root
   * type fails there with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RelativeLayout hitNewsItem;

  @NonNull
  public final RoundedImageView homeHotIcon;

  @NonNull
  public final TextView homeHotTv;

  @NonNull
  public final ScrollTab scrollTab;

  @NonNull
  public final RelativeLayout scrollTabView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private so that instances come only from bind, after every view has been found non-null.
   */
  private HomeFragmentMain0101Binding(@NonNull FrameLayout rootView, @NonNull Banner bannerView,
      @NonNull RelativeLayout hitNewsItem, @NonNull RoundedImageView homeHotIcon,
      @NonNull TextView homeHotTv, @NonNull ScrollTab scrollTab,
      @NonNull RelativeLayout scrollTabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.hitNewsItem = hitNewsItem;
    this.homeHotIcon = homeHotIcon;
    this.homeHotTv = homeHotTv;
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
  public static HomeFragmentMain0101Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static HomeFragmentMain0101Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind expects; parent is still passed so its layout params can be applied to
    // that root.
    View root = inflater.inflate(R.layout.home_fragment_main0101, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMain0101Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.hitNewsItem;
      RelativeLayout hitNewsItem = rootView.findViewById(id);
      if (hitNewsItem == null) {
        break missingId;
      }

      id = R.id.homeHotIcon;
      RoundedImageView homeHotIcon = rootView.findViewById(id);
      if (homeHotIcon == null) {
        break missingId;
      }

      id = R.id.homeHotTv;
      TextView homeHotTv = rootView.findViewById(id);
      if (homeHotTv == null) {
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

      return new HomeFragmentMain0101Binding((FrameLayout) rootView, bannerView, hitNewsItem,
          homeHotIcon, homeHotTv, scrollTab, scrollTabView, viewPager);
    }
    // Reached only through a break, so id holds the first lookup that returned null;
    // getResourceName turns that int into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
