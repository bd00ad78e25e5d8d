/*
 * Wraps the free_photo_creator layout in an object with one final field per needed child: area,
 * level, location and description widgets plus an album RecyclerView. Callers either inflate the
 * layout through this class or hand an existing root to bind. bind resolves all twelve IDs in a
 * fixed order before building anything. The holder therefore exists only when every view was
 * found, and each field can be used without null checks. The root is exposed through getRoot for
 * adding to a window or fragment.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class FreePhotoCreatorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView areaFlag;

  @NonNull
  public final RelativeLayout areaItem;

  @NonNull
  public final ImageView areaMore;

  @NonNull
  public final TextView areaValue;

  @NonNull
  public final EditText describeTv;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView levelFlag;

  @NonNull
  public final AppCompatSpinner levelSpinner;

  @NonNull
  public final ImageView locIcon;

  @NonNull
  public final ImageView locRefresh;

  @NonNull
  public final TextView locationInfoTv;

  @NonNull
  public final RecyclerView mRvAlbumSelected;

  private FreePhotoCreatorBinding(@NonNull LinearLayout rootView, @NonNull TextView areaFlag,
      @NonNull RelativeLayout areaItem, @NonNull ImageView areaMore, @NonNull TextView areaValue,
      @NonNull EditText describeTv, @NonNull ImageView img, @NonNull TextView levelFlag,
      @NonNull AppCompatSpinner levelSpinner, @NonNull ImageView locIcon,
      @NonNull ImageView locRefresh, @NonNull TextView locationInfoTv,
      @NonNull RecyclerView mRvAlbumSelected) {
    this.rootView = rootView;
    this.areaFlag = areaFlag;
    this.areaItem = areaItem;
    this.areaMore = areaMore;
    this.areaValue = areaValue;
    this.describeTv = describeTv;
    this.img = img;
    this.levelFlag = levelFlag;
    this.levelSpinner = levelSpinner;
    this.locIcon = locIcon;
    this.locRefresh = locRefresh;
    this.locationInfoTv = locationInfoTv;
    this.mRvAlbumSelected = mRvAlbumSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreePhotoCreatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreePhotoCreatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. When attachToParent is true, addView runs
    // afterwards and needs a non-null parent, or it fails with a NullPointerException.
    View root = inflater.inflate(R.layout.free_photo_creator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreePhotoCreatorBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in field order, and the first null exits the labeled block at once, so
    // later IDs are never searched. Before each search id takes the current ID, which lets the
    // code after the block name the failing one. If areaFlag and img are both missing, only
    // areaFlag is reported.
    missingId: {
      id = R.id.areaFlag;
      TextView areaFlag = rootView.findViewById(R.id.areaFlag);
      if (areaFlag == null) {
        break missingId;
      }

      id = R.id.areaItem;
      RelativeLayout areaItem = rootView.findViewById(R.id.areaItem);
      if (areaItem == null) {
        break missingId;
      }

      id = R.id.areaMore;
      ImageView areaMore = rootView.findViewById(R.id.areaMore);
      if (areaMore == null) {
        break missingId;
      }

      id = R.id.areaValue;
      TextView areaValue = rootView.findViewById(R.id.areaValue);
      if (areaValue == null) {
        break missingId;
      }

      id = R.id.describeTv;
      EditText describeTv = rootView.findViewById(R.id.describeTv);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      id = R.id.levelFlag;
      TextView levelFlag = rootView.findViewById(R.id.levelFlag);
      if (levelFlag == null) {
        break missingId;
      }

      id = R.id.levelSpinner;
      // findViewById returns whatever view carries the ID, cast to the declared type at
      // assignment. If the layout puts a different widget class here, a ClassCastException is
      // thrown instead of the missing-view error.
      AppCompatSpinner levelSpinner = rootView.findViewById(R.id.levelSpinner);
      if (levelSpinner == null) {
        break missingId;
      }

      id = R.id.locIcon;
      ImageView locIcon = rootView.findViewById(R.id.locIcon);
      if (locIcon == null) {
        break missingId;
      }

      id = R.id.locRefresh;
      ImageView locRefresh = rootView.findViewById(R.id.locRefresh);
      if (locRefresh == null) {
        break missingId;
      }

      id = R.id.locationInfoTv;
      TextView locationInfoTv = rootView.findViewById(R.id.locationInfoTv);
      if (locationInfoTv == null) {
        break missingId;
      }

      id = R.id.mRvAlbumSelected;
      RecyclerView mRvAlbumSelected = rootView.findViewById(R.id.mRvAlbumSelected);
      if (mRvAlbumSelected == null) {
        break missingId;
      }

      // This point is reached only when all twelve lookups succeeded. The cast requires the
      // layout's root element to be a LinearLayout.
      return new FreePhotoCreatorBinding((LinearLayout) rootView, areaFlag, areaItem, areaMore,
          areaValue, describeTv, img, levelFlag, levelSpinner, locIcon, locRefresh, locationInfoTv,
          mRvAlbumSelected);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // The failure is raised as a NullPointerException, so a caller never receives a partly filled
    // binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
