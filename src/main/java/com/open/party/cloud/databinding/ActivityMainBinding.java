/*
 * Wraps the main layout, whose root is a LinearLayout, and exposes an AlphaTabsIndicator, a
 * NoScrollViewPage and a nested LinearLayout named refresh as final fields. inflate builds the
 * tree and passes it to bind. bind checks the three ids in turn and either constructs the instance
 * or throws with the first missing id's resource name.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;
import com.welnevan.tab.weiXin.AlphaTabsIndicator;
import com.welnevan.tab.widget.NoScrollViewPage;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AlphaTabsIndicator alphaIndicator;

  @NonNull
  public final NoScrollViewPage mViewPager;

  @NonNull
  public final LinearLayout refresh;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AlphaTabsIndicator alphaIndicator, @NonNull NoScrollViewPage mViewPager,
      @NonNull LinearLayout refresh) {
    this.rootView = rootView;
    this.alphaIndicator = alphaIndicator;
    this.mViewPager = mViewPager;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root comes back unattached and its own layout_ attributes are not
   * turned into layout params. The caller must place getRoot() in a container itself.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only shapes the root's layout params; the explicit addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If the pager is missing, the indicator lookup has already succeeded, and id holds
      // R.id.mViewPager when the block is left.
      id = R.id.alphaIndicator;
      AlphaTabsIndicator alphaIndicator = rootView.findViewById(id);
      if (alphaIndicator == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      NoScrollViewPage mViewPager = rootView.findViewById(id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.refresh;
      LinearLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast needs the layout's top element to
      // be a LinearLayout or it throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, alphaIndicator, mViewPager, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
