/*
 * Holds typed references to the two child views of the free_photo_add_doing layout: a text field
 * and a RecyclerView under a LinearLayout root. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks each child up by ID and returns a filled holder, or throws
 * with the name of the first ID it could not find.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class FreePhotoAddDoingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText describeTv;

  @NonNull
  public final RecyclerView mRvAlbumSelected;

  private FreePhotoAddDoingBinding(@NonNull LinearLayout rootView, @NonNull EditText describeTv,
      @NonNull RecyclerView mRvAlbumSelected) {
    this.rootView = rootView;
    this.describeTv = describeTv;
    this.mRvAlbumSelected = mRvAlbumSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreePhotoAddDoingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreePhotoAddDoingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching happens by hand below. Because of that, attachToParent=true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.free_photo_add_doing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreePhotoAddDoingBinding bind(@NonNull View rootView) {
    int id;
    // id is set just before each lookup, so a break out of this block reports the exact view that
    // was absent. For example, a layout without describeTv breaks at the first check and names
    // that ID.
    missingId: {
      id = R.id.describeTv;
      EditText describeTv = rootView.findViewById(R.id.describeTv);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.mRvAlbumSelected;
      RecyclerView mRvAlbumSelected = rootView.findViewById(R.id.mRvAlbumSelected);
      if (mRvAlbumSelected == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new FreePhotoAddDoingBinding((LinearLayout) rootView, describeTv, mRvAlbumSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
