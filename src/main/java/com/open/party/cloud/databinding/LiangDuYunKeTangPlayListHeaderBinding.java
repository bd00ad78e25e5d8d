/*
 * Holds the children of R.layout.liang_du_yun_ke_tang_play_list_header, four TextViews and an
 * ImageView, so callers can fill the header without their own lookups. inflate creates the layout
 * and passes its root to bind, which looks up the five children in field order. bind returns a
 * binding only when all five are present; otherwise it throws a NullPointerException with the
 * missing id's resource name. No public field mirrors the root: the private rootView is reachable
 * only through getRoot.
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

public final class LiangDuYunKeTangPlayListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTV;

  @NonNull
  public final TextView jiFenTv;

  @NonNull
  public final TextView nameTv;

  /**
   * playBtn is looked up and stored as a TextView, so the layout's view with this id must be a
   * TextView or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView playBtn;

  @NonNull
  public final ImageView yunKeLogoIv;

  private LiangDuYunKeTangPlayListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTV, @NonNull TextView jiFenTv, @NonNull TextView nameTv,
      @NonNull TextView playBtn, @NonNull ImageView yunKeLogoIv) {
    this.rootView = rootView;
    this.contentTV = contentTV;
    this.jiFenTv = jiFenTv;
    this.nameTv = nameTv;
    this.playBtn = playBtn;
    this.yunKeLogoIv = yunKeLogoIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiangDuYunKeTangPlayListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiangDuYunKeTangPlayListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.liang_du_yun_ke_tang_play_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiangDuYunKeTangPlayListHeaderBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set.
    int id;
    // Any break out of this block skips the return and reaches the throw below, with id naming the
    // lookup that failed.
    missingId: {
      id = R.id.contentTV;
      TextView contentTV = rootView.findViewById(id);
      if (contentTV == null) {
        break missingId;
      }

      id = R.id.jiFenTv;
      TextView jiFenTv = rootView.findViewById(id);
      if (jiFenTv == null) {
        break missingId;
      }

      id = R.id.nameTv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.playBtn;
      TextView playBtn = rootView.findViewById(id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.yunKeLogoIv;
      ImageView yunKeLogoIv = rootView.findViewById(id);
      if (yunKeLogoIv == null) {
        break missingId;
      }

      // The root is cast only here, after all children are found, so a missing child is reported
      // before a wrong root type would be.
      return new LiangDuYunKeTangPlayListHeaderBinding((LinearLayout) rootView, contentTV, jiFenTv,
          nameTv, playBtn, yunKeLogoIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
