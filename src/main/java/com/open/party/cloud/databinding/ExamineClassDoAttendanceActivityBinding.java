/*
 * Binds examine_class_do_attendance_activity, a LinearLayout root with a title bar kept as its own
 * binding, seven text views and four LinearLayout item containers. Callers inflate through an
 * inflate overload or pass an existing tree to bind. bind looks up all twelve children in a fixed
 * order. The first child that is absent stops it with a NullPointerException naming that ID.
 * Otherwise every final field is filled at once, so no field of a returned binding is left null.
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

import cn.melvono.x.databinding.CommTitleLayoutBinding;

import com.open.party.cloud.R;

public final class ExamineClassDoAttendanceActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns this view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView currTimeTv;

  @NonNull
  public final TextView currTypeTv;

  /**
   * The four item containers are typed as LinearLayout, so a view with the same ID but another
   * type fails at its assignment in bind.
   */
  @NonNull
  public final LinearLayout doAttendanceItem;

  @NonNull
  public final LinearLayout localInfoItem;

  /**
   * outFlag and signFlag are plain text views, typed the same as the time and address labels.
   */
  @NonNull
  public final TextView outFlag;

  @NonNull
  public final LinearLayout outItem;

  @NonNull
  public final TextView outTimeTv;

  @NonNull
  public final TextView signFlag;

  @NonNull
  public final LinearLayout signItem;

  @NonNull
  public final TextView signTimeTv;

  /**
   * Nested binding for the included title bar; the raw included view itself is not stored.
   */
  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  private ExamineClassDoAttendanceActivityBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView currTimeTv, @NonNull TextView currTypeTv,
      @NonNull LinearLayout doAttendanceItem, @NonNull LinearLayout localInfoItem,
      @NonNull TextView outFlag, @NonNull LinearLayout outItem, @NonNull TextView outTimeTv,
      @NonNull TextView signFlag, @NonNull LinearLayout signItem, @NonNull TextView signTimeTv,
      @NonNull CommTitleLayoutBinding titleBarView) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.currTimeTv = currTimeTv;
    this.currTypeTv = currTypeTv;
    this.doAttendanceItem = doAttendanceItem;
    this.localInfoItem = localInfoItem;
    this.outFlag = outFlag;
    this.outItem = outItem;
    this.outTimeTv = outTimeTv;
    this.signFlag = signFlag;
    this.signItem = signItem;
    this.signTimeTv = signTimeTv;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExamineClassDoAttendanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineClassDoAttendanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only helps build the root's layout params, and the addView below does the
    // attaching. A null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.examine_class_do_attendance_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineClassDoAttendanceActivityBinding bind(@NonNull View rootView) {
    // Twelve lookups run in the order addressTv, currTimeTv, currTypeTv, doAttendanceItem,
    // localInfoItem, outFlag, outItem, outTimeTv, signFlag, signItem, signTimeTv, titleBarView.
    // With the first seven present and outTimeTv absent, id holds R.id.outTimeTv at the break, so
    // that name appears in the message and the last four are skipped.
    int id;
    missingId: {
      // This ID comes from the other package's R class, unlike the app-local IDs that follow.
      id = cn.melvono.x.R.id.addressTv;
      TextView addressTv = rootView.findViewById(id);
      if (addressTv == null) {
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

      id = R.id.localInfoItem;
      LinearLayout localInfoItem = rootView.findViewById(id);
      if (localInfoItem == null) {
        break missingId;
      }

      id = R.id.outFlag;
      TextView outFlag = rootView.findViewById(id);
      if (outFlag == null) {
        break missingId;
      }

      id = R.id.outItem;
      LinearLayout outItem = rootView.findViewById(id);
      if (outItem == null) {
        break missingId;
      }

      id = R.id.outTimeTv;
      TextView outTimeTv = rootView.findViewById(id);
      if (outTimeTv == null) {
        break missingId;
      }

      id = R.id.signFlag;
      TextView signFlag = rootView.findViewById(id);
      if (signFlag == null) {
        break missingId;
      }

      id = R.id.signItem;
      LinearLayout signItem = rootView.findViewById(id);
      if (signItem == null) {
        break missingId;
      }

      id = R.id.signTimeTv;
      TextView signTimeTv = rootView.findViewById(id);
      if (signTimeTv == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // The title bar is found as a plain View and then handed to its binding class's bind, and
      // only the resulting binding is kept.
      CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

      // The cast to LinearLayout comes after every lookup has passed, so a wrong root type shows
      // up as ClassCastException rather than a missing-view error.
      return new ExamineClassDoAttendanceActivityBinding((LinearLayout) rootView, addressTv,
          currTimeTv, currTypeTv, doAttendanceItem, localInfoItem, outFlag, outItem, outTimeTv,
          signFlag, signItem, signTimeTv, binding_titleBarView);
    }
    // Reached only through a break. getResourceName turns the last tried ID into its full name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
