/*
 * Inflates or wraps the activity_12380_ju_bao_shi_ming layout and binds its two children, a
 * ScrollTab and a ViewPager, to final fields. Both inflate overloads end in bind, which looks the
 * two views up in order and throws a NullPointerException naming the first one absent; only a
 * complete lookup builds an instance.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.open.party.cloud.R;
import com.welnevan.switchTabView.style1.ScrollTab;

public final class Activity12380JuBaoShiMingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollTab scrollTab;

  @NonNull
  public final ViewPager viewPager;

  private Activity12380JuBaoShiMingBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollTab scrollTab, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.scrollTab = scrollTab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Activity12380JuBaoShiMingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Activity12380JuBaoShiMingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root that bind needs.
    // Attaching, when asked, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_12380_ju_bao_shi_ming, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Activity12380JuBaoShiMingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its id.
    int id;
    missingId: {
      id = R.id.scrollTab;
      ScrollTab scrollTab = rootView.findViewById(id);
      if (scrollTab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast. The ScrollTab and ViewPager are only
      // found here; their tabs and pages are left for the caller to set up.
      return new Activity12380JuBaoShiMingBinding((LinearLayout) rootView, scrollTab, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
