/*
 * Binds the rate report layout: an ImageView named delBtn, three EditTexts, a RelativeLayout file
 * area, a RecyclerView, two TextViews, and an included title bar held as a nested binding. Either
 * inflate overload produces the LinearLayout root and passes it to bind. bind resolves nine ids in
 * field order, mixing app and library ids. It either returns a filled instance or throws with the
 * first missing id's resource name.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.databinding.CommTitleLayoutBgBinding;

import com.open.party.cloud.R;

/**
 * Holds the views of the rate report layout. Two of its ids come from the cn.melvono.x library's R
 * class rather than the app's.
 */
public final class ActivityReportRateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delBtn;

  @NonNull
  public final EditText descEt;

  @NonNull
  public final RelativeLayout fileView;

  @NonNull
  public final EditText rateDescEt;

  @NonNull
  public final EditText rateEt;

  /**
   * Only the view is held here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  @NonNull
  public final TextView uploadFileBtn;

  @NonNull
  public final TextView uploadFileTv;

  /**
   * Argument order matches the call at the end of bind. descEt, rateDescEt and rateEt share a
   * type, so swapping them would still compile and mix up the fields.
   */
  private ActivityReportRateBinding(@NonNull LinearLayout rootView, @NonNull ImageView delBtn,
      @NonNull EditText descEt, @NonNull RelativeLayout fileView, @NonNull EditText rateDescEt,
      @NonNull EditText rateEt, @NonNull RecyclerView recyclerView,
      @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull TextView uploadFileBtn,
      @NonNull TextView uploadFileTv) {
    this.rootView = rootView;
    this.delBtn = delBtn;
    this.descEt = descEt;
    this.fileView = fileView;
    this.rateDescEt = rateDescEt;
    this.rateEt = rateEt;
    this.recyclerView = recyclerView;
    this.titleBarView = titleBarView;
    this.uploadFileBtn = uploadFileBtn;
    this.uploadFileTv = uploadFileTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. Attaching is done by the explicit addView when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportRateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If delBtn is missing, id holds the library's constant at the break, and its name is looked
      // up and reported the same way as an app id.
      id = cn.melvono.x.R.id.delBtn;
      ImageView delBtn = rootView.findViewById(id);
      if (delBtn == null) {
        break missingId;
      }

      id = R.id.descEt;
      EditText descEt = rootView.findViewById(id);
      if (descEt == null) {
        break missingId;
      }

      id = R.id.fileView;
      RelativeLayout fileView = rootView.findViewById(id);
      if (fileView == null) {
        break missingId;
      }

      id = R.id.rateDescEt;
      EditText rateDescEt = rootView.findViewById(id);
      if (rateDescEt == null) {
        break missingId;
      }

      id = R.id.rateEt;
      EditText rateEt = rootView.findViewById(id);
      if (rateEt == null) {
        break missingId;
      }

      id = cn.melvono.x.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // The nested bind runs before uploadFileBtn and uploadFileTv are looked up, so a missing
      // upload view is reported after the title bar was already bound.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      id = R.id.uploadFileBtn;
      TextView uploadFileBtn = rootView.findViewById(id);
      if (uploadFileBtn == null) {
        break missingId;
      }

      id = R.id.uploadFileTv;
      TextView uploadFileTv = rootView.findViewById(id);
      if (uploadFileTv == null) {
        break missingId;
      }

      // All nine lookups succeeded by this point. The cast needs a LinearLayout root, and the
      // title bar is passed as its binding, not the raw view.
      return new ActivityReportRateBinding((LinearLayout) rootView, delBtn, descEt, fileView,
          rateDescEt, rateEt, recyclerView, binding_titleBarView, uploadFileBtn, uploadFileTv);
    }
    // For a layout lacking rateEt, delBtn, descEt, fileView and rateDescEt pass first, so the
    // message ends with a name like package:id/rateEt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
