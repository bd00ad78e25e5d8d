/*
 * Binds the row layout R.layout.liang_du_yun_ke_tang_play_list_item, whose root is a
 * RelativeLayout holding a status ImageView and a title TextView. The inflate overloads create the
 * row and delegate to bind. bind looks up both children, casts the root, and throws a
 * NullPointerException naming the first id it cannot find. The root ends up in both the private
 * root field and the public rootView field.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class LiangDuYunKeTangPlayListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView playStatusIv;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView titleTv;

  private LiangDuYunKeTangPlayListItemBinding(@NonNull RelativeLayout root,
      @NonNull ImageView playStatusIv, @NonNull RelativeLayout rootView,
      @NonNull TextView titleTv) {
    this.root = root;
    this.playStatusIv = playStatusIv;
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LiangDuYunKeTangPlayListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiangDuYunKeTangPlayListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.liang_du_yun_ke_tang_play_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiangDuYunKeTangPlayListItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set.
    int id;
    missingId: {
      id = R.id.playStatusIv;
      ImageView playStatusIv = rootView.findViewById(id);
      if (playStatusIv == null) {
        break missingId;
      }

      // The cast comes after the playStatusIv check, so a missing playStatusIv is reported before
      // a root that is not a RelativeLayout would fail the cast.
      RelativeLayout rootView2 = (RelativeLayout) rootView;

      // This id is read from a different R class than R.id.playStatusIv; the lookup succeeds only
      // if the layout's title view carries that same id value.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new LiangDuYunKeTangPlayListItemBinding((RelativeLayout) rootView, playStatusIv,
          rootView2, titleTv);
    }
    // For instance, if titleTv is absent, id still equals the titleTv id and the message ends with
    // that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
