/*
 * Inflates the party_life_add form layout and looks up each of its named child views once, so
 * callers read fields instead of calling findViewById again. Both inflate overloads end in bind,
 * and bind is the only caller of the private constructor. bind checks the views in a fixed order
 * and throws on the first one it cannot find, so an instance exists only when every view was
 * found. bind casts the root to LinearLayout, so the layout must have a LinearLayout at its top.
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

public final class PartyLifeAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText addressTv;

  @NonNull
  public final EditText contentTv;

  @NonNull
  public final TextView endTimeFlag;

  @NonNull
  public final RelativeLayout endTimeItem;

  @NonNull
  public final ImageView endTimeMore;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final EditText leaderTv;

  @NonNull
  public final TextView levelFlag;

  @NonNull
  public final AppCompatSpinner levelSpinner;

  @NonNull
  public final RecyclerView mRvAlbumSelected;

  @NonNull
  public final TextView startTimeFlag;

  @NonNull
  public final RelativeLayout startTimeItem;

  @NonNull
  public final ImageView startTimeMore;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final EditText titleTv;

  /**
   * Only bind calls this, and only after every lookup returned non-null, which is what keeps the
   * NonNull marks on these fields true.
   */
  private PartyLifeAddBinding(@NonNull LinearLayout rootView, @NonNull EditText addressTv,
      @NonNull EditText contentTv, @NonNull TextView endTimeFlag,
      @NonNull RelativeLayout endTimeItem, @NonNull ImageView endTimeMore,
      @NonNull TextView endTimeTv, @NonNull EditText leaderTv, @NonNull TextView levelFlag,
      @NonNull AppCompatSpinner levelSpinner, @NonNull RecyclerView mRvAlbumSelected,
      @NonNull TextView startTimeFlag, @NonNull RelativeLayout startTimeItem,
      @NonNull ImageView startTimeMore, @NonNull TextView startTimeTv, @NonNull EditText titleTv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.contentTv = contentTv;
    this.endTimeFlag = endTimeFlag;
    this.endTimeItem = endTimeItem;
    this.endTimeMore = endTimeMore;
    this.endTimeTv = endTimeTv;
    this.leaderTv = leaderTv;
    this.levelFlag = levelFlag;
    this.levelSpinner = levelSpinner;
    this.mRvAlbumSelected = mRvAlbumSelected;
    this.startTimeFlag = startTimeFlag;
    this.startTimeItem = startTimeItem;
    this.startTimeMore = startTimeMore;
    this.startTimeTv = startTimeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until someone adds it to one.
   */
  @NonNull
  public static PartyLifeAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartyLifeAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent without adding it yet; adding is left to the check below.
    View root = inflater.inflate(R.layout.party_life_add, parent, false);
    // With attachToParent true the parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartyLifeAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the throw below
    // with id still set to that view's id. For example, if contentTv is absent, id holds
    // R.id.contentTv when the loop exits, and the lookups after it never run.
    missingId: {
      // addressTv and titleTv are looked up through cn.melvono.x.R rather than this module's R, so
      // the layout must use those ids.
      id = cn.melvono.x.R.id.addressTv;
      EditText addressTv = rootView.findViewById(cn.melvono.x.R.id.addressTv);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      EditText contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.endTimeFlag;
      TextView endTimeFlag = rootView.findViewById(R.id.endTimeFlag);
      if (endTimeFlag == null) {
        break missingId;
      }

      id = R.id.endTimeItem;
      RelativeLayout endTimeItem = rootView.findViewById(R.id.endTimeItem);
      if (endTimeItem == null) {
        break missingId;
      }

      id = R.id.endTimeMore;
      ImageView endTimeMore = rootView.findViewById(R.id.endTimeMore);
      if (endTimeMore == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(R.id.endTimeTv);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.leaderTv;
      EditText leaderTv = rootView.findViewById(R.id.leaderTv);
      if (leaderTv == null) {
        break missingId;
      }

      id = R.id.levelFlag;
      TextView levelFlag = rootView.findViewById(R.id.levelFlag);
      if (levelFlag == null) {
        break missingId;
      }

      id = R.id.levelSpinner;
      // The spinner and the RecyclerView are found the same way as plain views; their adapters are
      // not set here and must be supplied by the caller.
      AppCompatSpinner levelSpinner = rootView.findViewById(R.id.levelSpinner);
      if (levelSpinner == null) {
        break missingId;
      }

      id = R.id.mRvAlbumSelected;
      RecyclerView mRvAlbumSelected = rootView.findViewById(R.id.mRvAlbumSelected);
      if (mRvAlbumSelected == null) {
        break missingId;
      }

      id = R.id.startTimeFlag;
      TextView startTimeFlag = rootView.findViewById(R.id.startTimeFlag);
      if (startTimeFlag == null) {
        break missingId;
      }

      id = R.id.startTimeItem;
      RelativeLayout startTimeItem = rootView.findViewById(R.id.startTimeItem);
      if (startTimeItem == null) {
        break missingId;
      }

      id = R.id.startTimeMore;
      ImageView startTimeMore = rootView.findViewById(R.id.startTimeMore);
      if (startTimeMore == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(R.id.startTimeTv);
      if (startTimeTv == null) {
        break missingId;
      }

      id = cn.melvono.x.R.id.titleTv;
      EditText titleTv = rootView.findViewById(cn.melvono.x.R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass; a root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view error.
      return new PartyLifeAddBinding((LinearLayout) rootView, addressTv, contentTv, endTimeFlag,
          endTimeItem, endTimeMore, endTimeTv, leaderTv, levelFlag, levelSpinner, mRvAlbumSelected,
          startTimeFlag, startTimeItem, startTimeMore, startTimeTv, titleTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
