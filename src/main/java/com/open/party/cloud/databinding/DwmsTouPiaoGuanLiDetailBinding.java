/*
 * Binds a LinearLayout detail screen with an included title bar, title and content texts, a
 * LinearLayout item container and a submit text view. The inflate overloads build the tree and
 * defer to bind. bind checks each required view in field order, wraps the title bar in
 * CommTitleLayoutBgBinding, and either returns a fully populated binding or throws naming the
 * first missing view.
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

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;

public final class DwmsTouPiaoGuanLiDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout itemsView;

  @NonNull
  public final TextView submitBtn;

  /**
   * Holds the binding that CommTitleLayoutBgBinding.bind built from the found title bar view, not
   * that view.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  @NonNull
  public final TextView titleTv;

  private DwmsTouPiaoGuanLiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull LinearLayout itemsView, @NonNull TextView submitBtn,
      @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.itemsView = itemsView;
    this.submitBtn = submitBtn;
    this.titleBarView = titleBarView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DwmsTouPiaoGuanLiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwmsTouPiaoGuanLiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation, and the root is added only
    // when attachToParent is true. A null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.dwms_tou_piao_guan_li_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwmsTouPiaoGuanLiDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a break from any lookup skips the return and reaches the throw with id naming
    // the missing view.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.itemsView;
      LinearLayout itemsView = rootView.findViewById(R.id.itemsView);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(R.id.submitBtn);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(R.id.titleBarView);
      if (titleBarView == null) {
        break missingId;
      }
      // Built only after the title bar view passed its null check. It is made before titleTv is
      // checked, so it is discarded if titleTv turns out missing.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      // titleTv is resolved through the cn.melvono.x R class, unlike the app-level ids above it.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(cn.melvono.x.R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only with all five views found; the root must be a LinearLayout.
      return new DwmsTouPiaoGuanLiDetailBinding((LinearLayout) rootView, contentTv, itemsView,
          submitBtn, binding_titleBarView, titleTv);
    }
    // If, for example, submitBtn is absent, id holds R.id.submitBtn and that resource name is
    // reported, whatever follows it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
