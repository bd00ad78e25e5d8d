/*
 * Exposes every required view of the main screen layout in one object. inflate builds the layout
 * and hands its root to bind. bind finds forty-three child views by id in a fixed order and passes
 * them, with the root, to the private constructor. The fields are public and final, so callers
 * read views directly instead of repeating lookups. If any view is absent, bind stops there and
 * throws a NullPointerException naming its resource, so a returned binding has every view in
 * place.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.open.party.cloud.R;
import com.welnevan.view.image.rounded.RoundedImageView;
import com.welnevan.view.xrefresh.XRefreshLayout;

/**
 * Instances exist only through inflate or bind, because the constructor is private; each binding
 * belongs to the single view tree it was built from.
 */
public final class MineFragmentMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like the other public fields, set once in the constructor from a lookup in bind that has
   * already passed its null check.
   */
  @NonNull
  public final RelativeLayout accountSetItem;

  /**
   * appUpdateFlag, appUpdateIcon, appUpdateItem and appUpdateMore share a prefix, but bind finds
   * each separately, so any one of them missing fails the whole binding.
   */
  @NonNull
  public final TextView appUpdateFlag;

  @NonNull
  public final ImageView appUpdateIcon;

  @NonNull
  public final RelativeLayout appUpdateItem;

  @NonNull
  public final ImageView appUpdateMore;

  /**
   * Typed as RoundedImageView, so the layout must declare that class or a subclass under this id;
   * a plain ImageView there would fail the cast in bind.
   */
  @NonNull
  public final RoundedImageView avatarIv;

  @NonNull
  public final RelativeLayout exitItem;

  @NonNull
  public final ImageView feedbackIcon;

  @NonNull
  public final RelativeLayout feedbackItem;

  @NonNull
  public final ImageView feedbackMore;

  @NonNull
  public final ImageView freePhotosIcon;

  @NonNull
  public final RelativeLayout freePhotosItem;

  @NonNull
  public final ImageView freePhotosMore;

  @NonNull
  public final ImageView myActivityIcon;

  @NonNull
  public final RelativeLayout myActivityItem;

  @NonNull
  public final ImageView myActivityMore;

  /**
   * The four my...Item containers are LinearLayouts, unlike the RelativeLayout rows above, and
   * each has a TextView field with the same prefix.
   */
  @NonNull
  public final LinearLayout myExamCountItem;

  @NonNull
  public final TextView myExamCountTv;

  @NonNull
  public final LinearLayout myJiFenItem;

  @NonNull
  public final TextView myJiFenTv;

  @NonNull
  public final LinearLayout myNoticeItem;

  @NonNull
  public final TextView myNoticeTv;

  @NonNull
  public final LinearLayout myTaskItem;

  @NonNull
  public final TextView myTaskTv;

  @NonNull
  public final TextView newVersionTv;

  @NonNull
  public final ImageView noticeIcon;

  @NonNull
  public final ImageView noticeMore;

  /**
   * onlineStudy02View and onlineStudyItem2 are distinct ids from onlineStudyItem, each with its
   * own lookup and field; renaming one of them in the layout breaks only its own lookup.
   */
  @NonNull
  public final LinearLayout onlineStudy02View;

  @NonNull
  public final ImageView onlineStudyIcon;

  @NonNull
  public final RelativeLayout onlineStudyItem;

  @NonNull
  public final LinearLayout onlineStudyItem2;

  @NonNull
  public final ImageView onlineStudyMore;

  @NonNull
  public final TextView phoneNumTv;

  /**
   * Must be an XRefreshLayout or a subclass in the layout; whether other views sit inside it makes
   * no difference to their lookups, which search the whole tree from the root.
   */
  @NonNull
  public final XRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout studyInfoView2;

  /**
   * ti2Tv, time2Tv, timeTv, tipTv, title2Tv and titleTv are all TextViews with separate ids, so
   * mixing two of them up in the constructor call would still compile and bind the wrong view.
   */
  @NonNull
  public final TextView ti2Tv;

  @NonNull
  public final TextView time2Tv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final TextView title2Tv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView versionTv;

  /**
   * Arguments are positional and many share a type, so the parameter order, the field assignments
   * and the call at the end of bind must stay in step; two swapped TextViews compile and silently
   * land in the wrong fields.
   */
  private MineFragmentMainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout accountSetItem, @NonNull TextView appUpdateFlag,
      @NonNull ImageView appUpdateIcon, @NonNull RelativeLayout appUpdateItem,
      @NonNull ImageView appUpdateMore, @NonNull RoundedImageView avatarIv,
      @NonNull RelativeLayout exitItem, @NonNull ImageView feedbackIcon,
      @NonNull RelativeLayout feedbackItem, @NonNull ImageView feedbackMore,
      @NonNull ImageView freePhotosIcon, @NonNull RelativeLayout freePhotosItem,
      @NonNull ImageView freePhotosMore, @NonNull ImageView myActivityIcon,
      @NonNull RelativeLayout myActivityItem, @NonNull ImageView myActivityMore,
      @NonNull LinearLayout myExamCountItem, @NonNull TextView myExamCountTv,
      @NonNull LinearLayout myJiFenItem, @NonNull TextView myJiFenTv,
      @NonNull LinearLayout myNoticeItem, @NonNull TextView myNoticeTv,
      @NonNull LinearLayout myTaskItem, @NonNull TextView myTaskTv,
      @NonNull TextView newVersionTv, @NonNull ImageView noticeIcon,
      @NonNull ImageView noticeMore, @NonNull LinearLayout onlineStudy02View,
      @NonNull ImageView onlineStudyIcon, @NonNull RelativeLayout onlineStudyItem,
      @NonNull LinearLayout onlineStudyItem2, @NonNull ImageView onlineStudyMore,
      @NonNull TextView phoneNumTv, @NonNull XRefreshLayout refreshLayout,
      @NonNull LinearLayout studyInfoView2, @NonNull TextView ti2Tv, @NonNull TextView time2Tv,
      @NonNull TextView timeTv, @NonNull TextView tipTv, @NonNull TextView title2Tv,
      @NonNull TextView titleTv, @NonNull TextView userNameTv, @NonNull TextView versionTv) {
    // rootView stays private and is handed out by getRoot; the child fields need no accessor
    // because they are public and final.
    this.rootView = rootView;
    this.accountSetItem = accountSetItem;
    this.appUpdateFlag = appUpdateFlag;
    this.appUpdateIcon = appUpdateIcon;
    this.appUpdateItem = appUpdateItem;
    this.appUpdateMore = appUpdateMore;
    this.avatarIv = avatarIv;
    this.exitItem = exitItem;
    this.feedbackIcon = feedbackIcon;
    this.feedbackItem = feedbackItem;
    this.feedbackMore = feedbackMore;
    this.freePhotosIcon = freePhotosIcon;
    this.freePhotosItem = freePhotosItem;
    this.freePhotosMore = freePhotosMore;
    this.myActivityIcon = myActivityIcon;
    this.myActivityItem = myActivityItem;
    this.myActivityMore = myActivityMore;
    this.myExamCountItem = myExamCountItem;
    this.myExamCountTv = myExamCountTv;
    this.myJiFenItem = myJiFenItem;
    this.myJiFenTv = myJiFenTv;
    this.myNoticeItem = myNoticeItem;
    this.myNoticeTv = myNoticeTv;
    this.myTaskItem = myTaskItem;
    this.myTaskTv = myTaskTv;
    this.newVersionTv = newVersionTv;
    this.noticeIcon = noticeIcon;
    this.noticeMore = noticeMore;
    this.onlineStudy02View = onlineStudy02View;
    this.onlineStudyIcon = onlineStudyIcon;
    this.onlineStudyItem = onlineStudyItem;
    this.onlineStudyItem2 = onlineStudyItem2;
    this.onlineStudyMore = onlineStudyMore;
    this.phoneNumTv = phoneNumTv;
    this.refreshLayout = refreshLayout;
    this.studyInfoView2 = studyInfoView2;
    this.ti2Tv = ti2Tv;
    this.time2Tv = time2Tv;
    this.timeTv = timeTv;
    this.tipTv = tipTv;
    this.title2Tv = title2Tv;
    this.titleTv = titleTv;
    this.userNameTv = userNameTv;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to turn them into params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent only shapes the layout params and
    // the add happens once, below.
    View root = inflater.inflate(R.layout.mine_fragment_main, parent, false);
    if (attachToParent) {
      // parent is used only on this path, so callers that set attachToParent need a non-null
      // parent.
      parent.addView(root);
    }
    // Binding after any attach gives the same result either way, since the lookups search only
    // under root.
    return bind(root);
  }

  @NonNull
  public static MineFragmentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets each failed lookup break to the error path while id still holds that
    // view's id; when several views are missing, only the first one in this order is reported.
    missingId: {
      id = R.id.accountSetItem;
      // findViewById checks rootView and then its descendants, returning the first view whose id
      // matches, or null when none exists.
      RelativeLayout accountSetItem = rootView.findViewById(R.id.accountSetItem);
      if (accountSetItem == null) {
        break missingId;
      }

      id = R.id.appUpdateFlag;
      TextView appUpdateFlag = rootView.findViewById(R.id.appUpdateFlag);
      if (appUpdateFlag == null) {
        break missingId;
      }

      id = R.id.appUpdateIcon;
      ImageView appUpdateIcon = rootView.findViewById(R.id.appUpdateIcon);
      if (appUpdateIcon == null) {
        break missingId;
      }

      id = R.id.appUpdateItem;
      RelativeLayout appUpdateItem = rootView.findViewById(R.id.appUpdateItem);
      if (appUpdateItem == null) {
        break missingId;
      }

      id = R.id.appUpdateMore;
      ImageView appUpdateMore = rootView.findViewById(R.id.appUpdateMore);
      if (appUpdateMore == null) {
        break missingId;
      }

      id = R.id.avatarIv;
      // Worked case: if the layout lacks avatarIv, the five lookups before it succeed, id is
      // R.id.avatarIv when the break runs, and the message ends with that resource's name in
      // package:id/entry form.
      RoundedImageView avatarIv = rootView.findViewById(R.id.avatarIv);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.exitItem;
      RelativeLayout exitItem = rootView.findViewById(R.id.exitItem);
      if (exitItem == null) {
        break missingId;
      }

      id = R.id.feedbackIcon;
      ImageView feedbackIcon = rootView.findViewById(R.id.feedbackIcon);
      if (feedbackIcon == null) {
        break missingId;
      }

      id = R.id.feedbackItem;
      RelativeLayout feedbackItem = rootView.findViewById(R.id.feedbackItem);
      if (feedbackItem == null) {
        break missingId;
      }

      id = R.id.feedbackMore;
      ImageView feedbackMore = rootView.findViewById(R.id.feedbackMore);
      if (feedbackMore == null) {
        break missingId;
      }

      id = R.id.freePhotosIcon;
      ImageView freePhotosIcon = rootView.findViewById(R.id.freePhotosIcon);
      if (freePhotosIcon == null) {
        break missingId;
      }

      id = R.id.freePhotosItem;
      RelativeLayout freePhotosItem = rootView.findViewById(R.id.freePhotosItem);
      if (freePhotosItem == null) {
        break missingId;
      }

      id = R.id.freePhotosMore;
      ImageView freePhotosMore = rootView.findViewById(R.id.freePhotosMore);
      if (freePhotosMore == null) {
        break missingId;
      }

      id = R.id.myActivityIcon;
      ImageView myActivityIcon = rootView.findViewById(R.id.myActivityIcon);
      if (myActivityIcon == null) {
        break missingId;
      }

      id = R.id.myActivityItem;
      RelativeLayout myActivityItem = rootView.findViewById(R.id.myActivityItem);
      if (myActivityItem == null) {
        break missingId;
      }

      id = R.id.myActivityMore;
      ImageView myActivityMore = rootView.findViewById(R.id.myActivityMore);
      if (myActivityMore == null) {
        break missingId;
      }

      id = R.id.myExamCountItem;
      // The generic findViewById result is cast to the variable's type, so a view of another class
      // under this id throws ClassCastException at this line, before the null check runs.
      LinearLayout myExamCountItem = rootView.findViewById(R.id.myExamCountItem);
      if (myExamCountItem == null) {
        break missingId;
      }

      id = R.id.myExamCountTv;
      TextView myExamCountTv = rootView.findViewById(R.id.myExamCountTv);
      if (myExamCountTv == null) {
        break missingId;
      }

      id = R.id.myJiFenItem;
      LinearLayout myJiFenItem = rootView.findViewById(R.id.myJiFenItem);
      if (myJiFenItem == null) {
        break missingId;
      }

      id = R.id.myJiFenTv;
      TextView myJiFenTv = rootView.findViewById(R.id.myJiFenTv);
      if (myJiFenTv == null) {
        break missingId;
      }

      id = R.id.myNoticeItem;
      LinearLayout myNoticeItem = rootView.findViewById(R.id.myNoticeItem);
      if (myNoticeItem == null) {
        break missingId;
      }

      id = R.id.myNoticeTv;
      TextView myNoticeTv = rootView.findViewById(R.id.myNoticeTv);
      if (myNoticeTv == null) {
        break missingId;
      }

      id = R.id.myTaskItem;
      LinearLayout myTaskItem = rootView.findViewById(R.id.myTaskItem);
      if (myTaskItem == null) {
        break missingId;
      }

      id = R.id.myTaskTv;
      TextView myTaskTv = rootView.findViewById(R.id.myTaskTv);
      if (myTaskTv == null) {
        break missingId;
      }

      id = R.id.newVersionTv;
      TextView newVersionTv = rootView.findViewById(R.id.newVersionTv);
      if (newVersionTv == null) {
        break missingId;
      }

      id = R.id.noticeIcon;
      ImageView noticeIcon = rootView.findViewById(R.id.noticeIcon);
      if (noticeIcon == null) {
        break missingId;
      }

      id = R.id.noticeMore;
      ImageView noticeMore = rootView.findViewById(R.id.noticeMore);
      if (noticeMore == null) {
        break missingId;
      }

      id = R.id.onlineStudy02View;
      LinearLayout onlineStudy02View = rootView.findViewById(R.id.onlineStudy02View);
      if (onlineStudy02View == null) {
        break missingId;
      }

      id = R.id.onlineStudyIcon;
      ImageView onlineStudyIcon = rootView.findViewById(R.id.onlineStudyIcon);
      if (onlineStudyIcon == null) {
        break missingId;
      }

      id = R.id.onlineStudyItem;
      RelativeLayout onlineStudyItem = rootView.findViewById(R.id.onlineStudyItem);
      if (onlineStudyItem == null) {
        break missingId;
      }

      id = R.id.onlineStudyItem2;
      LinearLayout onlineStudyItem2 = rootView.findViewById(R.id.onlineStudyItem2);
      if (onlineStudyItem2 == null) {
        break missingId;
      }

      id = R.id.onlineStudyMore;
      ImageView onlineStudyMore = rootView.findViewById(R.id.onlineStudyMore);
      if (onlineStudyMore == null) {
        break missingId;
      }

      id = R.id.phoneNumTv;
      TextView phoneNumTv = rootView.findViewById(R.id.phoneNumTv);
      if (phoneNumTv == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The lookup is the same as for platform views; only the class named in the layout decides
      // whether the cast to XRefreshLayout succeeds.
      XRefreshLayout refreshLayout = rootView.findViewById(R.id.refreshLayout);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.studyInfoView2;
      LinearLayout studyInfoView2 = rootView.findViewById(R.id.studyInfoView2);
      if (studyInfoView2 == null) {
        break missingId;
      }

      id = R.id.ti2Tv;
      TextView ti2Tv = rootView.findViewById(R.id.ti2Tv);
      if (ti2Tv == null) {
        break missingId;
      }

      id = R.id.time2Tv;
      TextView time2Tv = rootView.findViewById(R.id.time2Tv);
      if (time2Tv == null) {
        break missingId;
      }

      id = R.id.timeTv;
      TextView timeTv = rootView.findViewById(R.id.timeTv);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tipTv;
      TextView tipTv = rootView.findViewById(R.id.tipTv);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.title2Tv;
      TextView title2Tv = rootView.findViewById(R.id.title2Tv);
      if (title2Tv == null) {
        break missingId;
      }

      // titleTv uses the cn.melvono.x R class, unlike the other ids in this method.
      id = cn.melvono.x.R.id.titleTv;
      TextView titleTv = rootView.findViewById(cn.melvono.x.R.id.titleTv);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      TextView userNameTv = rootView.findViewById(R.id.userNameTv);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.versionTv;
      TextView versionTv = rootView.findViewById(R.id.versionTv);
      if (versionTv == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it can never be the missing view; a root that is not a
      // LinearLayout throws ClassCastException here, and only after every lookup has succeeded.
      return new MineFragmentMainBinding((LinearLayout) rootView, accountSetItem, appUpdateFlag,
          appUpdateIcon, appUpdateItem, appUpdateMore, avatarIv, exitItem, feedbackIcon,
          feedbackItem, feedbackMore, freePhotosIcon, freePhotosItem, freePhotosMore, myActivityIcon,
          myActivityItem, myActivityMore, myExamCountItem, myExamCountTv, myJiFenItem, myJiFenTv,
          myNoticeItem, myNoticeTv, myTaskItem, myTaskTv, newVersionTv, noticeIcon, noticeMore,
          onlineStudy02View, onlineStudyIcon, onlineStudyItem, onlineStudyItem2, onlineStudyMore,
          phoneNumTv, refreshLayout, studyInfoView2, ti2Tv, time2Tv, timeTv, tipTv, title2Tv,
          titleTv, userNameTv, versionTv);
    }
    // Reached only through a break; getResourceName throws Resources.NotFoundException instead if
    // id does not resolve, which the R constants stored above are meant to avoid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
