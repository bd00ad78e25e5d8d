/*
 * Wraps one inflated map point list row. inflate builds the row from its layout, and bind finds
 * the address, distance and title text views under the root. The private constructor then keeps
 * those views in final fields for callers to read. Both inflate overloads end in bind, so any
 * instance they return holds views that were checked at creation. A view that cannot be found
 * stops creation with a NullPointerException naming its resource.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class MapPointListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView distanceTv;

  /**
   * Holds the same object as rootView_, because bind passes the cast root for both; this one is
   * public, while getRoot returns the private copy.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleTv;

  private MapPointListItemBinding(@NonNull RelativeLayout rootView_, @NonNull TextView addressTv,
      @NonNull TextView distanceTv, @NonNull RelativeLayout rootView, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.addressTv = addressTv;
    this.distanceTv = distanceTv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static MapPointListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapPointListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that a given parent only supplies layout params for the root; the
    // step below adds the view, so it is added once and only when asked.
    View root = inflater.inflate(R.layout.map_point_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapPointListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // addressTv and titleTv are looked up by ids from the cn.melvono.x R class, not this app's
      // R.
      id = cn.melvono.x.R.id.addressTv;
      TextView addressTv = rootView.findViewById(cn.melvono.x.R.id.addressTv);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.distanceTv;
      TextView distanceTv = rootView.findViewById(R.id.distanceTv);
      if (distanceTv == null) {
        break missingId;
      }

      // This field comes from a cast of the root rather than a lookup, so it can never be the
      // missing view, but a root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(cn.melvono.x.R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      return new MapPointListItemBinding((RelativeLayout) rootView, addressTv, distanceTv,
          rootView2, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
