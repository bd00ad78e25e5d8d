/*
 * Binds the activity_zyz_kaoqing layout under a LinearLayout root. It exposes two tabs, each with
 * a container LinearLayout, a line View and a TextView, plus a title bar wrapped in its own
 * binding and a NoScrollViewPage pager. inflate creates the tree and hands its root to bind. bind
 * finds the eight ids in alphabetical order, building the nested title-bar binding on the way. It
 * calls the private constructor only when every lookup has succeeded.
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
import com.welnevan.tab.widget.NoScrollViewPage;

public final class ActivityZyzKaoqingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View tab01Line;

  @NonNull
  public final TextView tab01Txt;

  @NonNull
  public final LinearLayout tab01View;

  @NonNull
  public final View tab02Line;

  @NonNull
  public final TextView tab02Txt;

  @NonNull
  public final LinearLayout tab02View;

  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  /**
   * Declared as NoScrollViewPage, so the view with id viewPager must be that class. Any other
   * pager class there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final NoScrollViewPage viewPager;

  private ActivityZyzKaoqingBinding(@NonNull LinearLayout rootView, @NonNull View tab01Line,
      @NonNull TextView tab01Txt, @NonNull LinearLayout tab01View, @NonNull View tab02Line,
      @NonNull TextView tab02Txt, @NonNull LinearLayout tab02View,
      @NonNull CommTitleLayoutBgBinding titleBarView, @NonNull NoScrollViewPage viewPager) {
    this.rootView = rootView;
    this.tab01Line = tab01Line;
    this.tab01Txt = tab01Txt;
    this.tab01View = tab01View;
    this.tab02Line = tab02Line;
    this.tab02Txt = tab02Txt;
    this.tab02View = tab02View;
    this.titleBarView = titleBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZyzKaoqingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZyzKaoqingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself, which bind requires. When
    // attachToParent is true, parent must be non-null for the addView that follows.
    View root = inflater.inflate(R.layout.activity_zyz_kaoqing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZyzKaoqingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id first, so on a null result the break carries the missing id out. If
    // only tab02View is absent, the first five lookups pass, id becomes R.id.tab02View, and that
    // name ends up in the exception.
    missingId: {
      id = R.id.tab01Line;
      View tab01Line = rootView.findViewById(id);
      if (tab01Line == null) {
        break missingId;
      }

      id = R.id.tab01Txt;
      TextView tab01Txt = rootView.findViewById(id);
      if (tab01Txt == null) {
        break missingId;
      }

      id = R.id.tab01View;
      LinearLayout tab01View = rootView.findViewById(id);
      if (tab01View == null) {
        break missingId;
      }

      id = R.id.tab02Line;
      View tab02Line = rootView.findViewById(id);
      if (tab02Line == null) {
        break missingId;
      }

      id = R.id.tab02Txt;
      TextView tab02Txt = rootView.findViewById(id);
      if (tab02Txt == null) {
        break missingId;
      }

      id = R.id.tab02View;
      LinearLayout tab02View = rootView.findViewById(id);
      if (tab02View == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // The title bar is bound before viewPager is checked, so a missing viewPager is reported
      // only after this nested binding exists.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      id = R.id.viewPager;
      NoScrollViewPage viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityZyzKaoqingBinding((LinearLayout) rootView, tab01Line, tab01Txt, tab01View,
          tab02Line, tab02Txt, tab02View, binding_titleBarView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
