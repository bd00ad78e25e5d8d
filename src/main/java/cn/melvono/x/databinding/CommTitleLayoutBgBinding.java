/*
 * Wraps the comm_title_layout_bg layout, whose root is itself a TitleBarView. The same object is
 * stored as both the root and the titleBarView field, so no child lookup is made.
 */
package cn.melvono.x.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.R;

import com.welnevan.android.views.TitleBarView;

public final class CommTitleLayoutBgBinding implements ViewBinding {
  @NonNull
  private final TitleBarView rootView;

  @NonNull
  public final TitleBarView titleBarView;

  private CommTitleLayoutBgBinding(@NonNull TitleBarView rootView,
      @NonNull TitleBarView titleBarView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public TitleBarView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommTitleLayoutBgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTitleLayoutBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_title_layout_bg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTitleLayoutBgBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the message rootView, before the cast below could run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException; CommDevIngMainPage01Binding.bind passes
    // its included title view here, so that view must be a TitleBarView.
    TitleBarView titleBarView = (TitleBarView) rootView;

    return new CommTitleLayoutBgBinding((TitleBarView) rootView, titleBarView);
  }
}
