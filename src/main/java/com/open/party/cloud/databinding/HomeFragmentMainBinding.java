/*
 * Collects the ten views of the home_fragment_main layout that callers need, including two
 * RecyclerViews and an XRefreshView, into final non-null fields. Both inflate overloads inflate
 * that layout and hand the root to bind; bind can also wrap a root inflated elsewhere. bind
 * resolves the ids one at a time in a fixed order and throws on the first absent one. The message
 * names that id's resource. The recyclerView id is read from the cn.melvono.x R class while the
 * rest come from this module's R.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;
import com.welnevan.banner.nice.Banner;
import com.welnevan.view.xrefresh.XRefreshView;

public final class HomeFragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RelativeLayout baseOrgItem;

  /**
   * Typed as plain View, so the lookup accepts any widget class under this id; callers get only
   * View methods unless they cast.
   */
  @NonNull
  public final View flag2Icon;

  @NonNull
  public final View flagIcon;

  @NonNull
  public final RelativeLayout leaderItem;

  @NonNull
  public final TextView moreInfo2Btn;

  @NonNull
  public final TextView moreInfoBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final XRefreshView xRefreshView;

  /**
   * Private constructor; only bind calls it, once all ten lookups have succeeded.
   */
  private HomeFragmentMainBinding(@NonNull FrameLayout rootView, @NonNull Banner bannerView,
      @NonNull RelativeLayout baseOrgItem, @NonNull View flag2Icon, @NonNull View flagIcon,
      @NonNull RelativeLayout leaderItem, @NonNull TextView moreInfo2Btn,
      @NonNull TextView moreInfoBtn, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull XRefreshView xRefreshView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.baseOrgItem = baseOrgItem;
    this.flag2Icon = flag2Icon;
    this.flagIcon = flagIcon;
    this.leaderItem = leaderItem;
    this.moreInfo2Btn = moreInfo2Btn;
    this.moreInfoBtn = moreInfoBtn;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.xRefreshView = xRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment; the returned root has no
   * parent-derived layout params.
   */
  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that root is the layout's own top view; when attachToParent
    // is true the view is added afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.home_fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run top to bottom; the first null breaks out with id still holding that id, so the
    // order below decides which missing view is reported when several are absent.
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

      id = R.id.flag2Icon;
      View flag2Icon = rootView.findViewById(id);
      if (flag2Icon == null) {
        break missingId;
      }

      id = R.id.flagIcon;
      View flagIcon = rootView.findViewById(id);
      if (flagIcon == null) {
        break missingId;
      }

      id = R.id.leaderItem;
      RelativeLayout leaderItem = rootView.findViewById(id);
      if (leaderItem == null) {
        break missingId;
      }

      id = R.id.moreInfo2Btn;
      TextView moreInfo2Btn = rootView.findViewById(id);
      if (moreInfo2Btn == null) {
        break missingId;
      }

      id = R.id.moreInfoBtn;
      TextView moreInfoBtn = rootView.findViewById(id);
      if (moreInfoBtn == null) {
        break missingId;
      }

      // This id comes from the cn.melvono.x R class rather than this module's R; both ids must
      // resolve to the same view in the layout.
      id = cn.melvono.x.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.xRefreshView;
      XRefreshView xRefreshView = rootView.findViewById(id);
      if (xRefreshView == null) {
        break missingId;
      }

      // Cast requires the layout root to be a FrameLayout; any other root type fails here with
      // ClassCastException.
      return new HomeFragmentMainBinding((FrameLayout) rootView, bannerView, baseOrgItem, flag2Icon,
          flagIcon, leaderItem, moreInfo2Btn, moreInfoBtn, recyclerView, recyclerView2,
          xRefreshView);
    }
    // Example: if moreInfoBtn is missing, id is R.id.moreInfoBtn, and getResourceName yields its
    // full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
