/*
 * Wraps the view tree inflated from activity_jcdj_community_map and exposes its eighteen required
 * child views as final fields under a LinearLayout root. Both inflate overloads end in bind. bind
 * finds each child by id under the root and throws on the first one that is absent; only when all
 * are found does it call the private constructor. Because of that, every instance handed out holds
 * a non-null reference in each field. No view is configured here, so any listeners, text or map
 * setup are left to the caller.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.amap.api.maps.MapView;
import com.open.party.cloud.R;

public final class ActivityJcdjCommunityMapBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, narrowed to LinearLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView adminNameTv;

  @NonNull
  public final TextView adminPhoneNumTv;

  @NonNull
  public final LinearLayout adminView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ScrollView centerView;

  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final LinearLayout detailsView;

  @NonNull
  public final TextView exhibitionCopyTv;

  @NonNull
  public final TextView gotoBtn;

  /**
   * The binding only stores this MapView and calls none of its methods, so whatever the map needs
   * at runtime is up to the code using the binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final TextView searchBtn;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final EditText searchValue;

  @NonNull
  public final RelativeLayout searchView;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final LinearLayout topView;

  private ActivityJcdjCommunityMapBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView adminNameTv, @NonNull TextView adminPhoneNumTv,
      @NonNull LinearLayout adminView, @NonNull RelativeLayout bottomView,
      @NonNull ScrollView centerView, @NonNull ImageView delBtn, @NonNull TextView descriptionTv,
      @NonNull LinearLayout detailsView, @NonNull TextView exhibitionCopyTv,
      @NonNull TextView gotoBtn, @NonNull MapView mapView, @NonNull TextView searchBtn,
      @NonNull ImageView searchIcon, @NonNull EditText searchValue,
      @NonNull RelativeLayout searchView, @NonNull TextView titleNameTv,
      @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.adminNameTv = adminNameTv;
    this.adminPhoneNumTv = adminPhoneNumTv;
    this.adminView = adminView;
    this.bottomView = bottomView;
    this.centerView = centerView;
    this.delBtn = delBtn;
    this.descriptionTv = descriptionTv;
    this.detailsView = detailsView;
    this.exhibitionCopyTv = exhibitionCopyTv;
    this.gotoBtn = gotoBtn;
    this.mapView = mapView;
    this.searchBtn = searchBtn;
    this.searchIcon = searchIcon;
    this.searchValue = searchValue;
    this.searchView = searchView;
    this.titleNameTv = titleNameTv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root is not given
   * layout params from any parent.
   */
  @NonNull
  public static ActivityJcdjCommunityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJcdjCommunityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here and the view is added by hand below, so the
    // inflater returns the layout's own root and bind never receives the parent instead.
    View root = inflater.inflate(R.layout.activity_jcdj_community_map, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJcdjCommunityMapBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A failed check breaks out of this labelled block with id still holding the id being
    // searched; reaching the return inside the block means all eighteen views were found.
    missingId: {
      // This id comes from the cn.melvono.x resource class, not the app's own, so the view must
      // carry that library id in the layout.
      id = cn.melvono.x.R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.adminNameTv;
      TextView adminNameTv = rootView.findViewById(id);
      if (adminNameTv == null) {
        break missingId;
      }

      id = R.id.adminPhoneNumTv;
      TextView adminPhoneNumTv = rootView.findViewById(id);
      if (adminPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.adminView;
      LinearLayout adminView = rootView.findViewById(id);
      if (adminView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.centerView;
      ScrollView centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      // Also a cn.melvono.x id; renaming it in the library breaks this lookup.
      id = cn.melvono.x.R.id.delBtn;
      ImageView delBtn = rootView.findViewById(id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.detailsView;
      LinearLayout detailsView = rootView.findViewById(id);
      if (detailsView == null) {
        break missingId;
      }

      id = R.id.exhibitionCopyTv;
      TextView exhibitionCopyTv = rootView.findViewById(id);
      if (exhibitionCopyTv == null) {
        break missingId;
      }

      id = R.id.gotoBtn;
      TextView gotoBtn = rootView.findViewById(id);
      if (gotoBtn == null) {
        break missingId;
      }

      id = R.id.mapView;
      // findViewById is generic, so the assignment casts to MapView; a view of another class under
      // this id throws ClassCastException rather than producing the missing-view message.
      MapView mapView = rootView.findViewById(id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.searchBtn;
      TextView searchBtn = rootView.findViewById(id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      ImageView searchIcon = rootView.findViewById(id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.searchValue;
      EditText searchValue = rootView.findViewById(id);
      if (searchValue == null) {
        break missingId;
      }

      id = R.id.searchView;
      RelativeLayout searchView = rootView.findViewById(id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.titleNameTv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      // Lookups run in alphabetical field order, so if both gotoBtn and topView were absent, the
      // exception would name gotoBtn, whose check breaks out first.
      id = R.id.topView;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityJcdjCommunityMapBinding((LinearLayout) rootView, addressTv, adminNameTv,
          adminPhoneNumTv, adminView, bottomView, centerView, delBtn, descriptionTv, detailsView,
          exhibitionCopyTv, gotoBtn, mapView, searchBtn, searchIcon, searchValue, searchView,
          titleNameTv, topView);
    }
    // getResourceName gives the package:type/entry form, so a missing adminNameTv yields a message
    // ending in ":id/adminNameTv"; it throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in this exception rather than a null return, so callers never get a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
