/*
 * Binds the free_photos_deal_with_detail layout, a detail screen with submitter, content, a "done"
 * section and a "zp" section, to typed fields. inflate creates the view tree from the layout
 * resource and forwards its root to bind. bind searches for twenty IDs and fails fast on the first
 * one that is absent. The resulting object only reads views and holds no other state. Code that
 * fills the screen reaches each widget through the public final fields and the LinearLayout
 * returned by getRoot.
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

import com.open.party.cloud.R;
import com.welnevan.image.show.NineGridView;
import com.welnevan.view.image.rounded.RoundedImageView;

public final class FreePhotosDealWithDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final LinearLayout contentImgItem;

  @NonNull
  public final TextView contentTv;

  /**
   * A NineGridView from the com.welnevan library; the layout must declare this exact class or a
   * subclass, otherwise binding throws a ClassCastException.
   */
  @NonNull
  public final NineGridView done9GridView;

  @NonNull
  public final TextView doneContentTv;

  @NonNull
  public final LinearLayout doneImgItem;

  @NonNull
  public final LinearLayout doneItem;

  @NonNull
  public final TextView doneTimeTv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView submitLocTv;

  @NonNull
  public final TextView submitTimeTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final NineGridView upFileNineGridView;

  /**
   * The avatar is a RoundedImageView, not a plain ImageView, so it needs that library on the
   * classpath at runtime.
   */
  @NonNull
  public final RoundedImageView userAvatarIv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView zpContentTv;

  @NonNull
  public final LinearLayout zpItem;

  @NonNull
  public final TextView zpPoint;

  @NonNull
  public final TextView zpTimeTv;

  private FreePhotosDealWithDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomView, @NonNull LinearLayout contentImgItem,
      @NonNull TextView contentTv, @NonNull NineGridView done9GridView,
      @NonNull TextView doneContentTv, @NonNull LinearLayout doneImgItem,
      @NonNull LinearLayout doneItem, @NonNull TextView doneTimeTv, @NonNull TextView levelTv,
      @NonNull TextView submitBtn, @NonNull TextView submitLocTv, @NonNull TextView submitTimeTv,
      @NonNull TextView timeTv, @NonNull NineGridView upFileNineGridView,
      @NonNull RoundedImageView userAvatarIv, @NonNull TextView userNameTv,
      @NonNull TextView zpContentTv, @NonNull LinearLayout zpItem, @NonNull TextView zpPoint,
      @NonNull TextView zpTimeTv) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.contentImgItem = contentImgItem;
    this.contentTv = contentTv;
    this.done9GridView = done9GridView;
    this.doneContentTv = doneContentTv;
    this.doneImgItem = doneImgItem;
    this.doneItem = doneItem;
    this.doneTimeTv = doneTimeTv;
    this.levelTv = levelTv;
    this.submitBtn = submitBtn;
    this.submitLocTv = submitLocTv;
    this.submitTimeTv = submitTimeTv;
    this.timeTv = timeTv;
    this.upFileNineGridView = upFileNineGridView;
    this.userAvatarIv = userAvatarIv;
    this.userNameTv = userNameTv;
    this.zpContentTv = zpContentTv;
    this.zpItem = zpItem;
    this.zpPoint = zpPoint;
    this.zpTimeTv = zpTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, not a copy or a freshly inflated view.
    return rootView;
  }

  @NonNull
  public static FreePhotosDealWithDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreePhotosDealWithDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToParent to false lets the root pick up that parent's
    // layout params without being added twice.
    View root = inflater.inflate(R.layout.free_photos_deal_with_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreePhotosDealWithDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every missing view. Each check sets id and then
    // either continues or breaks to the error path after the block. This keeps one shared throw
    // instead of twenty separate ones.
    missingId: {
      id = R.id.bottomView;
      LinearLayout bottomView = rootView.findViewById(R.id.bottomView);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.contentImgItem;
      LinearLayout contentImgItem = rootView.findViewById(R.id.contentImgItem);
      if (contentImgItem == null) {
        break missingId;
      }

      id = R.id.contentTv;
      TextView contentTv = rootView.findViewById(R.id.contentTv);
      if (contentTv == null) {
        break missingId;
      }

      // The order of lookups follows field order, not screen order. That order decides which ID is
      // reported when several are missing at once.
      id = R.id.done9GridView;
      NineGridView done9GridView = rootView.findViewById(R.id.done9GridView);
      if (done9GridView == null) {
        break missingId;
      }

      id = R.id.doneContentTv;
      TextView doneContentTv = rootView.findViewById(R.id.doneContentTv);
      if (doneContentTv == null) {
        break missingId;
      }

      id = R.id.doneImgItem;
      LinearLayout doneImgItem = rootView.findViewById(R.id.doneImgItem);
      if (doneImgItem == null) {
        break missingId;
      }

      id = R.id.doneItem;
      LinearLayout doneItem = rootView.findViewById(R.id.doneItem);
      if (doneItem == null) {
        break missingId;
      }

      id = R.id.doneTimeTv;
      TextView doneTimeTv = rootView.findViewById(R.id.doneTimeTv);
      if (doneTimeTv == null) {
        break missingId;
      }

      id = R.id.levelTv;
      TextView levelTv = rootView.findViewById(R.id.levelTv);
      if (levelTv == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(R.id.submitBtn);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.submitLocTv;
      TextView submitLocTv = rootView.findViewById(R.id.submitLocTv);
      if (submitLocTv == null) {
        break missingId;
      }

      id = R.id.submitTimeTv;
      TextView submitTimeTv = rootView.findViewById(R.id.submitTimeTv);
      if (submitTimeTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.upFileNineGridView;
      NineGridView upFileNineGridView = rootView.findViewById(R.id.upFileNineGridView);
      if (upFileNineGridView == null) {
        break missingId;
      }

      id = R.id.userAvatarIv;
      RoundedImageView userAvatarIv = rootView.findViewById(R.id.userAvatarIv);
      if (userAvatarIv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(R.id.userNameTv);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.zpContentTv;
      TextView zpContentTv = rootView.findViewById(R.id.zpContentTv);
      if (zpContentTv == null) {
        break missingId;
      }

      id = R.id.zpItem;
      LinearLayout zpItem = rootView.findViewById(R.id.zpItem);
      if (zpItem == null) {
        break missingId;
      }

      id = R.id.zpPoint;
      TextView zpPoint = rootView.findViewById(R.id.zpPoint);
      if (zpPoint == null) {
        break missingId;
      }

      id = R.id.zpTimeTv;
      TextView zpTimeTv = rootView.findViewById(R.id.zpTimeTv);
      if (zpTimeTv == null) {
        break missingId;
      }

      // All twenty references are passed in the same order as the constructor parameters. The root
      // cast assumes a LinearLayout at the top of the layout.
      return new FreePhotosDealWithDetailBinding((LinearLayout) rootView, bottomView,
          contentImgItem, contentTv, done9GridView, doneContentTv, doneImgItem, doneItem,
          doneTimeTv, levelTv, submitBtn, submitLocTv, submitTimeTv, timeTv, upFileNineGridView,
          userAvatarIv, userNameTv, zpContentTv, zpItem, zpPoint, zpTimeTv);
    }
    // id still holds the ID of the view whose lookup returned null, so the message names it, for
    // example a missing zpPoint is reported with its package-qualified resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
