/*
 * Wraps the comm_dev_ing_page_01 layout, whose root is a ScrollView and which exposes no child
 * views; inflate expands it, optionally attaches it, and hands the root to bind.
 */
package cn.melvono.x.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.R;

public final class CommDevIngPage01Binding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  private CommDevIngPage01Binding(@NonNull ScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDevIngPage01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDevIngPage01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_dev_ing_page_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDevIngPage01Binding bind(@NonNull View rootView) {
    // With no child lookups, a null root is caught here explicitly, giving a NullPointerException
    // whose message is rootView rather than a failure later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than ScrollView fails this cast.
    return new CommDevIngPage01Binding((ScrollView) rootView);
  }
}
