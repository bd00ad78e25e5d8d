/*
 * Inflates R.layout.jcdj_community_detail and resolves nineteen of its views by id into public
 * final fields, so callers use typed references instead of their own findViewById calls. Both
 * inflate overloads end in bind, which is also the entry point when a view tree has already been
 * inflated elsewhere. bind looks up the views in a fixed order and stops at the first one that is
 * absent, reporting it by resource name through a NullPointerException. An instance is created
 * only after every lookup succeeds, so no field of a returned binding is null.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

/**
 * Implements ViewBinding so generic code can reach the layout's top view through getRoot; each
 * instance covers exactly one inflated view tree.
 */
public final class JcdjCommunityDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top view; bind casts it to LinearLayout, so a layout whose root is some
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView adminNameTv;

  @NonNull
  public final TextView adminPhoneNumTv;

  @NonNull
  public final LinearLayout adminView;

  @NonNull
  public final RelativeLayout bottomView;

  @NonNull
  public final ScrollView centerView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView exhibitionCopyTv;

  @NonNull
  public final TextView freshLocationTv;

  @NonNull
  public final TextView gotoBtn;

  @NonNull
  public final RecyclerView imageRecyclerView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ScrollView imgListView;

  @NonNull
  public final LinearLayout imgRootView;

  @NonNull
  public final ImageView moreImgMore;

  @NonNull
  public final TextView titleNameTv;

  @NonNull
  public final LinearLayout topView;

  /**
   * Private so instances come only from bind, which ensures every argument was found in the same
   * view tree.
   */
  private JcdjCommunityDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull TextView adminNameTv, @NonNull TextView adminPhoneNumTv,
      @NonNull LinearLayout adminView, @NonNull RelativeLayout bottomView,
      @NonNull ScrollView centerView, @NonNull TextView descriptionTv,
      @NonNull TextView exhibitionCopyTv, @NonNull TextView freshLocationTv,
      @NonNull TextView gotoBtn, @NonNull RecyclerView imageRecyclerView, @NonNull ImageView img1,
      @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ScrollView imgListView,
      @NonNull LinearLayout imgRootView, @NonNull ImageView moreImgMore,
      @NonNull TextView titleNameTv, @NonNull LinearLayout topView) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.adminNameTv = adminNameTv;
    this.adminPhoneNumTv = adminPhoneNumTv;
    this.adminView = adminView;
    this.bottomView = bottomView;
    this.centerView = centerView;
    this.descriptionTv = descriptionTv;
    this.exhibitionCopyTv = exhibitionCopyTv;
    this.freshLocationTv = freshLocationTv;
    this.gotoBtn = gotoBtn;
    this.imageRecyclerView = imageRecyclerView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.imgListView = imgListView;
    this.imgRootView = imgRootView;
    this.moreImgMore = moreImgMore;
    this.titleNameTv = titleNameTv;
    this.topView = topView;
  }

  /**
   * Returns the view passed to bind, not a parent, even when inflate attached the layout to one.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout params are not applied until a caller adds
   * it to some container.
   */
  @NonNull
  public static JcdjCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JcdjCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be generated, but attachment is always false here;
    // with true, LayoutInflater would return the parent instead of the layout's root, and bind
    // would search the wrong view.
    View root = inflater.inflate(R.layout.jcdj_community_detail, parent, false);
    // A null parent combined with attachToParent true fails here with a NullPointerException
    // before any lookup happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; findViewById searches the root and all of its descendants,
   * so the ids may sit at any depth.
   */
  @NonNull
  public static JcdjCommunityDetailBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that could not be found.
    int id;
    missingId: {
      // This id comes from cn.melvono.x.R rather than the app's R, so the lookup only works if
      // that id is present in this layout's view tree.
      id = cn.melvono.x.R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      // Each step stores the id before the lookup, so if the lookup returns null the labeled break
      // leaves id pointing at that view; for example, if only adminNameTv is absent, the message
      // names adminNameTv.
      id = R.id.adminNameTv;
      TextView adminNameTv = rootView.findViewById(id);
      if (adminNameTv == null) {
        break missingId;
      }

      id = R.id.adminPhoneNumTv;
      TextView adminPhoneNumTv = rootView.findViewById(id);
      if (adminPhoneNumTv == null) {
        break missingId;
      }

      id = R.id.adminView;
      LinearLayout adminView = rootView.findViewById(id);
      if (adminView == null) {
        break missingId;
      }

      id = R.id.bottomView;
      RelativeLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.centerView;
      ScrollView centerView = rootView.findViewById(id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.exhibitionCopyTv;
      TextView exhibitionCopyTv = rootView.findViewById(id);
      if (exhibitionCopyTv == null) {
        break missingId;
      }

      id = R.id.freshLocationTv;
      TextView freshLocationTv = rootView.findViewById(id);
      if (freshLocationTv == null) {
        break missingId;
      }

      id = R.id.gotoBtn;
      TextView gotoBtn = rootView.findViewById(id);
      if (gotoBtn == null) {
        break missingId;
      }

      id = R.id.imageRecyclerView;
      RecyclerView imageRecyclerView = rootView.findViewById(id);
      if (imageRecyclerView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = rootView.findViewById(id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = rootView.findViewById(id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = rootView.findViewById(id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.imgListView;
      ScrollView imgListView = rootView.findViewById(id);
      if (imgListView == null) {
        break missingId;
      }

      id = R.id.imgRootView;
      LinearLayout imgRootView = rootView.findViewById(id);
      if (imgRootView == null) {
        break missingId;
      }

      id = R.id.moreImgMore;
      ImageView moreImgMore = rootView.findViewById(id);
      if (moreImgMore == null) {
        break missingId;
      }

      id = R.id.titleNameTv;
      TextView titleNameTv = rootView.findViewById(id);
      if (titleNameTv == null) {
        break missingId;
      }

      id = R.id.topView;
      LinearLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast assumes the layout's root is a
      // LinearLayout.
      return new JcdjCommunityDetailBinding((LinearLayout) rootView, addressTv, adminNameTv,
          adminPhoneNumTv, adminView, bottomView, centerView, descriptionTv, exhibitionCopyTv,
          freshLocationTv, gotoBtn, imageRecyclerView, img1, img2, img3, imgListView, imgRootView,
          moreImgMore, titleNameTv, topView);
    }
    // Turns the numeric id into its full resource name, in the form package:type/entry, so the
    // message names the absent view; this line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
