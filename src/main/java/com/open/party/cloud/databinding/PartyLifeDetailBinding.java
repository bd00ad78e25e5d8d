/*
 * Inflates the party_life_detail layout and holds its text fields, the file list view and the
 * layout that contains it. The two inflate overloads produce the root view and then call bind.
 * bind finds each child by id in order and fails on the first one absent, so a returned binding
 * always holds every view. The root must be a LinearLayout because bind casts it.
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
import com.welnevan.android.views.fileView.FileNetListView;

public final class PartyLifeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final FileNetListView fileListView;

  @NonNull
  public final LinearLayout fileView;

  @NonNull
  public final TextView leaderTv;

  @NonNull
  public final TextView orgNameTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Reached only from bind, once every field has a non-null view.
   */
  private PartyLifeDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView contentTv, @NonNull TextView endTimeTv,
      @NonNull FileNetListView fileListView, @NonNull LinearLayout fileView,
      @NonNull TextView leaderTv, @NonNull TextView orgNameTv, @NonNull TextView startTimeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.contentTv = contentTv;
    this.endTimeTv = endTimeTv;
    this.fileListView = fileListView;
    this.fileView = fileView;
    this.leaderTv = leaderTv;
    this.orgNameTv = orgNameTv;
    this.startTimeTv = startTimeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PartyLifeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyLifeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added to it only below and only when
    // asked.
    View root = inflater.inflate(R.layout.party_life_detail, parent, false);
    // Asking to attach while passing a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyLifeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // On a failed lookup, control breaks to the throw after this block; id then still holds the id
    // of that view, so later views are not checked.
    missingId: {
      // addressTv and titleTv come from cn.melvono.x.R, not from this module's R.
      id = cn.melvono.x.R.id.addressTv;
      TextView addressTv = rootView.findViewById(cn.melvono.x.R.id.addressTv);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(R.id.endTimeTv);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.fileListView;
      // Must resolve to a FileNetListView, since the lookup result is assigned to that type.
      FileNetListView fileListView = rootView.findViewById(R.id.fileListView);
      if (fileListView == null) {
        break missingId;
      }

      id = R.id.fileView;
      LinearLayout fileView = rootView.findViewById(R.id.fileView);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.leaderTv;
      TextView leaderTv = rootView.findViewById(R.id.leaderTv);
      if (leaderTv == null) {
        break missingId;
      }

      id = R.id.orgNameTv;
      TextView orgNameTv = rootView.findViewById(R.id.orgNameTv);
      if (orgNameTv == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(R.id.startTimeTv);
      if (startTimeTv == null) {
        break missingId;
      }

      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(cn.melvono.x.R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException here.
      return new PartyLifeDetailBinding((LinearLayout) rootView, addressTv, contentTv, endTimeTv,
          fileListView, fileView, leaderTv, orgNameTv, startTimeTv, titleTv);
    }
    // Converts the failed id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
