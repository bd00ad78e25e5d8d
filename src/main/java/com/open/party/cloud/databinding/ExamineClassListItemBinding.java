/*
 * Gives typed, ready-found references to the views of the examine_class_list_item layout, so a
 * list row can be filled without repeated id lookups. Either inflate method builds the layout and
 * passes its root to bind. bind finds each required view by id, throws a NullPointerException
 * naming the first one that is absent, and otherwise hands every view to the private constructor.
 * The resulting object holds only final fields and keeps no other state.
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

public final class ExamineClassListItemBinding implements ViewBinding {
  /**
   * The exact view passed to bind, cast to LinearLayout. getRoot returns this one, not the public
   * rootView field.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView adminNameTv;

  @NonNull
  public final TextView bottomLineTv;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final TextView joinBtn;

  @NonNull
  public final TextView phoneNumTv;

  @NonNull
  public final TextView pxjgTv;

  /**
   * Found by the id rootView. findViewById also matches the root itself, so this may or may not be
   * the same object as rootView_, depending on where the layout puts that id.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userCountTv;

  @NonNull
  public final TextView zbdwTv;

  /**
   * Parameters follow the alphabetical order in which bind looks the views up. Because most are
   * TextView, swapping two arguments still compiles, so the call in bind must keep this exact
   * order.
   */
  private ExamineClassListItemBinding(@NonNull LinearLayout rootView_, @NonNull TextView adminNameTv,
      @NonNull TextView bottomLineTv, @NonNull TextView endTimeTv, @NonNull TextView joinBtn,
      @NonNull TextView phoneNumTv, @NonNull TextView pxjgTv, @NonNull LinearLayout rootView,
      @NonNull TextView startTimeTv, @NonNull TextView stateTv, @NonNull TextView titleTv,
      @NonNull TextView userCountTv, @NonNull TextView zbdwTv) {
    this.rootView_ = rootView_;
    this.adminNameTv = adminNameTv;
    this.bottomLineTv = bottomLineTv;
    this.endTimeTv = endTimeTv;
    this.joinBtn = joinBtn;
    this.phoneNumTv = phoneNumTv;
    this.pxjgTv = pxjgTv;
    this.rootView = rootView;
    this.startTimeTv = startTimeTv;
    this.stateTv = stateTv;
    this.titleTv = titleTv;
    this.userCountTv = userCountTv;
    this.zbdwTv = zbdwTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ExamineClassListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout parameters from,
    // and the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExamineClassListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. This way the inflater only uses parent
    // to build layout parameters, and the view handed to bind is the item itself rather than the
    // parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.examine_class_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExamineClassListItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was
    // absent. Reaching the return at the end of the block is the only way past the throw below.
    missingId: {
      id = R.id.adminNameTv;
      TextView adminNameTv = rootView.findViewById(id);
      if (adminNameTv == null) {
        break missingId;
      }

      id = R.id.bottomLineTv;
      TextView bottomLineTv = rootView.findViewById(id);
      if (bottomLineTv == null) {
        break missingId;
      }

      id = R.id.endTimeTv;
      TextView endTimeTv = rootView.findViewById(id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.joinBtn;
      TextView joinBtn = rootView.findViewById(id);
      if (joinBtn == null) {
        break missingId;
      }

      id = R.id.phoneNumTv;
      TextView phoneNumTv = rootView.findViewById(id);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.pxjgTv;
      TextView pxjgTv = rootView.findViewById(id);
      if (pxjgTv == null) {
        break missingId;
      }

      id = R.id.rootView;
      LinearLayout rootLayout = rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.startTimeTv;
      TextView startTimeTv = rootView.findViewById(id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.stateTv;
      TextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      // This id comes from the cn.melvono.x resource class, not this app's R, so the layout must
      // use the id declared there.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userCountTv;
      TextView userCountTv = rootView.findViewById(id);
      if (userCountTv == null) {
        break missingId;
      }

      id = R.id.zbdwTv;
      TextView zbdwTv = rootView.findViewById(id);
      if (zbdwTv == null) {
        break missingId;
      }

      // The cast means bind throws ClassCastException if the inflated layout's root is not a
      // LinearLayout.
      return new ExamineClassListItemBinding((LinearLayout) rootView, adminNameTv, bottomLineTv,
          endTimeTv, joinBtn, phoneNumTv, pxjgTv, rootLayout, startTimeTv, stateTv, titleTv,
          userCountTv, zbdwTv);
    }
    // Turns the numeric id into its full resource name for the message. For example, if the first
    // eight lookups succeed and stateTv is absent, id still holds R.id.stateTv here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
