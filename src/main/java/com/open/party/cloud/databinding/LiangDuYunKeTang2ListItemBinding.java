/*
 * Wraps the view tree of R.layout.liang_du_yun_ke_tang_2_list_item so callers reach its
 * RoundedImageView and two TextViews through final fields instead of repeated lookups. Both
 * inflate overloads end in bind. bind resolves each child by id in a fixed order and either builds
 * the instance or throws a NullPointerException naming the first id it could not find. The
 * layout's root must be a LinearLayout, because bind casts it for both the private root and the
 * public rootView field, so both fields hold the same object.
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
import com.welnevan.view.image.rounded.RoundedImageView;

public final class LiangDuYunKeTang2ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private LiangDuYunKeTang2ListItemBinding(@NonNull LinearLayout root,
      @NonNull RoundedImageView imageView, @NonNull LinearLayout rootView,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.root = root;
    this.imageView = imageView;
    this.rootView = rootView;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiangDuYunKeTang2ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiangDuYunKeTang2ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params from it yet still return
    // the layout's own root, which bind then casts; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.liang_du_yun_ke_tang_2_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiangDuYunKeTang2ListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set.
    int id;
    missingId: {
      id = R.id.imageView;
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new LiangDuYunKeTang2ListItemBinding((LinearLayout) rootView, imageView, rootView2,
          timeTv, titleTv);
    }
    // id still holds the last id set before the break, so if imageView is found but timeTv is not,
    // the message carries the resource name of R.id.timeTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
