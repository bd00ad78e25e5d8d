/*
 * Gives typed access to the views of one zyz_tuan_dui_member_list_item row, which the inflate
 * methods create and bind then checks. bind looks up nine ids in field order, ageTv first and
 * titleTv last, and on the first null result breaks out of the labelled block so the id left in
 * the local can be turned into the NullPointerException message. When all nine are present it
 * casts the row root to LinearLayout and stores it in rootView_ for getRoot. The public rootView
 * field keeps the nested RelativeLayout that carries the id rootView.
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

public final class ZyzTuanDuiMemberListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView ageTv;

  @NonNull
  public final TextView allTimeTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView lastYearNumTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView thisYearNumTv;

  @NonNull
  public final TextView titleTv;

  private ZyzTuanDuiMemberListItemBinding(@NonNull LinearLayout rootView_, @NonNull TextView ageTv,
      @NonNull TextView allTimeTv, @NonNull TextView emailTv, @NonNull RoundedImageView imageView,
      @NonNull TextView lastYearNumTv, @NonNull TextView phoneTv,
      @NonNull RelativeLayout rootView, @NonNull TextView thisYearNumTv,
      @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.ageTv = ageTv;
    this.allTimeTv = allTimeTv;
    this.emailTv = emailTv;
    this.imageView = imageView;
    this.lastYearNumTv = lastYearNumTv;
    this.phoneTv = phoneTv;
    this.rootView = rootView;
    this.thisYearNumTv = thisYearNumTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ZyzTuanDuiMemberListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the row root's
    // layout attributes in the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyzTuanDuiMemberListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater only borrows the parent's layout params;
    // the actual add happens below and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.zyz_tuan_dui_member_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyzTuanDuiMemberListItemBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.ageTv;
      // findViewById searches the whole row tree, so ageTv may sit at any depth below the root,
      // and the first view found with this id is the one taken.
      TextView ageTv = rootView.findViewById(id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.allTimeTv;
      TextView allTimeTv = rootView.findViewById(id);
      if (allTimeTv == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The result is cast to RoundedImageView on assignment, so the layout must declare that type
      // for this id or a ClassCastException is thrown here.
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.lastYearNumTv;
      TextView lastYearNumTv = rootView.findViewById(id);
      if (lastYearNumTv == null) {
        break missingId;
      }

      id = R.id.phoneTv;
      TextView phoneTv = rootView.findViewById(id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Held in a local named rootLayout because the parameter rootView already names the whole
      // row; this local becomes the public rootView field.
      RelativeLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.thisYearNumTv;
      TextView thisYearNumTv = rootView.findViewById(id);
      if (thisYearNumTv == null) {
        break missingId;
      }

      // titleTv resolves against cn.melvono.x resources, not this app's R; a titleTv id declared
      // only in this app would not match.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The parameter, a plain View, is cast to LinearLayout for rootView_; any other root type
      // fails here with ClassCastException after all nine lookups succeed.
      return new ZyzTuanDuiMemberListItemBinding((LinearLayout) rootView, ageTv, allTimeTv, emailTv,
          imageView, lastYearNumTv, phoneTv, rootLayout, thisYearNumTv, titleTv);
    }
    // If, for example, thisYearNumTv is missing, id still holds R.id.thisYearNumTv from the last
    // assignment before the break, and getResourceName gives its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
