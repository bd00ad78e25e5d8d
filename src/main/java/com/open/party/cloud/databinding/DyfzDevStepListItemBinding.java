/*
 * Binds a LinearLayout list item that contains an inner RelativeLayout whose id is rootView, plus
 * title, content and bottom line texts, an image and a type container. inflate builds the tree and
 * calls bind. bind finds the six children in order and throws on the first one missing. Because of
 * that inner id, the root returned by getRoot lives in rootLayout while the rootView field holds
 * the inner RelativeLayout.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class DyfzDevStepListItemBinding implements ViewBinding {
  /**
   * Named rootLayout because the name rootView belongs to the child field; getRoot returns this
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final TextView bottomLineTv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView itemMoreIv;

  /**
   * A RelativeLayout found under R.id.rootView inside the tree. It is not the object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout typeView;

  private DyfzDevStepListItemBinding(@NonNull LinearLayout rootLayout,
      @NonNull TextView bottomLineTv, @NonNull TextView contentTv, @NonNull ImageView itemMoreIv,
      @NonNull RelativeLayout rootView, @NonNull TextView titleTv,
      @NonNull LinearLayout typeView) {
    this.rootLayout = rootLayout;
    this.bottomLineTv = bottomLineTv;
    this.contentTv = contentTv;
    this.itemMoreIv = itemMoreIv;
    this.rootView = rootView;
    this.titleTv = titleTv;
    this.typeView = typeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DyfzDevStepListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DyfzDevStepListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root only if attachToParent is true, in which case
    // the parent must be non-null.
    View root = inflater.inflate(R.layout.dyfz_dev_step_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DyfzDevStepListItemBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup lands after this block, with id holding the id of the missing view.
    missingId: {
      id = R.id.bottomLineTv;
      TextView bottomLineTv = rootView.findViewById(R.id.bottomLineTv);
      if (bottomLineTv == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.itemMoreIv;
      ImageView itemMoreIv = rootView.findViewById(R.id.itemMoreIv);
      if (itemMoreIv == null) {
        break missingId;
      }

      id = R.id.rootView;
      // The local is named rootView_ because the parameter already uses rootView; the search runs
      // on the parameter, the inflated root.
      RelativeLayout rootView_ = rootView.findViewById(R.id.rootView);
      if (rootView_ == null) {
        break missingId;
      }

      // titleTv comes from the cn.melvono.x ids while its neighbours use this app's, so the item
      // layout must use that library's id for the title.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(cn.melvono.x.R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.typeView;
      LinearLayout typeView = rootView.findViewById(R.id.typeView);
      if (typeView == null) {
        break missingId;
      }

      // The parameter is cast to LinearLayout and becomes rootLayout, while rootView_ fills the
      // rootView field.
      return new DyfzDevStepListItemBinding((LinearLayout) rootView, bottomLineTv, contentTv,
          itemMoreIv, rootView_, titleTv, typeView);
    }
    // If, say, typeView is the only missing view, id holds R.id.typeView and its resource name
    // ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
