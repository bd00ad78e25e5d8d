/*
 * Binds a LinearLayout detail screen with a title bar include, a title text, a content text, an
 * item container and a submit text view. bind resolves the content text, item container, submit
 * view and title bar in turn, and wraps the title bar view in CommTitleLayoutBgBinding. It then
 * finds titleTv, and only after all five lookups succeed does it build the binding through the
 * private constructor.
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

/**
 * Binding for dwms_diao_cha_wen_juan_detail. titleTv uses the cn.melvono.x R id while the other
 * views use this app's ids, so the layout must carry ids from both.
 */
public final class DwmsDiaoChaWenJuanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  /**
   * Only the container is bound; its children are not looked up here.
   */
  @NonNull
  public final LinearLayout itemsView;

  @NonNull
  public final TextView submitBtn;

  /**
   * A nested binding made by CommTitleLayoutBgBinding.bind, not the raw title bar view.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  @NonNull
  public final TextView titleTv;

  private DwmsDiaoChaWenJuanDetailBinding(@NonNull LinearLayout rootView,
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
  public static DwmsDiaoChaWenJuanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DwmsDiaoChaWenJuanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the root only when asked, so the parent can shape
    // layout parameters either way. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dwms_diao_cha_wen_juan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DwmsDiaoChaWenJuanDetailBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks to the code after this block, leaving id set to the view that was
    // missing.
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
      // Runs before titleTv is looked up, so if titleTv is missing CommTitleLayoutBgBinding.bind
      // has already run on the title bar even though no binding is returned.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(cn.melvono.x.R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      return new DwmsDiaoChaWenJuanDetailBinding((LinearLayout) rootView, contentTv, itemsView,
          submitBtn, binding_titleBarView, titleTv);
    }
    // Converts the last assigned id to a resource name; a missing titleTv is reported with its
    // cn.melvono.x package name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
