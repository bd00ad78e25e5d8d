/*
 * Binds the rate detail layout: a ScrollGridView of images, a MeetFileListView, TextViews named
 * rateTv, rateDescTv and uploadDateTv, and an included title bar wrapped in its own binding.
 * Either inflate overload produces the root LinearLayout and delegates to bind. bind resolves the
 * six ids in field order and returns a filled instance only when every one is found; otherwise it
 * throws naming the first id that came back null.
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
import com.open.party.cloud.view.comm.view.MeetFileListView;
import com.open.party.cloud.view.comm.view.ScrollGridView;

public final class ActivityRateDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's ScrollGridView. If the layout puts a different view class at this id, the
   * assignment in bind fails with ClassCastException instead of reporting a missing view.
   */
  @NonNull
  public final ScrollGridView imgGridView;

  @NonNull
  public final TextView rateDescTv;

  @NonNull
  public final MeetFileListView rateFileList;

  @NonNull
  public final TextView rateTv;

  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  @NonNull
  public final TextView uploadDateTv;

  private ActivityRateDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ScrollGridView imgGridView, @NonNull TextView rateDescTv,
      @NonNull MeetFileListView rateFileList, @NonNull TextView rateTv,
      @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull TextView uploadDateTv) {
    this.rootView = rootView;
    this.imgGridView = imgGridView;
    this.rateDescTv = rateDescTv;
    this.rateFileList = rateFileList;
    this.rateTv = rateTv;
    this.titleBarView = titleBarView;
    this.uploadDateTv = uploadDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_rate_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids. findViewById also matches rootView itself, and
   * when an id appears more than once, the first match found is used.
   */
  @NonNull
  public static ActivityRateDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.imgGridView;
      ScrollGridView imgGridView = rootView.findViewById(id);
      if (imgGridView == null) {
        break missingId;
      }

      id = R.id.rateDescTv;
      TextView rateDescTv = rootView.findViewById(id);
      if (rateDescTv == null) {
        break missingId;
      }

      id = R.id.rateFileList;
      MeetFileListView rateFileList = rootView.findViewById(id);
      if (rateFileList == null) {
        break missingId;
      }

      id = R.id.rateTv;
      TextView rateTv = rootView.findViewById(id);
      if (rateTv == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // The nested bind runs before uploadDateTv is looked up. If uploadDateTv is missing, the
      // title bar has already been bound, and the error still names uploadDateTv.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      id = R.id.uploadDateTv;
      TextView uploadDateTv = rootView.findViewById(id);
      if (uploadDateTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast assumes the layout's top element
      // is a LinearLayout.
      return new ActivityRateDetailBinding((LinearLayout) rootView, imgGridView, rateDescTv,
          rateFileList, rateTv, binding_titleBarView, uploadDateTv);
    }
    // For a layout lacking rateTv, the grid, description and file list pass first, so the message
    // ends with a name like package:id/rateTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
