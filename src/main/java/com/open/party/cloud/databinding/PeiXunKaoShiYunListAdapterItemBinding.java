/*
 * Inflates the pei_xun_kao_shi_yun_list_adapter_item row and holds its time and title text views.
 * The public rootView field is simply the root cast to LinearLayout, so it is the same view
 * getRoot returns. bind does that cast before any lookup, then finds the two text views in order
 * and throws on the first one that is missing.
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

public final class PeiXunKaoShiYunListAdapterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  /**
   * From bind, rootView and rootView2 are one object.
   */
  private PeiXunKaoShiYunListAdapterItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootView2, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView_ = rootView;
    this.rootView = rootView2;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static PeiXunKaoShiYunListAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeiXunKaoShiYunListAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below, and only on request.
    View root = inflater.inflate(R.layout.pei_xun_kao_shi_yun_list_adapter_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeiXunKaoShiYunListAdapterItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any view lookup runs.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      // titleTv uses cn.melvono.x.R, so the layout must declare that id.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(cn.melvono.x.R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      return new PeiXunKaoShiYunListAdapterItemBinding((LinearLayout) rootView, rootView2, timeTv,
          titleTv);
    }
    // Reached only by a break; id holds timeTv's or titleTv's id, whichever lookup failed first,
    // and is turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
