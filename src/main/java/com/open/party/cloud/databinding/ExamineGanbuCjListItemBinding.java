/*
 * Wraps the examine_ganbu_cj_list_item layout in typed references, so callers reach its nine child
 * views without repeated lookups. Both inflate overloads funnel into bind. bind looks up each
 * required child by id and either returns a fully populated instance or throws, naming the first
 * absent id. Fields are set once by the private constructor, which in this class only bind calls,
 * and none is reassigned afterwards.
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

public final class ExamineGanbuCjListItemBinding implements ViewBinding {
  /**
   * Holds the inflated root itself, which getRoot returns. The trailing underscore keeps it apart
   * from the public rootView field, which is the child found under R.id.rootView.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView bottomLineTv;

  @NonNull
  public final TextView examineTimeTv;

  @NonNull
  public final TextView integralTv;

  @NonNull
  public final TextView passStateTv;

  /**
   * Filled by the R.id.rootView lookup in bind. findViewById also matches the view it is called
   * on, so this is the same view as getRoot only if the root itself carries that id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView scoreTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ExamineGanbuCjListItemBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView bottomLineTv, @NonNull TextView examineTimeTv,
      @NonNull TextView integralTv, @NonNull TextView passStateTv,
      @NonNull LinearLayout rootView, @NonNull TextView scoreTv, @NonNull TextView stateTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView_ = rootView_;
    this.bottomLineTv = bottomLineTv;
    this.examineTimeTv = examineTimeTv;
    this.integralTv = integralTv;
    this.passStateTv = passStateTv;
    this.rootView = rootView;
    this.scoreTv = scoreTv;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ExamineGanbuCjListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until whoever
    // adds it supplies them.
    return inflate(inflater, null, false);
  }

  /**
   * A parent given with attachToParent false still lets the inflater derive layout params from it.
   * Attaching happens afterwards through addView, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ExamineGanbuCjListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.examine_ganbu_cj_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineGanbuCjListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bottomLineTv;
      TextView bottomLineTv = rootView.findViewById(id);
      if (bottomLineTv == null) {
        break missingId;
      }

      id = R.id.examineTimeTv;
      TextView examineTimeTv = rootView.findViewById(id);
      if (examineTimeTv == null) {
        break missingId;
      }

      id = R.id.integralTv;
      TextView integralTv = rootView.findViewById(id);
      if (integralTv == null) {
        break missingId;
      }

      id = R.id.passStateTv;
      TextView passStateTv = rootView.findViewById(id);
      if (passStateTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.scoreTv;
      TextView scoreTv = rootView.findViewById(id);
      if (scoreTv == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      // This id comes from the cn.melvono.x resource class, not this app's R, so the view must
      // carry that library's id.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root that is not a LinearLayout
      // fails here with a ClassCastException rather than with the missing-view error.
      return new ExamineGanbuCjListItemBinding((LinearLayout) rootView, bottomLineTv,
          examineTimeTv, integralTv, passStateTv, rootLayout, scoreTv, stateTv, timeTv, titleTv);
    }
    // getResourceName returns the full package:type/entry name, so a missing scoreTv gives a
    // message ending in id/scoreTv. Only the first missing id in lookup order is reported, even if
    // several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
