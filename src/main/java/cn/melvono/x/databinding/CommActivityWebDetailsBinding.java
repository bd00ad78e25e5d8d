/*
 * Binds the views of the comm_activity_web_details layout into typed fields. inflate expands the
 * layout detached, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id and throws if any is absent. The title bar child is wrapped in its own
 * CommTitleLayoutBinding, so its views are reached through titleBarView. All fields are final and
 * set once in the private constructor, so instances come only from inflate or bind.
 */
package cn.melvono.x.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.R;

public final class CommActivityWebDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  @NonNull
  public final WebView webView;

  private CommActivityWebDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView progressTv, @NonNull RelativeLayout progressView,
      @NonNull CommTitleLayoutBinding titleBarView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressTv = progressTv;
    this.progressView = progressView;
    this.titleBarView = titleBarView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommActivityWebDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommActivityWebDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root the parent's layout params but leaves attaching
    // to the explicit addView below; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.comm_activity_web_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommActivityWebDetailsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view.
    // For example, if progressTv is absent, the code after the block turns its id into a resource
    // name for the message.
    missingId: {
      id = R.id.progressTv;
      TextView progressTv = rootView.findViewById(id);
      if (progressTv == null) {
        break missingId;
      }

      id = R.id.progressView;
      RelativeLayout progressView = rootView.findViewById(id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.titleBarView;
      View titleBarView = rootView.findViewById(id);
      if (titleBarView == null) {
        break missingId;
      }
      CommTitleLayoutBinding binding_titleBarView = CommTitleLayoutBinding.bind(titleBarView);

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new CommActivityWebDetailsBinding((LinearLayout) rootView, progressTv, progressView,
          binding_titleBarView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
