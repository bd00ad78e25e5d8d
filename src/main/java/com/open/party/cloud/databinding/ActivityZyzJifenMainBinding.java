/*
 * Binds the activity_zyz_jifen_main layout under a LinearLayout root. The exposed views are an
 * ImageView, a Spinner, four tab containers, three line views, two text views, a ViewPager, and a
 * title bar wrapped in its own binding. The two inflate methods build the tree and hand its root
 * to bind. bind resolves the thirteen ids in alphabetical order of their field names and builds
 * the object only after all succeed. Callers reading a field therefore never get a null view.
 */
package com.open.party.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import cn.melvono.x.databinding.CommTitleLayoutTransparentBinding;

import com.open.party.cloud.R;

public final class ActivityZyzJifenMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final Spinner streetSpinner;

  /**
   * Typed as plain View, so any widget class may carry this id. tab00 has a line view but no text
   * view, and tab03 has neither.
   */
  @NonNull
  public final View tab00Line;

  @NonNull
  public final LinearLayout tab00View;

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
  public final RelativeLayout tab03View;

  /**
   * A nested binding of the transparent title-bar class, unlike the task-detail and attendance
   * screens. Callers reach its children through this object.
   */
  @NonNull
  public final CommTitleLayoutTransparentBinding titleBarView;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, passing values in field order. A new view must be added to the fields,
   * the parameters and the call in bind together.
   */
  private ActivityZyzJifenMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView moreIv,
      @NonNull Spinner streetSpinner, @NonNull View tab00Line, @NonNull LinearLayout tab00View,
      @NonNull View tab01Line, @NonNull TextView tab01Txt, @NonNull LinearLayout tab01View,
      @NonNull View tab02Line, @NonNull TextView tab02Txt, @NonNull LinearLayout tab02View,
      @NonNull RelativeLayout tab03View, @NonNull CommTitleLayoutTransparentBinding titleBarView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.moreIv = moreIv;
    this.streetSpinner = streetSpinner;
    this.tab00Line = tab00Line;
    this.tab00View = tab00View;
    this.tab01Line = tab01Line;
    this.tab01Txt = tab01Txt;
    this.tab01View = tab01View;
    this.tab02Line = tab02Line;
    this.tab02Txt = tab02Txt;
    this.tab02View = tab02View;
    this.tab03View = tab03View;
    this.titleBarView = titleBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZyzJifenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActivityZyzJifenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the call return the layout's own root rather than parent.
    // bind needs that root for its lookups and its cast.
    View root = inflater.inflate(R.layout.activity_zyz_jifen_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZyzJifenMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is stored before each lookup, so a break leaves the missing one in id. If both
    // tab01Txt and viewPager are absent, id is R.id.tab01Txt when the block exits, and only that
    // name appears in the exception.
    missingId: {
      id = R.id.moreIv;
      ImageView moreIv = rootView.findViewById(id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.streetSpinner;
      Spinner streetSpinner = rootView.findViewById(id);
      if (streetSpinner == null) {
        break missingId;
      }

      id = R.id.tab00Line;
      View tab00Line = rootView.findViewById(id);
      if (tab00Line == null) {
        break missingId;
      }

      id = R.id.tab00View;
      LinearLayout tab00View = rootView.findViewById(id);
      if (tab00View == null) {
        break missingId;
      }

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

      id = R.id.tab03View;
      RelativeLayout tab03View = rootView.findViewById(id);
      if (tab03View == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // The nested binding is built before viewPager is checked. If viewPager is absent, bind
      // throws and this binding is discarded.
      CommTitleLayoutTransparentBinding binding_titleBarView = CommTitleLayoutTransparentBinding.bind(titleBarView);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; otherwise ClassCastException is thrown.
      return new ActivityZyzJifenMainBinding((LinearLayout) rootView, moreIv, streetSpinner,
          tab00Line, tab00View, tab01Line, tab01Txt, tab01View, tab02Line, tab02Txt, tab02View,
          tab03View, binding_titleBarView, viewPager);
    }
    // Reached only by a break. getResourceName converts the stored integer into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
