/*
 * Holds direct references to the views of the dygbjy_pei_xun_kao_shi_detail layout: a LinearLayout
 * root, a NestedScrollView, a LinearLayout container, three text views and a title bar kept as its
 * own nested binding. Callers either inflate the layout through one of the two inflate overloads
 * or pass an already inflated tree to bind. Both paths end in bind, which looks each child up once
 * and fails fast if any required one is absent. The fields are final, so the lookups are not
 * repeated for the life of the binding.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;

public final class DygbjyPeiXunKaoShiDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout itemsView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView submitBtn;

  /**
   * The included title bar is stored only as its own binding object, not as the raw view, so its
   * inner views are reached through this field.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  @NonNull
  public final TextView titleTv;

  private DygbjyPeiXunKaoShiDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull LinearLayout itemsView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView submitBtn,
      @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.itemsView = itemsView;
    this.nestedScrollView = nestedScrollView;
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
  public static DygbjyPeiXunKaoShiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DygbjyPeiXunKaoShiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that fit it, while
    // attaching is done by hand below. So parent must be non-null whenever attachToParent is true,
    // or addView throws.
    View root = inflater.inflate(R.layout.dygbjy_pei_xun_kao_shi_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DygbjyPeiXunKaoShiDetailBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run inside a labeled block, and id always holds the last ID tried. A break
    // therefore leaves it naming the first missing view. For example, if contentTv and itemsView
    // resolve but nestedScrollView does not, the exception names nestedScrollView and the later
    // IDs are never checked.
    missingId: {
      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.itemsView;
      LinearLayout itemsView = rootView.findViewById(id);
      if (itemsView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // The title bar is first found as a plain View and then handed to its binding class's bind.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      // This ID is taken from the other package's R class rather than this app's, so the layout
      // must give the title text that exact ID.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds. A root of another type throws
      // ClassCastException here instead of the missing-view error.
      return new DygbjyPeiXunKaoShiDetailBinding((LinearLayout) rootView, contentTv, itemsView,
          nestedScrollView, submitBtn, binding_titleBarView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
