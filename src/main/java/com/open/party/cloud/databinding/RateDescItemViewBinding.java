/*
 * Holds typed references to the three text views of the rate_desc_item_view layout, which sit
 * under a LinearLayout root. Either inflate overload creates the view tree and hands it to bind.
 * bind looks up each child by id and builds the holder, and it can also wrap a tree that was
 * inflated somewhere else.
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

public final class RateDescItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomView;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView rateDescTv;

  private RateDescItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomView,
      @NonNull TextView dateTv, @NonNull TextView rateDescTv) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.dateTv = dateTv;
    this.rateDescTv = rateDescTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateDescItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RateDescItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params for that
    // parent type, while adding it stays a separate step below; when attachToParent is true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.rate_desc_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateDescItemViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id most recently tried, so on a miss the exception names the first
    // absent view; for example, if dateTv is absent, id is R.id.dateTv when the block is left.
    missingId: {
      id = R.id.bottomView;
      TextView bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.dateTv;
      TextView dateTv = rootView.findViewById(id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.rateDescTv;
      TextView rateDescTv = rootView.findViewById(id);
      if (rateDescTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new RateDescItemViewBinding((LinearLayout) rootView, bottomView, dateTv, rateDescTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
