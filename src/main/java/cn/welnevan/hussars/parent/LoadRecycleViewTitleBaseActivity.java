/*
 * Activity base, under TitleBaseActivity, for a paged LoadingRecyclerView list. One of three
 * initRecycle*View methods sets up the list and wires its refresh and load-more callbacks to
 * refreshData and loadMoreData. These keep a page number and a row count, set loadType, and call
 * the abstract loadData with a 20-row PageVo. Results end the spinner through stopLoading.
 * loadMoreData reads the list stored by the init call, so init must run first.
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
import com.welnevan.widget.loadingRecyclerView.widgets.SmoothScrollLayoutManager;

public abstract class LoadRecycleViewTitleBaseActivity<T> extends TitleBaseActivity {

    /**
     * Last page requested. It starts at 1, returns to 1 on refresh, and goes up by one on
     * load-more only if the list grew.
     */
    private int pageNo = 1;
    /**
     * The list's row count when the last load-more was asked for; -1 after a refresh.
     */
    private int rowsAtLoadMore = -1;
    /**
     * The list passed to the most recent init method; the offline paths and loadMoreData use it.
     */
    private LoadingRecyclerView currRecyclerView;
    /**
     * Updated before every loadData call, so a subclass handling the response can pass it to
     * stopLoading.
     */
    protected LoadType loadType = LoadType.REFRESH;

    /**
     * 初始化列表：线性列表
     */
    protected void initRecycleLinearView(LoadingRecyclerView recyclerView) {
        this.currRecyclerView = recyclerView;
        // Uses SmoothScrollLayoutManager with this activity as context, unlike the plain
        // LinearLayoutManager in the grid-free fragment version.
        recyclerView.setLayoutManager(new SmoothScrollLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // 添加分割线
        recyclerView.addItemDecoration(recyclerView.getListViewLine(this, getLineDrawable()));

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
     * Override to change the divider used by the linear setup; the grid setups ignore it.
     */
    protected int getLineDrawable() {
        return R.drawable.list_divider;
    }

    /**
     * Grid with spanCount columns. GridDecoration receives the same span count along with lineSize
     * and includeHeadViewNumber to lay out spacing.
     */
    protected void initRecycleGridView(LoadingRecyclerView recyclerView, int lineSize, int spanCount, int includeHeadViewNumber) {
        this.currRecyclerView = recyclerView;
        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false));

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
        // This staggered setup keeps the default gap handling and item animator, so items may
        // shift between columns as the list scrolls.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, GridLayoutManager.VERTICAL));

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
     * REFRESH completes the header, and any other type completes the footer. A null list makes
     * this a no-op.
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
     * Builds the request with a fixed page size of 20 and the given page number.
     */
    private PageVo<T> getInitPageVo(int pageNum) {
        PageVo<T> pageVo = new PageVo<>();
        pageVo.setPageNum(pageNum);
        pageVo.setPageSize(20);
        return pageVo;
    }

    /**
     * When offline, this shows a toast and stops the refresh indicator. Otherwise it starts over
     * from page 1.
     */
    protected void refreshData() {
        if (!XUtils.net().isConnected()) {
            XUtils.toast().show("\u5f53\u524d\u7f51\u7edc\u4e0d\u53ef\u7528");
            stopLoading(currRecyclerView, LoadType.REFRESH);
            return;
        }

        loadType = LoadType.REFRESH;
        pageNo = 1;
        // With -1 stored, the first load-more after a refresh always advances, because
        // getItemCount is never negative.
        rowsAtLoadMore = -1;
        loadData(getInitPageVo(pageNo));
    }

    /**
     * When offline, only the footer is stopped, so the next try repeats the same page.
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
        // Example: page 1 gave 20 rows, so with rowsAtLoadMore=-1 the page moves to 2 and 20 is
        // stored. If the list is still 20 at the next load-more, page 2 is retried. If it has
        // become 40, page 3 is requested.
        if (rows != rowsAtLoadMore) {
            pageNo += 1;
        }
        rowsAtLoadMore = rows;
        loadData(getInitPageVo(pageNo));
    }

    /**
     * Subclasses fetch the page in pageVo, append its rows, and end the spinner by calling
     * stopLoading with loadType.
     */
    protected abstract void loadData(PageVo<T> pageVo);

    /**
     * Selects which indicator stopLoading completes.
     */
    public enum LoadType { // 加载类型
        REFRESH, // 刷新
        LOAD_MORE; // 加载
    }
}
