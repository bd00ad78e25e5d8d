/*
 * Wraps the comm_title_layout layout, whose root is a TitleBarView that also fills the public
 * titleBarView field, so getRoot and titleBarView return the same object.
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

public final class CommTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final TitleBarView rootView;

  @NonNull
  public final TitleBarView titleBarView;

  private CommTitleLayoutBinding(@NonNull TitleBarView rootView,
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
  public static CommTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens through addView when the flag
    // is set, which needs a non-null parent.
    View root = inflater.inflate(R.layout.comm_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTitleLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // CommActivityWebDetailsBinding and WebViewFilePreviewBinding call this with their included
    // title view, so that view must be a TitleBarView or the cast throws.
    TitleBarView titleBarView = (TitleBarView) rootView;

    return new CommTitleLayoutBinding((TitleBarView) rootView, titleBarView);
  }
}
