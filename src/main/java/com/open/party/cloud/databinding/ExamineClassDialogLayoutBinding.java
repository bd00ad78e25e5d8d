/*
 * Binds examine_class_dialog_layout: a FrameLayout root holding a cancel text view and eight
 * RelativeLayout items. Each field name matches its layout ID exactly. bind checks the cancel view
 * first and then the items in ascending order, throwing on the first one absent, so a successful
 * binding always has all nine children set.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;

public final class ExamineClassDialogLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as FrameLayout; getRoot returns this view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Text view looked up before any item, so if it is absent the error names cancelItem even when
   * items are absent too.
   */
  @NonNull
  public final TextView cancelItem;

  /**
   * Each item is typed as RelativeLayout. A view with one of these IDs but another type would fail
   * at the assignment in bind, not at the null check.
   */
  @NonNull
  public final RelativeLayout item01;

  @NonNull
  public final RelativeLayout item02;

  @NonNull
  public final RelativeLayout item03;

  @NonNull
  public final RelativeLayout item05;

  @NonNull
  public final RelativeLayout item10;

  @NonNull
  public final RelativeLayout item12;

  @NonNull
  public final RelativeLayout item13;

  @NonNull
  public final RelativeLayout item15;

  private ExamineClassDialogLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelItem, @NonNull RelativeLayout item01,
      @NonNull RelativeLayout item02, @NonNull RelativeLayout item03,
      @NonNull RelativeLayout item05, @NonNull RelativeLayout item10,
      @NonNull RelativeLayout item12, @NonNull RelativeLayout item13,
      @NonNull RelativeLayout item15) {
    this.rootView = rootView;
    this.cancelItem = cancelItem;
    this.item01 = item01;
    this.item02 = item02;
    this.item03 = item03;
    this.item05 = item05;
    this.item10 = item10;
    this.item12 = item12;
    this.item13 = item13;
    this.item15 = item15;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamineClassDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineClassDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent here only gives the root fitting layout params, and addView attaches it
    // afterwards. So parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.examine_class_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineClassDialogLayoutBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup and a break leaves it on the failed one. For example,
    // with cancelItem through item05 present and item10 absent, the message names item10, and
    // item12, item13 and item15 are never looked up.
    int id;
    missingId: {
      id = R.id.cancelItem;
      TextView cancelItem = rootView.findViewById(id);
      if (cancelItem == null) {
        break missingId;
      }

      id = R.id.item01;
      RelativeLayout item01 = rootView.findViewById(id);
      if (item01 == null) {
        break missingId;
      }

      id = R.id.item02;
      RelativeLayout item02 = rootView.findViewById(id);
      if (item02 == null) {
        break missingId;
      }

      id = R.id.item03;
      RelativeLayout item03 = rootView.findViewById(id);
      if (item03 == null) {
        break missingId;
      }

      id = R.id.item05;
      RelativeLayout item05 = rootView.findViewById(id);
      if (item05 == null) {
        break missingId;
      }

      id = R.id.item10;
      RelativeLayout item10 = rootView.findViewById(id);
      if (item10 == null) {
        break missingId;
      }

      id = R.id.item12;
      RelativeLayout item12 = rootView.findViewById(id);
      if (item12 == null) {
        break missingId;
      }

      id = R.id.item13;
      RelativeLayout item13 = rootView.findViewById(id);
      if (item13 == null) {
        break missingId;
      }

      id = R.id.item15;
      RelativeLayout item15 = rootView.findViewById(id);
      if (item15 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nine lookups succeed, and any other root
      // type throws ClassCastException.
      return new ExamineClassDialogLayoutBinding((FrameLayout) rootView, cancelItem, item01, item02,
          item03, item05, item10, item12, item13, item15);
    }
    // getResourceName gives the full resource name used in the message, and itself throws if the
    // ID is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
