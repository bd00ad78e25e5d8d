/*
 * Binds the gan_bu_main_fragment layout, whose root is a FrameLayout, to a holder with two polygon
 * image views, a scrolling tab strip, its container and a ViewPager. The fragment can inflate
 * through this class or bind an existing view. In both cases bind looks up all five IDs and throws
 * if any is absent. No lookup is repeated after construction; later code reads the stored fields
 * directly.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.open.party.cloud.R;
import com.open.party.cloud.ui.PolygonImageView;
import com.welnevan.switchTabView.style1.ScrollTab;

/**
 * getRoot returns a FrameLayout here, unlike the LinearLayout roots of the other bindings, so
 * callers that need the concrete root type receive FrameLayout.
 */
public final class GanBuMainFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PolygonImageView item01RootView;

  @NonNull
  public final PolygonImageView item02RootView;

  @NonNull
  public final ScrollTab scrollTab;

  @NonNull
  public final RelativeLayout scrollTabView;

  @NonNull
  public final ViewPager viewPager;

  private GanBuMainFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull PolygonImageView item01RootView, @NonNull PolygonImageView item02RootView,
      @NonNull ScrollTab scrollTab, @NonNull RelativeLayout scrollTabView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.item01RootView = item01RootView;
    this.item02RootView = item02RootView;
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
  public static GanBuMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller decides where the returned root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GanBuMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. The manual addView below runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.gan_bu_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GanBuMainFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The XML ID uses an underscore, item01_rootView, while the field is camel-cased as
      // item01RootView. A rename in the layout has to keep this lookup in step.
      id = R.id.item01_rootView;
      PolygonImageView item01RootView = rootView.findViewById(R.id.item01_rootView);
      if (item01RootView == null) {
        break missingId;
      }

      id = R.id.item02_rootView;
      PolygonImageView item02RootView = rootView.findViewById(R.id.item02_rootView);
      if (item02RootView == null) {
        break missingId;
      }

      id = R.id.scrollTab;
      // ScrollTab comes from the com.welnevan library; a different widget under this ID makes the
      // assignment throw a ClassCastException.
      ScrollTab scrollTab = rootView.findViewById(R.id.scrollTab);
      if (scrollTab == null) {
        break missingId;
      }

      id = R.id.scrollTabView;
      RelativeLayout scrollTabView = rootView.findViewById(R.id.scrollTabView);
      if (scrollTabView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all five views were found. The root must be a FrameLayout for the cast
      // to succeed.
      return new GanBuMainFragmentBinding((FrameLayout) rootView, item01RootView, item02RootView,
          scrollTab, scrollTabView, viewPager);
    }
    // The name of the first missing ID is looked up from resources and carried in a
    // NullPointerException, so no partial holder escapes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
