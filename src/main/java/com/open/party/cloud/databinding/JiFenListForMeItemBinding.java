/*
 * Inflates R.layout.ji_fen_list_for_me_item and binds four of its views into final fields, always
 * going through bind, whether the row was just inflated or passed in already built. bind fails
 * with a NullPointerException naming the first absent id, so a returned instance never holds a
 * null view.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class JiFenListForMeItemBinding implements ViewBinding {
  /**
   * Holds the inflated top view that getRoot returns; it is named root because the layout also has
   * a view with id rootView, which is kept in the public field below.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private JiFenListForMeItemBinding(@NonNull LinearLayout root, @NonNull TextView numTv,
      @NonNull LinearLayout rootView, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.root = root;
    this.numTv = numTv;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static JiFenListForMeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JiFenListForMeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ji_fen_list_for_me_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JiFenListForMeItemBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that could not be found.
    int id;
    missingId: {
      id = R.id.numTv;
      TextView numTv = rootView.findViewById(id);
      if (numTv == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on, so if the layout's root itself carries
      // this id, rootView1 and the root field end up as the same object; the 1 suffix only keeps
      // the local from clashing with the parameter name.
      id = R.id.rootView;
      LinearLayout rootView1 = rootView.findViewById(id);
      if (rootView1 == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // titleTv is resolved through cn.melvono.x.R, unlike the other ids here, so the row binds
      // only if that id is used in this layout.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new JiFenListForMeItemBinding((LinearLayout) rootView, numTv, rootView1, timeTv,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
