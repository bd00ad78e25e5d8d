/*
 * Inflates the party_member_list_item row and looks up its image, phone, sub-text and name views.
 * The public rootView field is not looked up by id: bind casts the root itself. As a result,
 * rootView and getRoot() refer to the same RelativeLayout. inflate always passes through bind,
 * which throws on the first missing view, so a returned binding holds every view.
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

public final class PartyMemberListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView userNameTv;

  /**
   * The first and fourth arguments are the same object when called from bind, so both root fields
   * point at one view.
   */
  private PartyMemberListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundedImageView imageView, @NonNull TextView phoneNumTv,
      @NonNull RelativeLayout rootView2, @NonNull TextView subTv, @NonNull TextView userNameTv) {
    this.rootView_ = rootView;
    this.imageView = imageView;
    this.phoneNumTv = phoneNumTv;
    this.rootView = rootView2;
    this.subTv = subTv;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PartyMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false only provides layout params; attaching happens below,
    // if requested.
    View root = inflater.inflate(R.layout.party_member_list_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyMemberListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the throw below, with id holding the id of the first view not
    // found.
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.phoneNumTv;
      TextView phoneNumTv = rootView.findViewById(R.id.phoneNumTv);
      if (phoneNumTv == null) {
        break missingId;
      }

      // A plain cast with no lookup, so this step cannot fail with a missing view; a root that is
      // not a RelativeLayout throws ClassCastException here, before subTv is checked.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      id = R.id.subTv;
      TextView subTv = rootView.findViewById(R.id.subTv);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(R.id.userNameTv);
      if (userNameTv == null) {
        break missingId;
      }

      return new PartyMemberListItemBinding((RelativeLayout) rootView, imageView, phoneNumTv,
          rootView2, subTv, userNameTv);
    }
    // Resolves the numeric id to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
