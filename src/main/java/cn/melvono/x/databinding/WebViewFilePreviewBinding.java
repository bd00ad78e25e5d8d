/*
 * Binds the web_view_file_preview layout, which uses the same child ids as
 * comm_activity_web_details but holds a ScrollWebView where that layout has a plain WebView.
 * inflate expands the layout detached, optionally adds it to the parent, and calls bind. bind
 * looks up the progress text, the progress container, the title bar and the web view in that
 * order. The title bar is wrapped as a CommTitleLayoutBinding, and the first missing id stops the
 * lookup.
 */
package cn.melvono.x.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.melvono.x.R;
import cn.melvono.x.plugins.webView.ScrollWebView;

public final class WebViewFilePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView progressTv;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final CommTitleLayoutBinding titleBarView;

  @NonNull
  public final ScrollWebView webView;

  private WebViewFilePreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView progressTv,
      @NonNull RelativeLayout progressView, @NonNull CommTitleLayoutBinding titleBarView,
      @NonNull ScrollWebView webView) {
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
  public static WebViewFilePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WebViewFilePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.web_view_file_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WebViewFilePreviewBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    // Every lookup writes id first, so a break exits with id naming the first absent view, and
    // later views are not searched. For example, if progressView is missing, webView is never
    // looked up and the message names progressView.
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
      // The found view is cast to ScrollWebView on assignment, so a plain WebView at this id
      // throws ClassCastException instead of reaching the null check.
      ScrollWebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      return new WebViewFilePreviewBinding((LinearLayout) rootView, progressTv, progressView,
          binding_titleBarView, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
