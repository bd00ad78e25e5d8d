/*
 * Binds an attendance page whose root is a RelativeLayout, exposing ten required children: an
 * address row, a bottom area with time and type text, an action item, a loading list with its tip
 * view, a local info item and a title bar. inflate always inflates unattached, adds the root to
 * the parent when asked, and then calls bind. bind checks each child in order and throws naming
 * the first one absent. Otherwise it wraps the title bar in its nested binding and calls the
 * private constructor, so every field is non-null.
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

import com.open.party.cloud.R;
import com.welnevan.android.views.LoadingTipView;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

public final class ActivityLoadRecycleViewLoadTipShadowForAttendanceBinding implements ViewBinding {
  /**
   * Narrowed to RelativeLayout, so getRoot's return type and the cast in bind both require the
   * layout root to be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addressIcon;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final TextView currTimeTv;

  @NonNull
  public final TextView currTypeTv;

  @NonNull
  public final LinearLayout doAttendanceItem;

  @NonNull
  public final LoadingRecyclerView loadingRecyclerView;

  @NonNull
  public final LoadingTipView loadingTipView;

  @NonNull
  public final LinearLayout localInfoItem;

  /**
   * Nested binding built in bind from the view found under R.id.titleBarView, not that view
   * itself.
   */
  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  /**
   * Only bind calls this, and only after all ten lookups succeed.
   */
  private ActivityLoadRecycleViewLoadTipShadowForAttendanceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView addressIcon, @NonNull TextView addressTv,
      @NonNull RelativeLayout bottomView, @NonNull TextView currTimeTv,
      @NonNull TextView currTypeTv, @NonNull LinearLayout doAttendanceItem,
      @NonNull LoadingRecyclerView loadingRecyclerView, @NonNull LoadingTipView loadingTipView,
      @NonNull LinearLayout localInfoItem, @NonNull CommTitleLayoutBgBinding titleBarView) {
    this.rootView = rootView;
    this.addressIcon = addressIcon;
    this.addressTv = addressTv;
    this.bottomView = bottomView;
    this.currTimeTv = currTimeTv;
    this.currTypeTv = currTypeTv;
    this.doAttendanceItem = doAttendanceItem;
    this.loadingRecyclerView = loadingRecyclerView;
    this.loadingTipView = loadingTipView;
    this.localInfoItem = localInfoItem;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoadRecycleViewLoadTipShadowForAttendanceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoadRecycleViewLoadTipShadowForAttendanceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root; the parent is added to
    // below and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_load_recycle_view_load_tip_shadow_for_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoadRecycleViewLoadTipShadowForAttendanceBinding bind(
      @NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // Each break leaves id set to the id whose lookup returned null.
    missingId: {
      id = R.id.addressIcon;
      ImageView addressIcon = rootView.findViewById(id);
      if (addressIcon == null) {
        break missingId;
      }

      // Uses the cn.melvono.x id, as do loadingRecyclerView and loadingTipView below; the others
      // use the app's ids.
      id = cn.melvono.x.R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.currTimeTv;
      TextView currTimeTv = rootView.findViewById(id);
      if (currTimeTv == null) {
        break missingId;
      }

      id = R.id.currTypeTv;
      TextView currTypeTv = rootView.findViewById(id);
      if (currTypeTv == null) {
        break missingId;
      }

      id = R.id.doAttendanceItem;
      LinearLayout doAttendanceItem = rootView.findViewById(id);
      if (doAttendanceItem == null) {
        break missingId;
      }

      id = cn.melvono.x.R.id.loadingRecyclerView;
      // The generic lookup casts to LoadingRecyclerView, so a view of another class under this id
      // throws ClassCastException instead of reaching the missing-view path.
      LoadingRecyclerView loadingRecyclerView = rootView.findViewById(id);
      if (loadingRecyclerView == null) {
        break missingId;
      }

      id = cn.melvono.x.R.id.loadingTipView;
      LoadingTipView loadingTipView = rootView.findViewById(id);
      if (loadingTipView == null) {
        break missingId;
      }

      id = R.id.localInfoItem;
      LinearLayout localInfoItem = rootView.findViewById(id);
      if (localInfoItem == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      // Only the presence of this view is checked here; CommTitleLayoutBgBinding.bind below
      // resolves its children.
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      // A LinearLayout or any other non-RelativeLayout root throws ClassCastException on this
      // cast.
      return new ActivityLoadRecycleViewLoadTipShadowForAttendanceBinding((RelativeLayout) rootView,
          addressIcon, addressTv, bottomView, currTimeTv, currTypeTv, doAttendanceItem, loadingRecyclerView,
          loadingTipView, localInfoItem, binding_titleBarView);
    }
    // For example, if currTypeTv is missing after addressIcon through currTimeTv were found, the
    // message ends in ":id/currTypeTv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
