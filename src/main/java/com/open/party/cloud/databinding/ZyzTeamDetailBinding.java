/*
 * Gives typed access to twelve views of the zyz_team_detail layout plus a title bar that is
 * wrapped in its own CommTitleLayoutBgBinding. Both inflate methods end in bind, which checks each
 * id in the order the fields are declared, stops at the first lookup that returns null and throws
 * with that id's resource name. Only when all thirteen lookups succeed does it wrap the title bar
 * view and call the private constructor. The returned binding therefore holds every looked-up
 * view, and getRoot hands back the top-level LinearLayout.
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
import com.welnevan.view.image.rounded.RoundedImageView;
import com.welnevan.view.xrefresh.XRefreshLayout;

public final class ZyzTeamDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activitiesNumTv;

  @NonNull
  public final LinearLayout bottomView;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView haveNumTv;

  @NonNull
  public final RoundedImageView imageView;

  @NonNull
  public final TextView linkPersonTv;

  @NonNull
  public final TextView linkPhoneTv;

  @NonNull
  public final TextView planNumTv;

  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView teamNameTv;

  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  private ZyzTeamDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activitiesNumTv, @NonNull LinearLayout bottomView,
      @NonNull TextView descriptionTv, @NonNull TextView emailTv, @NonNull TextView haveNumTv,
      @NonNull RoundedImageView imageView, @NonNull TextView linkPersonTv,
      @NonNull TextView linkPhoneTv, @NonNull TextView planNumTv,
      @NonNull XRefreshLayout refreshLayout, @NonNull TextView submitBtn,
      @NonNull TextView teamNameTv, @NonNull CommTitleLayoutBgBinding titleBarView) {
    this.rootView = rootView;
    this.activitiesNumTv = activitiesNumTv;
    this.bottomView = bottomView;
    this.descriptionTv = descriptionTv;
    this.emailTv = emailTv;
    this.haveNumTv = haveNumTv;
    this.imageView = imageView;
    this.linkPersonTv = linkPersonTv;
    this.linkPhoneTv = linkPhoneTv;
    this.planNumTv = planNumTv;
    this.refreshLayout = refreshLayout;
    this.submitBtn = submitBtn;
    this.teamNameTv = teamNameTv;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZyzTeamDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout
    // attributes in the XML are not applied until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZyzTeamDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent but with attachToRoot false lets the root get the parent's
    // layout params; attaching then happens only on request, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.zyz_team_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZyzTeamDetailBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants and takes the first view carrying
      // the id, so each id here must be unique within this tree.
      id = R.id.activitiesNumTv;
      TextView activitiesNumTv = rootView.findViewById(id);
      if (activitiesNumTv == null) {
        break missingId;
      }

      id = R.id.bottomView;
      LinearLayout bottomView = rootView.findViewById(id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.descriptionTv;
      TextView descriptionTv = rootView.findViewById(id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = R.id.emailTv;
      TextView emailTv = rootView.findViewById(id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.haveNumTv;
      TextView haveNumTv = rootView.findViewById(id);
      if (haveNumTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The result is cast to RoundedImageView on assignment, so the layout must declare that type
      // for this id or a ClassCastException is thrown here.
      RoundedImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.linkPersonTv;
      TextView linkPersonTv = rootView.findViewById(id);
      if (linkPersonTv == null) {
        break missingId;
      }

      id = R.id.linkPhoneTv;
      TextView linkPhoneTv = rootView.findViewById(id);
      if (linkPhoneTv == null) {
        break missingId;
      }

      id = R.id.planNumTv;
      TextView planNumTv = rootView.findViewById(id);
      if (planNumTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      XRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      TextView submitBtn = rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.teamNameTv;
      TextView teamNameTv = rootView.findViewById(id);
      if (teamNameTv == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      // Fetched as a plain View rather than a specific widget because its own children are
      // resolved by the separate CommTitleLayoutBgBinding class, not by this method.
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // This runs only after the null check above, so the nested bind always receives the found
      // title bar view.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      // The root parameter is a plain View and is cast to LinearLayout here; a layout whose root
      // is another type fails with ClassCastException even though every lookup passed.
      return new ZyzTeamDetailBinding((LinearLayout) rootView, activitiesNumTv, bottomView,
          descriptionTv, emailTv, haveNumTv, imageView, linkPersonTv, linkPhoneTv, planNumTv,
          refreshLayout, submitBtn, teamNameTv, binding_titleBarView);
    }
    // If, for example, planNumTv is absent, id still holds R.id.planNumTv from the last assignment
    // before the break, and getResourceName yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
