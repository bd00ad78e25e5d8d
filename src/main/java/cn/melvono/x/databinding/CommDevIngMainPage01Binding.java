/*
 * Binds the comm_dev_ing_main_page_01 layout, whose only required child is the title bar, wrapped
 * as a CommTitleLayoutBgBinding. inflate expands the layout, optionally attaches it, and passes
 * the root to bind. bind finds the child by id or throws an error that names the missing id.
 */
package cn.melvono.x.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.R;

public final class CommDevIngMainPage01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommTitleLayoutBgBinding titleBarView;

  private CommDevIngMainPage01Binding(@NonNull LinearLayout rootView,
      @NonNull CommTitleLayoutBgBinding titleBarView) {
    this.rootView = rootView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommDevIngMainPage01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommDevIngMainPage01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.comm_dev_ing_main_page_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommDevIngMainPage01Binding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      // The found child becomes the root of a nested binding, so if that child is not the type
      // CommTitleLayoutBgBinding.bind expects, its cast failure surfaces here.
      CommTitleLayoutBgBinding binding_titleBarView = CommTitleLayoutBgBinding.bind(titleBarView);

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CommDevIngMainPage01Binding((LinearLayout) rootView, binding_titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
