/*
 * Gives typed, non-null access to the banner, the nine grid views and the refresh view of the
 * home_fragment_main_1011 layout. The inflate overloads load that layout and pass its root to
 * bind; bind can also be called on a root built elsewhere. bind looks up eleven ids one after
 * another and stops at the first absent one. A layout change that drops or renames any of them
 * therefore surfaces as an exception at binding time rather than later. getRoot hands back the
 * root view so the caller can place it in a hierarchy.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.welnevan.hussars.views.scrollViewGridView.ScrollViewGridView;

import com.open.party.cloud.R;
import com.welnevan.banner.nice.Banner;
import com.welnevan.view.xrefresh.XRefreshView;

public final class HomeFragmentMain1011Binding implements ViewBinding {
  /**
   * Same object that was passed to bind, kept as FrameLayout because bind casts it; getRoot
   * returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final ScrollViewGridView gridView;

  @NonNull
  public final ScrollViewGridView gridView2;

  @NonNull
  public final ScrollViewGridView gridView3;

  @NonNull
  public final ScrollViewGridView gridView4;

  @NonNull
  public final ScrollViewGridView gridView5;

  @NonNull
  public final ScrollViewGridView gridView6;

  @NonNull
  public final ScrollViewGridView gridView7;

  @NonNull
  public final ScrollViewGridView gridView8;

  @NonNull
  public final ScrollViewGridView gridView9;

  @NonNull
  public final XRefreshView xRefreshView;

  private HomeFragmentMain1011Binding(@NonNull FrameLayout rootView, @NonNull Banner bannerView,
      @NonNull ScrollViewGridView gridView, @NonNull ScrollViewGridView gridView2,
      @NonNull ScrollViewGridView gridView3, @NonNull ScrollViewGridView gridView4,
      @NonNull ScrollViewGridView gridView5, @NonNull ScrollViewGridView gridView6,
      @NonNull ScrollViewGridView gridView7, @NonNull ScrollViewGridView gridView8,
      @NonNull ScrollViewGridView gridView9, @NonNull XRefreshView xRefreshView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.gridView = gridView;
    this.gridView2 = gridView2;
    this.gridView3 = gridView3;
    this.gridView4 = gridView4;
    this.gridView5 = gridView5;
    this.gridView6 = gridView6;
    this.gridView7 = gridView7;
    this.gridView8 = gridView8;
    this.gridView9 = gridView9;
    this.xRefreshView = xRefreshView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentMain1011Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root gets no layout params from
    // a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentMain1011Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_fragment_main_1011, parent, false);
    // Adding the view by hand after inflating with false keeps root pointing at the layout itself
    // rather than at parent; a null parent with attachToParent true throws NullPointerException
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentMain1011Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Labelled block: every failed lookup breaks out to the code after it, skipping the
    // constructor call. Lookups run in this order, so if both gridView3 and gridView7 are missing,
    // only gridView3 is reported.
    missingId: {
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.gridView;
      ScrollViewGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.gridView2;
      ScrollViewGridView gridView2 = rootView.findViewById(id);
      if (gridView2 == null) {
        break missingId;
      }

      id = R.id.gridView3;
      ScrollViewGridView gridView3 = rootView.findViewById(id);
      if (gridView3 == null) {
        break missingId;
      }

      id = R.id.gridView4;
      ScrollViewGridView gridView4 = rootView.findViewById(id);
      if (gridView4 == null) {
        break missingId;
      }

      id = R.id.gridView5;
      ScrollViewGridView gridView5 = rootView.findViewById(id);
      if (gridView5 == null) {
        break missingId;
      }

      id = R.id.gridView6;
      ScrollViewGridView gridView6 = rootView.findViewById(id);
      if (gridView6 == null) {
        break missingId;
      }

      id = R.id.gridView7;
      ScrollViewGridView gridView7 = rootView.findViewById(id);
      if (gridView7 == null) {
        break missingId;
      }

      id = R.id.gridView8;
      ScrollViewGridView gridView8 = rootView.findViewById(id);
      if (gridView8 == null) {
        break missingId;
      }

      id = R.id.gridView9;
      ScrollViewGridView gridView9 = rootView.findViewById(id);
      if (gridView9 == null) {
        break missingId;
      }

      id = R.id.xRefreshView;
      XRefreshView xRefreshView = rootView.findViewById(id);
      if (xRefreshView == null) {
        break missingId;
      }

      // The cast succeeds only when the layout root is a FrameLayout; otherwise ClassCastException
      // is thrown instead of the missing-view error.
      return new HomeFragmentMain1011Binding((FrameLayout) rootView, bannerView, gridView, gridView2,
          gridView3, gridView4, gridView5, gridView6, gridView7, gridView8, gridView9, xRefreshView);
    }
    // Example: with gridView5 absent, id equals R.id.gridView5 here, and the message reads
    // "Missing required view with ID: " followed by that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
