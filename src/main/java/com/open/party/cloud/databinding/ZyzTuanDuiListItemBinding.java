/*
 * Gives typed access to the views of one zyz_tuan_dui_list_item row. bind looks up seven ids in
 * field order, breaking out at the first missing one so the code after the block can name it in a
 * NullPointerException; otherwise it builds the binding from the root and all seven views. The row
 * root returned by getRoot is kept in rootView_, while the public rootView field is a separate
 * RelativeLayout found by the id rootView inside the row.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;
import com.welnevan.view.image.rounded.RoundedImageView;

public final class ZyzTuanDuiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView haveMemberTv;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView plannedNumberTv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleTv;

  private ZyzTuanDuiListItemBinding(@NonNull LinearLayout rootView_, @NonNull TextView emailTv,
      @NonNull TextView haveMemberTv, @NonNull RoundedImageView imageView,
      @NonNull TextView nameTv, @NonNull TextView plannedNumberTv,
      @NonNull RelativeLayout rootView, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.emailTv = emailTv;
    this.haveMemberTv = haveMemberTv;
    this.imageView = imageView;
    this.nameTv = nameTv;
    this.plannedNumberTv = plannedNumberTv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ZyzTuanDuiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyzTuanDuiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even though attachToRoot is false; with attachToParent
    // true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.zyz_tuan_dui_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyzTuanDuiListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.emailTv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.haveMemberTv;
      TextView haveMemberTv = rootView.findViewById(id);
      if (haveMemberTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.plannedNumberTv;
      TextView plannedNumberTv = rootView.findViewById(id);
      if (plannedNumberTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Held in a local named rootLayout because the parameter rootView already names the whole
      // row; this local becomes the public rootView field.
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      // This id comes from the cn.melvono.x resources rather than this app's R, so the layout must
      // use that library's titleTv id.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The parameter is cast to LinearLayout for rootView_; a row whose root is another type
      // fails here with ClassCastException even though every lookup passed.
      return new ZyzTuanDuiListItemBinding((LinearLayout) rootView, emailTv, haveMemberTv, imageView,
          nameTv, plannedNumberTv, rootLayout, titleTv);
    }
    // If, say, plannedNumberTv is absent, id still holds R.id.plannedNumberTv, and getResourceName
    // turns it into a full resource name such as package:id/plannedNumberTv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
