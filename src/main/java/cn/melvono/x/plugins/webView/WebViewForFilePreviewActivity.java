/*
 * Shows one web page with a back-arrow title bar and a loading percentage. start packs the title
 * and URL into the intent. onCreate inflates the binding, sets the title and configures the
 * WebView before loading, so the settings and progress handler are in place for the first request.
 * Back walks the page history first, and onDestroy tears the WebView down.
 */
package cn.melvono.x.plugins.webView;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.melvono.x.R;
import cn.melvono.x.databinding.WebViewFilePreviewBinding;
import cn.welnevan.hussars.views.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.welnevan.android.views.TitleBarView;
import com.welnevan.rxretrofit.RxRetrofit;

/**
 * Shows a file through the server's online preview page. Extras: "titleTxt" (the title) and "url"
 * (the preview page to load; it follows the party.server setting as the app's base URLs do).
 */
public class WebViewForFilePreviewActivity extends BaseActivity {

    private WebViewFilePreviewBinding binding;

    public static void start(Context context, String titleTxt, String url) {
        Intent intent = new Intent(context, WebViewForFilePreviewActivity.class);
        intent.putExtra("titleTxt", titleTxt);
        intent.putExtra("url", url);
        // Starting an activity from a context that is not an activity, such as the application
        // context, needs a new task, or startActivity throws.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = WebViewFilePreviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true).init();

        // Title and WebView setup run before the URL check, so a missing URL still leaves a
        // working back button above an empty page.
        initTitle(getIntent().getStringExtra("titleTxt"));
        initWebView();

        String url = getIntent().getStringExtra("url");
        if (url == null || url.isEmpty()) {
            tip("文件地址为空");
            return;
        }
        binding.webView.loadUrl(RxRetrofit.serverUrl(url));
    }

    private void initTitle(String title) {
        TitleBarView titleBarView = binding.titleBarView.getRoot();
        titleBarView.setLeftIcon(R.drawable.back_icon);
        titleBarView.setLeftVisible(View.VISIBLE);
        titleBarView.setLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // A missing title extra shows an empty title instead of passing null to the bar.
        titleBarView.setCenterTxt(title == null ? "" : title);
        titleBarView.setCenterTxtColor(R.color.page_title);
    }

    private void initWebView() {
        WebSettings settings = binding.webView.getSettings();
        // JavaScript and DOM storage are on for the preview page. Wide viewport with overview mode
        // fits the page to the screen width, and pinch zoom works without the on-screen buttons.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setAllowFileAccess(false);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Below 100, the bar and the text show; for example, 42 gives "加载中 42%". At 100,
                // both hide.
                if (newProgress < 100) {
                    binding.progressView.setVisibility(View.VISIBLE);
                    binding.progressTv.setVisibility(View.VISIBLE);
                    binding.progressTv.setText("加载中 " + newProgress + "%");
                } else {
                    binding.progressView.setVisibility(View.GONE);
                    binding.progressTv.setVisibility(View.GONE);
                }
            }
        });
    }

    protected ScrollWebView getRootWebView() {
        // Null until onCreate has set the binding.
        return binding == null ? null : binding.webView;
    }

    @Override
    public void onBackPressed() {
        // Back first steps to the previous page; only with no earlier page does it close the
        // screen.
        if (binding != null && binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (binding != null) {
            ScrollWebView webView = binding.webView;
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
        }
        super.onDestroy();
    }
}
