/*
 * Fragment base for a paged LoadingRecyclerView list. One of the three initRecycle*View methods
 * sets the layout, decoration, hints and a listener that routes pull-to-refresh to refreshData and
 * scroll-to-end to loadMoreData. Those two methods track the page number and the row count, and
 * build a PageVo for the subclass's loadData. When its data arrives, the subclass ends the spinner
 * through stopLoading, using loadType. An init method must run before loadMoreData, which reads
 * the stored list.
 */
package cn.welnevan.hussars.parent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.welnevan.hussars.R;

import com.welnevan.android.utils.XUtils;
import com.welnevan.rxretrofit.bean.PageVo;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;
import com.welnevan.widget.loadingRecyclerView.decorations.GridDecoration;
import com.welnevan.widget.loadingRecyclerView.decorations.StaggeredGridDecoration;

public abstract class LoadRecycleViewBaseFragment<T>  extends BaseFragment{

    /**
     * The page most recently requested: refreshData resets it to 1, and loadMoreData advances it
     * only when the previous page added rows.
     */
    private int pageNo = 1;
    /**
     * The list's row count when the last load-more was asked for; -1 after a refresh.
     */
    private int rowsAtLoadMore = -1;
    /**
     * The list set up by the last init call; the network-check and load-more paths read it.
     */
    private LoadingRecyclerView currRecyclerView;
    /**
     * Set before each loadData call so the subclass knows, when its response returns, whether to
     * end the refresh or the load-more indicator via stopLoading.
     */
    protected LoadType loadType = LoadType.REFRESH;

    /**
     * Vertical single-column list with a divider drawn from getLineDrawable.
     */
    protected void initRecycleLinearView(LoadingRecyclerView recyclerView) {
        this.currRecyclerView = recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // 添加分割线
        recyclerView.addItemDecoration(recyclerView.getListViewLine(getActivity(), getLineDrawable()));

        recyclerView.setRefreshProgressStyle(21);
        recyclerView.setLoadingMoreProgressStyle(21);

        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);

        recyclerView.getDefaultFootView().setLoadingHint("\u6b63\u5728\u52a0\u8f7d...");
        recyclerView.getDefaultFootView().setNoMoreHint("\u5df2\u5168\u90e8\u52a0\u8f7d");

        // 设置向上加载更多的item个数
        recyclerView.setLimitNumberToCallLoadMore(2);

        // 设置监听回调
        recyclerView.setLoadingListener(new LoadingRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
    }

    /**
     * Subclasses can override this to change the divider. Only the linear setup uses it.
     */
    protected int getLineDrawable() {
        return R.drawable.list_divider;
    }

    /**
     * Vertical grid of spanCount columns. lineSize, spanCount and includeHeadViewNumber go to
     * GridDecoration, so spacing matches the column count.
     */
    protected void initRecycleGridView(LoadingRecyclerView recyclerView, int lineSize, int spanCount, int includeHeadViewNumber) {
        this.currRecyclerView = recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), spanCount, GridLayoutManager.VERTICAL, false));

        recyclerView.addItemDecoration(
                new GridDecoration(
                        lineSize, spanCount, includeHeadViewNumber));

        // 箭头：设置下拉刷新箭头
        recyclerView.setRefreshProgressStyle(21);
        recyclerView.setLoadingMoreProgressStyle(21);
        recyclerView.setArrowImageView(R.drawable.iconfont_down_white_2);

        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);

        recyclerView.getDefaultFootView().setLoadingHint("\u6b63\u5728\u52a0\u8f7d...");
        recyclerView.getDefaultFootView().setNoMoreHint("\u5df2\u5168\u90e8\u52a0\u8f7d");

        // 设置向上加载更多的item个数
        recyclerView.setLimitNumberToCallLoadMore(2);

        // 设置监听回调
        recyclerView.setLoadingListener(new LoadingRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
    }

    protected void initRecycleStaggeredGridView(LoadingRecyclerView recyclerView, int lineSize, int spanCount, int includeHeadViewNumber) {
        this.currRecyclerView = recyclerView;
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to fill
        // gaps after a scroll.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(spanCount, GridLayoutManager.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);

        // With no item animator, items appear without the default change animations.
        currRecyclerView.setItemAnimator(null);
        currRecyclerView.setLayoutManager(layoutManager);

        currRecyclerView.addItemDecoration(
                new StaggeredGridDecoration(
                        lineSize, spanCount, includeHeadViewNumber));

        // 箭头：设置下拉刷新箭头
        recyclerView.setRefreshProgressStyle(21);
        recyclerView.setLoadingMoreProgressStyle(21);
        recyclerView.setArrowImageView(R.drawable.iconfont_down_white_2);

        recyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);

        recyclerView.getDefaultFootView().setLoadingHint("\u6b63\u5728\u52a0\u8f7d...");
        recyclerView.getDefaultFootView().setNoMoreHint("\u5df2\u5168\u90e8\u52a0\u8f7d");

        // 设置向上加载更多的item个数
        recyclerView.setLimitNumberToCallLoadMore(2);

        // 设置监听回调
        recyclerView.setLoadingListener(new LoadingRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refreshData();
            }

            @Override
            public void onLoadMore() {
                loadMoreData();
            }
        });
    }

    /**
     * Ends the indicator that matches loadType: REFRESH ends the pull-down header, and anything
     * else ends the load-more footer. A null list is ignored.
     */
    protected void stopLoading(LoadingRecyclerView recyclerView, LoadType loadType) {
        if (recyclerView == null) {
            return;
        }
        if (loadType == LoadType.REFRESH) {
            recyclerView.refreshComplete();
        } else {
            recyclerView.loadMoreComplete();
        }
    }

    /**
     * Every request uses a page size of 20; only the page number varies.
     */
    private PageVo<T> getInitPageVo(int pageNum) {
        PageVo<T> pageVo = new PageVo<>();
        pageVo.setPageNum(pageNum);
        pageVo.setPageSize(20);
        return pageVo;
    }

    /**
     * When offline, this shows a toast and stops the refresh spinner, leaving the page counters
     * unchanged.
     */
    public void refreshData() {
        if (!XUtils.net().isConnected()) {
            XUtils.toast().show("\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528");
            stopLoading(currRecyclerView, LoadType.REFRESH);
            return;
        }

        loadType = LoadType.REFRESH;
        // Resetting rowsAtLoadMore to -1 means the next load-more always moves to page 2, because
        // an item count is never -1.
        pageNo = 1;
        rowsAtLoadMore = -1;
        loadData(getInitPageVo(pageNo));
    }

    /**
     * When offline, the footer spinner is stopped and the counters are left alone, so a later try
     * asks for the same page.
     */
    void loadMoreData() {
        if (!XUtils.net().isConnected()) {
            XUtils.toast().show("\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528");
            stopLoading(currRecyclerView, LoadType.LOAD_MORE);
            return;
        }

        loadType = LoadType.LOAD_MORE;
        // A page that added no rows to the list (its request failed or came back empty) is asked
        // for again; otherwise the next page is.
        int rows = currRecyclerView.getAdapter() == null ? 0 : currRecyclerView.getAdapter().getItemCount();
        // Worked case: after a refresh, page 1 shows 20 rows, so rows=20 is not -1 and page 2 is
        // asked for, with 20 stored. If page 2 fails, rows stays 20, which equals the stored 20,
        // so page 2 is requested again. If page 2 adds 20 rows, rows=40, and page 3 is requested
        // next.
        if (rows != rowsAtLoadMore) {
            pageNo += 1;
        }
        rowsAtLoadMore = rows;
        loadData(getInitPageVo(pageNo));
    }

    /**
     * Implemented by subclasses to fetch the page described by pageVo and add its rows to the
     * adapter; the new row count steers the next load-more.
     */
    public abstract void loadData(PageVo<T> pageVo);

    /**
     * Tells stopLoading which indicator to end.
     */
    public enum LoadType { // 加载类型
        REFRESH, // 刷新
        LOAD_MORE; // 加载
    }

}
