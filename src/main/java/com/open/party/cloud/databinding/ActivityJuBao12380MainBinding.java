/*
 * Binds the activity_ju_bao_12380_main layout, exposing two icon-and-row pairs and a title bar
 * wrapped in a nested CommTitleLayoutBgBinding. inflate passes false to the inflater, attaches by
 * hand and then calls bind. bind checks the five children in order and throws on the first one
 * missing; the private constructor runs only after all are found.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;

public final class ActivityJuBao12380MainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fanKuiIcon;

  @NonNull
  public final RelativeLayout fanKuiItem;

  @NonNull
  public final ImageView juBaoXuZhiIcon;

  @NonNull
  public final RelativeLayout juBaoXuZhiItem;

  /**
   * Holds the nested binding built from the view under R.id.titleBarView, not that view itself.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  private ActivityJuBao12380MainBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fanKuiIcon, @NonNull RelativeLayout fanKuiItem,
      @NonNull ImageView juBaoXuZhiIcon, @NonNull RelativeLayout juBaoXuZhiItem,
      @NonNull CommTitleLayoutBgBinding titleBarView) {
    this.rootView = rootView;
    this.fanKuiIcon = fanKuiIcon;
    this.fanKuiItem = fanKuiItem;
    this.juBaoXuZhiIcon = juBaoXuZhiIcon;
    this.juBaoXuZhiItem = juBaoXuZhiItem;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuBao12380MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuBao12380MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root, not the parent, is what bind receives; a
    // null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_ju_bao_12380_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuBao12380MainBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id set to the lookup that failed.
    missingId: {
      id = R.id.fanKuiIcon;
      ImageView fanKuiIcon = rootView.findViewById(id);
      if (fanKuiIcon == null) {
        break missingId;
      }

      id = R.id.fanKuiItem;
      RelativeLayout fanKuiItem = rootView.findViewById(id);
      if (fanKuiItem == null) {
        break missingId;
      }

      id = R.id.juBaoXuZhiIcon;
      ImageView juBaoXuZhiIcon = rootView.findViewById(id);
      if (juBaoXuZhiIcon == null) {
        break missingId;
      }

      id = R.id.juBaoXuZhiItem;
      RelativeLayout juBaoXuZhiItem = rootView.findViewById(id);
      if (juBaoXuZhiItem == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      // Checked last, so when all four rows exist but this view is absent, the message names
      // titleBarView.
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityJuBao12380MainBinding((LinearLayout) rootView, fanKuiIcon, fanKuiItem,
          juBaoXuZhiIcon, juBaoXuZhiItem, binding_titleBarView);
    }
    // The failing id becomes its package:id/name form, e.g. ending in ":id/juBaoXuZhiItem" when
    // that row is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
