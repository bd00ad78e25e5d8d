/*
 * Wraps the huan_jie_gong_zuo_main layout, whose root must be a LinearLayout, and exposes six of
 * its parts as final fields. The title bar is not stored as a raw view but as a nested
 * CommTitleLayoutBinding built from the view found under titleBarView. The inflate overloads load
 * the layout and call bind, which resolves ids in order and stops at the first missing one. On a
 * missing id it throws with that id's resource name.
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

public final class HuanJieGongZuoMainBinding implements ViewBinding {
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
   * Built by CommTitleLayoutBinding.bind from the view found under titleBarView, so the included
   * title bar is reached through that binding's own fields.
   */
  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  @NonNull
  public final ViewPager viewPager;

  private HuanJieGongZuoMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bannerItem, @NonNull Banner bannerView, @NonNull ScrollTab scrollTab,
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
  public static HuanJieGongZuoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HuanJieGongZuoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so root is the layout's LinearLayout; with attachToParent true it is then
    // added to parent, which must not be null.
    View root = inflater.inflate(R.layout.huan_jie_gong_zuo_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HuanJieGongZuoMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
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
      // Found as a plain View because only the nested binding needs its concrete type.
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // Runs before the viewPager lookup, so if viewPager is missing this nested binding is
      // created and then dropped when the exception is thrown; any exception from
      // CommTitleLayoutBinding.bind propagates unchanged, since nothing here catches it.
      CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a layout with another root type fails here with
      // ClassCastException.
      return new HuanJieGongZuoMainBinding((LinearLayout) rootView, bannerItem, bannerView,
          scrollTab, scrollTabView, binding_titleBarView, viewPager);
    }
    // id still holds the first lookup that returned null, for example R.id.scrollTab if that view
    // is absent, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
