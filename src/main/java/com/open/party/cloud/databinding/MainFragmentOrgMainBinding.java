/*
 * Binds R.layout.main_fragment_org_main, a LinearLayout root with twenty-one named children:
 * LinearLayouts, RelativeLayouts, ImageViews, TextViews, five ScrollViewGridViews and an included
 * title bar. inflate creates the layout and passes its root to bind. bind looks up every child by
 * id in the order the fields are declared, wraps the title bar in a CommTitleLayoutBgBinding, and
 * calls the private constructor only once all are found. A single missing id ends the lookups and
 * is reported in a NullPointerException, so every listed view must exist in the layout.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;
import cn.welnevan.hussars.views.scrollViewGridView.ScrollViewGridView;

import com.open.party.cloud.R;

public final class MainFragmentOrgMainBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot; unlike the child views below, there is no public field
   * for it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cityDoubleNewItem;

  @NonNull
  public final LinearLayout dangJianGuoQiItem;

  @NonNull
  public final ImageView fanKuiIcon;

  /**
   * fanKuiItem, juBaoXuZhiItem, rencaiItem and zhuanJiaItem are typed RelativeLayout, so each view
   * with those ids must be a RelativeLayout or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final RelativeLayout fanKuiItem;

  /**
   * The five grid views are ScrollViewGridView instances looked up one after another; their
   * numbering goes from 4 to 9, following the ids R.id.gridView4 and R.id.gridView9.
   */
  @NonNull
  public final ScrollViewGridView gridView;

  @NonNull
  public final ScrollViewGridView gridView2;

  @NonNull
  public final ScrollViewGridView gridView3;

  @NonNull
  public final ScrollViewGridView gridView4;

  @NonNull
  public final ScrollViewGridView gridView9;

  @NonNull
  public final ImageView iconIv;

  @NonNull
  public final ImageView iconIv2;

  /**
   * Holds the ImageView with id item_01_rootView; it is a child found by id, not the layout root
   * held in rootView.
   */
  @NonNull
  public final ImageView item01RootView;

  @NonNull
  public final ImageView juBaoXuZhiIcon;

  @NonNull
  public final RelativeLayout juBaoXuZhiItem;

  @NonNull
  public final ImageView rencaiIcon;

  @NonNull
  public final RelativeLayout rencaiItem;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  /**
   * Nested binding for the included title bar, built from the view with id titleBarView.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  @NonNull
  public final ImageView zhuanJiaIcon;

  @NonNull
  public final RelativeLayout zhuanJiaItem;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order, so adding a
   * view means changing the field, this signature and the call in bind together.
   */
  private MainFragmentOrgMainBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cityDoubleNewItem, @NonNull LinearLayout dangJianGuoQiItem,
      @NonNull ImageView fanKuiIcon, @NonNull RelativeLayout fanKuiItem,
      @NonNull ScrollViewGridView gridView, @NonNull ScrollViewGridView gridView2,
      @NonNull ScrollViewGridView gridView3, @NonNull ScrollViewGridView gridView4,
      @NonNull ScrollViewGridView gridView9, @NonNull ImageView iconIv, @NonNull ImageView iconIv2,
      @NonNull ImageView item01RootView, @NonNull ImageView juBaoXuZhiIcon,
      @NonNull RelativeLayout juBaoXuZhiItem, @NonNull ImageView rencaiIcon,
      @NonNull RelativeLayout rencaiItem, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull ImageView zhuanJiaIcon,
      @NonNull RelativeLayout zhuanJiaItem) {
    this.rootView = rootView;
    this.cityDoubleNewItem = cityDoubleNewItem;
    this.dangJianGuoQiItem = dangJianGuoQiItem;
    this.fanKuiIcon = fanKuiIcon;
    this.fanKuiItem = fanKuiItem;
    this.gridView = gridView;
    this.gridView2 = gridView2;
    this.gridView3 = gridView3;
    this.gridView4 = gridView4;
    this.gridView9 = gridView9;
    this.iconIv = iconIv;
    this.iconIv2 = iconIv2;
    this.item01RootView = item01RootView;
    this.juBaoXuZhiIcon = juBaoXuZhiIcon;
    this.juBaoXuZhiItem = juBaoXuZhiItem;
    this.rencaiIcon = rencaiIcon;
    this.rencaiItem = rencaiItem;
    this.textView = textView;
    this.textView2 = textView2;
    this.titleBarView = titleBarView;
    this.zhuanJiaIcon = zhuanJiaIcon;
    this.zhuanJiaItem = zhuanJiaItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainFragmentOrgMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainFragmentOrgMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's own root and uses parent only for layout
    // params; attaching is then done by addView when asked.
    View root = inflater.inflate(R.layout.main_fragment_org_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainFragmentOrgMainBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id set.
    int id;
    missingId: {
      // Lookups run in the order of the fields; the first null breaks out, so later views are not
      // searched.
      id = R.id.cityDoubleNewItem;
      LinearLayout cityDoubleNewItem = rootView.findViewById(id);
      if (cityDoubleNewItem == null) {
        break missingId;
      }

      id = R.id.dangJianGuoQiItem;
      LinearLayout dangJianGuoQiItem = rootView.findViewById(id);
      if (dangJianGuoQiItem == null) {
        break missingId;
      }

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

      id = R.id.gridView;
      ScrollViewGridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.gridView2;
      ScrollViewGridView gridView2 = rootView.findViewById(id);
      if (gridView2 == null) {
        break missingId;
      }

      id = R.id.gridView3;
      ScrollViewGridView gridView3 = rootView.findViewById(id);
      if (gridView3 == null) {
        break missingId;
      }

      id = R.id.gridView4;
      ScrollViewGridView gridView4 = rootView.findViewById(id);
      if (gridView4 == null) {
        break missingId;
      }

      id = R.id.gridView9;
      ScrollViewGridView gridView9 = rootView.findViewById(id);
      if (gridView9 == null) {
        break missingId;
      }

      id = R.id.iconIv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      id = R.id.iconIv2;
      ImageView iconIv2 = rootView.findViewById(id);
      if (iconIv2 == null) {
        break missingId;
      }

      id = R.id.item_01_rootView;
      ImageView item01RootView = rootView.findViewById(id);
      if (item01RootView == null) {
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

      id = R.id.rencaiIcon;
      ImageView rencaiIcon = rootView.findViewById(id);
      if (rencaiIcon == null) {
        break missingId;
      }

      id = R.id.rencaiItem;
      RelativeLayout rencaiItem = rootView.findViewById(id);
      if (rencaiItem == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // Only reached when titleBarView was found, so bind is never given null here; the title bar
      // is bound before zhuanJiaIcon and zhuanJiaItem are looked up.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      id = R.id.zhuanJiaIcon;
      ImageView zhuanJiaIcon = rootView.findViewById(id);
      if (zhuanJiaIcon == null) {
        break missingId;
      }

      id = R.id.zhuanJiaItem;
      RelativeLayout zhuanJiaItem = rootView.findViewById(id);
      if (zhuanJiaItem == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-one children are found, so a
      // missing child is reported ahead of a wrong root type.
      return new MainFragmentOrgMainBinding((LinearLayout) rootView, cityDoubleNewItem,
          dangJianGuoQiItem, fanKuiIcon, fanKuiItem, gridView, gridView2, gridView3, gridView4,
          gridView9, iconIv, iconIv2, item01RootView, juBaoXuZhiIcon, juBaoXuZhiItem, rencaiIcon,
          rencaiItem, textView, textView2, binding_titleBarView, zhuanJiaIcon, zhuanJiaItem);
    }
    // id holds whichever lookup failed; for example, if only textView2 is absent, every earlier
    // lookup succeeded and the message names the resource of R.id.textView2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
