package com.welnevan.view.xrefresh.listener;

import com.welnevan.view.xrefresh.XRefreshLayout;

/**
 * Callbacks of XRefreshLayout: a pull down asks for a refresh, a pull up for more.
 */
public interface RefreshHandler {
    /**
     * Called once for each release past the header; the layout stays refreshing until
     * refreshComplete.
     */
    void onRefresh(XRefreshLayout refresh);

    /**
     * Called once for each release past the footer; the layout stays loading until
     * refreshComplete.
     */
    void onLoadMore(XRefreshLayout refresh);
}
