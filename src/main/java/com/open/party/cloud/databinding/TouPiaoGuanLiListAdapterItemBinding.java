/*
 * Binds a list row from tou_piao_guan_li_list_adapter_item: a LinearLayout root with a time
 * TextView and a title TextView. bind stores the root under two fields, the private rootView_
 * returned by getRoot and the public rootView, and both end up referring to the same object. The
 * title's ID comes from another module's R class, so the lookups mix resource sets.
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

public final class TouPiaoGuanLiListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  /**
   * Refers to the same LinearLayout as rootView_, so changes made through either field affect one
   * view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private TouPiaoGuanLiListAdapterItemBinding(@NonNull LinearLayout rootView_,
      @NonNull LinearLayout rootView, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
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
  public static TouPiaoGuanLiListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TouPiaoGuanLiListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; a true attachToParent adds the view explicitly
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.tou_piao_guan_li_list_adapter_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TouPiaoGuanLiListAdapterItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when both text views exist.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // titleTv's ID comes from the cn.melvono.x resources, not this module's R.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The first two constructor arguments are the same root view cast twice, which is why
      // rootView_ and rootView hold one object.
      return new TouPiaoGuanLiListAdapterItemBinding((LinearLayout) rootView, rootView_, timeTv,
          titleTv);
    }
    // id holds timeTv's or titleTv's ID, whichever lookup failed first, and is named in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
