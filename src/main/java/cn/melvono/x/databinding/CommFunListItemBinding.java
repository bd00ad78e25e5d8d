/*
 * Binds the comm_fun_list_item layout, an icon and a text view inside a LinearLayout root. inflate
 * expands the layout detached, optionally adds it to the parent, then calls bind. bind finds each
 * child by id and throws an error naming the first id it cannot find.
 */
package cn.melvono.x.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.R;

public final class CommFunListItemBinding implements ViewBinding {
  /**
   * Holds the same LinearLayout as the public rootView field; getRoot returns this one.
   */
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageView iconIv;

  /**
   * Public alias of the root layout, set from the same object as rootLayout in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textView;

  private CommFunListItemBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconIv,
      @NonNull LinearLayout rootView, @NonNull TextView textView) {
    this.rootLayout = rootLayout;
    this.iconIv = iconIv;
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static CommFunListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommFunListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_fun_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommFunListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.iconIv;
      ImageView iconIv = rootView.findViewById(id);
      if (iconIv == null) {
        break missingId;
      }

      // No lookup happens for this field: the root itself is reused, so this cast, like the one in
      // the return, requires a LinearLayout root.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new CommFunListItemBinding((LinearLayout) rootView, iconIv, rootView_, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
