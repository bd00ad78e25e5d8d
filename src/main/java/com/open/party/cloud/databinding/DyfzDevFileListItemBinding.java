/*
 * Binds a RelativeLayout list item with title and sub texts and an operation row holding two text
 * buttons. inflate builds the tree, optionally adds it to a parent and calls bind. bind looks up
 * all five children in order and either returns a binding holding every one or throws naming the
 * first missing view.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class DyfzDevFileListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so the item layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView operation1Btn;

  @NonNull
  public final TextView operation2Btn;

  /**
   * Both operation buttons and their row are bound as separate required fields; the layout must
   * contain all three.
   */
  @NonNull
  public final LinearLayout operationView;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView titleTv;

  private DyfzDevFileListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView operation1Btn, @NonNull TextView operation2Btn,
      @NonNull LinearLayout operationView, @NonNull TextView subTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.operation1Btn = operation1Btn;
    this.operation2Btn = operation2Btn;
    this.operationView = operationView;
    this.subTv = subTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DyfzDevFileListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DyfzDevFileListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the item root layout parameters suited to that
    // parent. attachToParent true adds it and then requires a non-null parent.
    View root = inflater.inflate(R.layout.dyfz_dev_file_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DyfzDevFileListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here to the throw, with id set to the view that was not found.
    missingId: {
      id = R.id.operation1Btn;
      TextView operation1Btn = rootView.findViewById(R.id.operation1Btn);
      if (operation1Btn == null) {
        break missingId;
      }

      id = R.id.operation2Btn;
      TextView operation2Btn = rootView.findViewById(R.id.operation2Btn);
      if (operation2Btn == null) {
        break missingId;
      }

      id = R.id.operationView;
      LinearLayout operationView = rootView.findViewById(R.id.operationView);
      if (operationView == null) {
        break missingId;
      }

      id = R.id.subTv;
      TextView subTv = rootView.findViewById(R.id.subTv);
      if (subTv == null) {
        break missingId;
      }

      // Only titleTv uses the cn.melvono.x R class. The other ids are this app's own.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(cn.melvono.x.R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      // All five lookups succeeded; the cast to RelativeLayout is the last check before the
      // binding exists.
      return new DyfzDevFileListItemBinding((RelativeLayout) rootView, operation1Btn, operation2Btn,
          operationView, subTv, titleTv);
    }
    // With operation2Btn absent, for instance, the message names operation2Btn even if later views
    // are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
