/*
 * Binds the home_fragment_header_view layout, a LinearLayout with a banner and four rounded news
 * icons, to typed fields. inflate creates and optionally attaches the header, then delegates to
 * bind. bind verifies each child ID in turn and stops at the first missing one with a
 * NullPointerException that names it. The returned holder gives direct access to the banner and
 * icons without further lookups.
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
import com.welnevan.banner.nice.Banner;
import com.welnevan.view.image.rounded.RoundedImageView;

public final class HomeFragmentHeaderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Banner is a com.welnevan widget; the layout must use that class under bannerView or binding
   * fails with a ClassCastException.
   */
  @NonNull
  public final Banner bannerView;

  @NonNull
  public final RoundedImageView hitNews01Icon;

  @NonNull
  public final RoundedImageView hitNews02Icon;

  @NonNull
  public final RoundedImageView hitNews03Icon;

  /**
   * The icon fields go 01, 02, 03 and then 05, and bind requires each of these four to be present.
   */
  @NonNull
  public final RoundedImageView hitNews05Icon;

  private HomeFragmentHeaderViewBinding(@NonNull LinearLayout rootView,
      @NonNull Banner bannerView, @NonNull RoundedImageView hitNews01Icon,
      @NonNull RoundedImageView hitNews02Icon, @NonNull RoundedImageView hitNews03Icon,
      @NonNull RoundedImageView hitNews05Icon) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.hitNews01Icon = hitNews01Icon;
    this.hitNews02Icon = hitNews02Icon;
    this.hitNews03Icon = hitNews03Icon;
    this.hitNews05Icon = hitNews05Icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentHeaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the header root gets
    // no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentHeaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent. With attachToParent=true, addView runs afterwards and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_fragment_header_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentHeaderViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id tracks the view being searched, so a header layout that lacks bannerView throws naming
      // that ID before any icon is looked up.
      id = R.id.bannerView;
      Banner bannerView = rootView.findViewById(R.id.bannerView);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.hitNews01Icon;
      RoundedImageView hitNews01Icon = rootView.findViewById(R.id.hitNews01Icon);
      if (hitNews01Icon == null) {
        break missingId;
      }

      id = R.id.hitNews02Icon;
      RoundedImageView hitNews02Icon = rootView.findViewById(R.id.hitNews02Icon);
      if (hitNews02Icon == null) {
        break missingId;
      }

      id = R.id.hitNews03Icon;
      RoundedImageView hitNews03Icon = rootView.findViewById(R.id.hitNews03Icon);
      if (hitNews03Icon == null) {
        break missingId;
      }

      id = R.id.hitNews05Icon;
      RoundedImageView hitNews05Icon = rootView.findViewById(R.id.hitNews05Icon);
      if (hitNews05Icon == null) {
        break missingId;
      }

      // Only built when the banner and all four icons were found. The root is cast to
      // LinearLayout, so a different root element type throws a ClassCastException here.
      return new HomeFragmentHeaderViewBinding((LinearLayout) rootView, bannerView, hitNews01Icon,
          hitNews02Icon, hitNews03Icon, hitNews05Icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
