/*
 * Binds the activity_ju_bao_12380_main_area layout: a LinearLayout root holding one icon, six
 * RelativeLayout rows and a title bar. bind looks up each child by id and throws on the first one
 * absent. The title bar is not kept as a raw View; it is wrapped in its own
 * CommTitleLayoutBgBinding, so callers reach its children through titleBarView. Both inflate
 * overloads end in bind, and bind alone calls the private constructor.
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

public final class ActivityJuBao12380MainAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fanKuiIcon;

  @NonNull
  public final RelativeLayout fanKuiItem;

  @NonNull
  public final RelativeLayout liuPanShuiItem;

  @NonNull
  public final RelativeLayout liuZhiTeQuItem;

  @NonNull
  public final RelativeLayout panZhouShiItem;

  @NonNull
  public final RelativeLayout shuiChengXianItem;

  /**
   * Nested binding over the included title bar, whose root is the view found under
   * R.id.titleBarView.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  @NonNull
  public final RelativeLayout zhongShanQuItem;

  /**
   * Reached only after every lookup in bind succeeded, so none of these fields is null.
   */
  private ActivityJuBao12380MainAreaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fanKuiIcon, @NonNull RelativeLayout fanKuiItem,
      @NonNull RelativeLayout liuPanShuiItem, @NonNull RelativeLayout liuZhiTeQuItem,
      @NonNull RelativeLayout panZhouShiItem, @NonNull RelativeLayout shuiChengXianItem,
      @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull RelativeLayout zhongShanQuItem) {
    this.rootView = rootView;
    this.fanKuiIcon = fanKuiIcon;
    this.fanKuiItem = fanKuiItem;
    this.liuPanShuiItem = liuPanShuiItem;
    this.liuZhiTeQuItem = liuZhiTeQuItem;
    this.panZhouShiItem = panZhouShiItem;
    this.shuiChengXianItem = shuiChengXianItem;
    this.titleBarView = titleBarView;
    this.zhongShanQuItem = zhongShanQuItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJuBao12380MainAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJuBao12380MainAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root afterwards, so bind gets the layout root and
    // not the parent; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_ju_bao_12380_main_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJuBao12380MainAreaBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Every break leaves id set to the lookup that failed, and that id is turned into a name for
    // the exception after the block.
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

      id = R.id.liuPanShuiItem;
      RelativeLayout liuPanShuiItem = rootView.findViewById(id);
      if (liuPanShuiItem == null) {
        break missingId;
      }

      id = R.id.liuZhiTeQuItem;
      RelativeLayout liuZhiTeQuItem = rootView.findViewById(id);
      if (liuZhiTeQuItem == null) {
        break missingId;
      }

      id = R.id.panZhouShiItem;
      RelativeLayout panZhouShiItem = rootView.findViewById(id);
      if (panZhouShiItem == null) {
        break missingId;
      }

      id = R.id.shuiChengXianItem;
      RelativeLayout shuiChengXianItem = rootView.findViewById(id);
      if (shuiChengXianItem == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      // Held as a plain View because only its presence is checked here; its typed children are
      // resolved by CommTitleLayoutBgBinding.bind below.
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // Runs before zhongShanQuItem is checked, so if that last row is absent the nested binding
      // is built and then dropped when the exception is thrown.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      id = R.id.zhongShanQuItem;
      RelativeLayout zhongShanQuItem = rootView.findViewById(id);
      if (zhongShanQuItem == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; another root type throws ClassCastException.
      return new ActivityJuBao12380MainAreaBinding((LinearLayout) rootView, fanKuiIcon, fanKuiItem,
          liuPanShuiItem, liuZhiTeQuItem, panZhouShiItem, shuiChengXianItem, binding_titleBarView,
          zhongShanQuItem);
    }
    // For example, a missing panZhouShiItem gives a message ending in ":id/panZhouShiItem", with
    // the five earlier lookups already done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
