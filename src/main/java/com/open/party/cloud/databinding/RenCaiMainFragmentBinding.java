/*
 * Binds the ren_cai_main_fragment layout, whose FrameLayout root contains a ScrollTab, the
 * RelativeLayout around it and a ViewPager. inflate creates the tree and bind resolves the three
 * children by id in order. bind then returns a holder, or throws a NullPointerException naming the
 * first id it could not find.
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
import com.welnevan.switchTabView.style1.ScrollTab;

public final class RenCaiMainFragmentBinding implements ViewBinding {
  /**
   * The root is kept private and exposed through getRoot, typed as FrameLayout so callers need no
   * cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollTab scrollTab;

  @NonNull
  public final RelativeLayout scrollTabView;

  @NonNull
  public final ViewPager viewPager;

  private RenCaiMainFragmentBinding(@NonNull FrameLayout rootView, @NonNull ScrollTab scrollTab,
      @NonNull RelativeLayout scrollTabView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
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
  public static RenCaiMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenCaiMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent still gives the root params for that parent type;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ren_cai_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenCaiMainFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so the failure path knows which view was
    // missing; for example, a layout lacking viewPager exits with id equal to R.id.viewPager.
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

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout; any other root type throws ClassCastException
      // here.
      return new RenCaiMainFragmentBinding((FrameLayout) rootView, scrollTab, scrollTabView,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
