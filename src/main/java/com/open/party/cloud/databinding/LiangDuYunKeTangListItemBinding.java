/*
 * Binds the view tree of R.layout.liang_du_yun_ke_tang_list_item, exposing its ImageView and title
 * TextView as final fields. The inflate overloads inflate the layout and hand its root to bind,
 * which looks up each child by id and throws a NullPointerException naming the first missing one.
 * The root must be a LinearLayout; it is stored both as the private root returned by getRoot and
 * as the public rootView field.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class LiangDuYunKeTangListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView titleTv;

  private LiangDuYunKeTangListItemBinding(@NonNull LinearLayout root,
      @NonNull ImageView imageView, @NonNull LinearLayout rootView, @NonNull TextView titleTv) {
    this.root = root;
    this.imageView = imageView;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiangDuYunKeTangListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiangDuYunKeTangListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.liang_du_yun_ke_tang_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiangDuYunKeTangListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      LinearLayout rootView2 = (LinearLayout) rootView;

      // This id is read from a different R class than R.id.imageView, so the lookup finds the
      // title only if the layout's view carries that same id value.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new LiangDuYunKeTangListItemBinding((LinearLayout) rootView, imageView, rootView2,
          titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
