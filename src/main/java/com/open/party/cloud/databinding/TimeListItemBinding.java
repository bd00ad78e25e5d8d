/*
 * Binds the time_list_item layout: a LinearLayout root with a plan type label, an inner
 * LinearLayout with id rootView, and time and title text views. inflate passes the new tree to
 * bind. bind looks the children up in order and returns a holder, or throws a NullPointerException
 * naming the first missing id.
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

public final class TimeListItemBinding implements ViewBinding {
  /**
   * This is the whole inflated root that getRoot returns, distinct from the public rootView field,
   * which is the child found by R.id.rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView planTypeTv;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private TimeListItemBinding(@NonNull LinearLayout rootView_, @NonNull TextView planTypeTv,
      @NonNull LinearLayout rootView, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.planTypeTv = planTypeTv;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static TimeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.time_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.planTypeTv;
      TextView planTypeTv = rootView.findViewById(id);
      if (planTypeTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      // This local is stored in the rootView field, while the parameter named rootView goes into
      // rootView_. So getRoot() returns the parameter, and the rootView field holds the looked-up
      // child.
      LinearLayout rootView_ = rootView.findViewById(id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // This id is taken from cn.melvono.x.R, not the app's own R class.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new TimeListItemBinding((LinearLayout) rootView, planTypeTv, rootView_, timeTv,
          titleTv);
    }
    // id still holds the id tried last, for example cn.melvono.x.R.id.titleTv if the title is
    // absent, and getResourceName turns it into the qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
