/*
 * WebView that sorts each scroll change into reaching the bottom, being at the top, or scrolling
 * in between. It reports the result to a single optional listener.
 */
package cn.melvono.x.plugins.webView;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class ScrollWebView extends WebView {

    private OnScrollEventListener scrollChangeListener;

    public ScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // With no listener set, only the default WebView scroll handling runs.
        if (scrollChangeListener == null) {
            return;
        }

        // Scaled content height is compared with viewport height plus scroll offset, within one
        // pixel: content 1000 at scale 2.0 gives 2000, and a height of 1500 with scrollY 500 gives
        // 2000, so it counts as the bottom. Because this check comes first, a page shorter than
        // the view at scrollY 0 reports bottom, not top.
        if (Math.abs(getContentHeight() * getScale() - (getHeight() + getScrollY())) < 1) {
            // 底部
            scrollChangeListener.onPageBottom(l, t, oldl, oldt);

        } else if (getScrollY() == 0) {
            // 顶部
            scrollChangeListener.onPageTop(l, t, oldl, oldt);

        } else {
            // 滑动中
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    public void setOnScrollEventListener(OnScrollEventListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    public interface OnScrollEventListener {

        void onPageTop(int l, int t, int oldl, int oldt);
        void onPageBottom(int l, int t, int oldl, int oldt);
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }
}
