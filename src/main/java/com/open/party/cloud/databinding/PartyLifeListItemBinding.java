/*
 * Inflates the party_life_list_item layout and looks up its text views and an inner layout whose
 * id is rootView. That id clashes with the usual root field name, so the inflated root is kept in
 * a field with a trailing underscore and the public rootView field holds the view found by id.
 * inflate always calls bind, which stops at the first missing view and throws with its name.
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

public final class PartyLifeListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView leaderTv;

  @NonNull
  public final TextView lineView;

  @NonNull
  public final TextView lineView0;

  @NonNull
  public final TextView orgNameTv;

  /**
   * Set from a lookup on R.id.rootView. findViewById also tests the view it is called on, so this
   * is the root itself if the root carries that id, and a descendant otherwise.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  /**
   * rootView2 carries the view found under R.id.rootView, and rootView carries the root; keeping
   * them apart is what lets the public field and the private field differ.
   */
  private PartyLifeListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView dateTv, @NonNull TextView leaderTv, @NonNull TextView lineView,
      @NonNull TextView lineView0, @NonNull TextView orgNameTv, @NonNull LinearLayout rootView2,
      @NonNull TextView titleTv) {
    this.rootView_ = rootView;
    this.addressTv = addressTv;
    this.dateTv = dateTv;
    this.leaderTv = leaderTv;
    this.lineView = lineView;
    this.lineView0 = lineView0;
    this.orgNameTv = orgNameTv;
    this.rootView = rootView2;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PartyLifeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyLifeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params while attachToRoot stays false; attaching is done by hand below.
    View root = inflater.inflate(R.layout.party_life_list_item, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyLifeListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // addressTv and titleTv resolve through cn.melvono.x.R, unlike the other ids in this method.
      id = cn.melvono.x.R.id.addressTv;
      TextView addressTv = rootView.findViewById(cn.melvono.x.R.id.addressTv);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(R.id.dateTv);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.leaderTv;
      TextView leaderTv = rootView.findViewById(R.id.leaderTv);
      if (leaderTv == null) {
        break missingId;
      }

      id = R.id.lineView;
      TextView lineView = rootView.findViewById(R.id.lineView);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineView0;
      TextView lineView0 = rootView.findViewById(R.id.lineView0);
      if (lineView0 == null) {
        break missingId;
      }

      id = R.id.orgNameTv;
      TextView orgNameTv = rootView.findViewById(R.id.orgNameTv);
      if (orgNameTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootView2 so it does not hide the method parameter rootView, which is still needed
      // for later lookups and the cast.
      LinearLayout rootView2 = rootView.findViewById(R.id.rootView);
      if (rootView2 == null) {
        break missingId;
      }

      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(cn.melvono.x.R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed once every lookup has passed.
      return new PartyLifeListItemBinding((LinearLayout) rootView, addressTv, dateTv, leaderTv,
          lineView, lineView0, orgNameTv, rootView2, titleTv);
    }
    // Reached only through a break; id names the first view the lookups did not find.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
