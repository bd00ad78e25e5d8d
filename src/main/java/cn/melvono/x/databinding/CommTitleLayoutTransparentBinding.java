/*
 * Wraps the comm_title_layout_transparent layout, whose root is a TitleBarView exposed twice,
 * through getRoot and through the titleBarView field. inflate expands it, optionally attaches it,
 * and passes the root to bind.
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

public final class CommTitleLayoutTransparentBinding implements ViewBinding {
  @NonNull
  private final TitleBarView rootView;

  @NonNull
  public final TitleBarView titleBarView;

  private CommTitleLayoutTransparentBinding(@NonNull TitleBarView rootView,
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
  public static CommTitleLayoutTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommTitleLayoutTransparentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_title_layout_transparent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommTitleLayoutTransparentBinding bind(@NonNull View rootView) {
    // A null root throws here with the message rootView; no child lookup follows, because the only
    // field is the root itself.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TitleBarView or this cast throws ClassCastException.
    TitleBarView titleBarView = (TitleBarView) rootView;

    return new CommTitleLayoutTransparentBinding((TitleBarView) rootView, titleBarView);
  }
}
