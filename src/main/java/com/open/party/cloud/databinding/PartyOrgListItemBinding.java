/*
 * Inflates the party_org_list_item row, which has a trailing image and a name text view. bind
 * finds those two views by id and uses the root, cast to RelativeLayout, for both getRoot and the
 * public rootView field. The first missing view stops bind with an exception that names it.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class PartyOrgListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView userNameTv;

  /**
   * bind passes the same RelativeLayout as rootView and rootView2.
   */
  private PartyOrgListItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView moreIv,
      @NonNull RelativeLayout rootView2, @NonNull TextView userNameTv) {
    this.rootView_ = rootView;
    this.moreIv = moreIv;
    this.rootView = rootView2;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PartyOrgListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyOrgListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is added to it below only when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.party_org_list_item, parent, false);
    // Attaching requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyOrgListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw after this block, with id naming the view that failed.
    missingId: {
      id = R.id.moreIv;
      ImageView moreIv = rootView.findViewById(R.id.moreIv);
      if (moreIv == null) {
        break missingId;
      }

      // A cast with no lookup, so a non-RelativeLayout root throws ClassCastException here, before
      // userNameTv is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(R.id.userNameTv);
      if (userNameTv == null) {
        break missingId;
      }

      return new PartyOrgListItemBinding((RelativeLayout) rootView, moreIv, rootView2, userNameTv);
    }
    // Converts the failed id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
