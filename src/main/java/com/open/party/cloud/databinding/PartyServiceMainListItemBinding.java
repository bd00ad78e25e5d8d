/*
 * Inflates the party_service_main_list_item row and holds its image, title, type, time and two
 * counter-style text views. bind looks each one up by id in a fixed order and throws on the first
 * missing view. The public rootView field is the root cast to RelativeLayout, so it is the same
 * object getRoot returns.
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
import com.welnevan.view.image.rounded.RoundedImageView;

public final class PartyServiceMainListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView alreadyClickTv;

  @NonNull
  public final TextView browseTimesTv;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView typeTv;

  /**
   * From bind, rootView and rootView2 are the same view, so both root fields stay in step.
   */
  private PartyServiceMainListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView alreadyClickTv, @NonNull TextView browseTimesTv,
      @NonNull RoundedImageView imageView, @NonNull RelativeLayout rootView2,
      @NonNull TextView timeTv, @NonNull TextView titleTv, @NonNull TextView typeTv) {
    this.rootView_ = rootView;
    this.alreadyClickTv = alreadyClickTv;
    this.browseTimesTv = browseTimesTv;
    this.imageView = imageView;
    this.rootView = rootView2;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PartyServiceMainListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyServiceMainListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params without attaching it; the add happens below on
    // request.
    View root = inflater.inflate(R.layout.party_service_main_list_item, parent, false);
    // Attaching needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyServiceMainListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the return, and id then holds the id of the first view not
    // found. For example, if timeTv is absent, id equals R.id.timeTv and titleTv is never
    // searched.
    missingId: {
      id = R.id.alreadyClickTv;
      TextView alreadyClickTv = rootView.findViewById(R.id.alreadyClickTv);
      if (alreadyClickTv == null) {
        break missingId;
      }

      id = R.id.browseTimesTv;
      TextView browseTimesTv = rootView.findViewById(R.id.browseTimesTv);
      if (browseTimesTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      // A cast and not a lookup: it cannot trigger the missing-view path, but a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      // titleTv comes from cn.melvono.x.R while the other ids use this module's R.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(cn.melvono.x.R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeTv;
      TextView typeTv = rootView.findViewById(R.id.typeTv);
      if (typeTv == null) {
        break missingId;
      }

      return new PartyServiceMainListItemBinding((RelativeLayout) rootView, alreadyClickTv,
          browseTimesTv, imageView, rootView2, timeTv, titleTv, typeTv);
    }
    // Resolves the numeric id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
