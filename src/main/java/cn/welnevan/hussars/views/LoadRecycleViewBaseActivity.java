/*
 * Base for title-bar activities that show a paged list in a LoadingRecyclerView. A subclass calls
 * one of three init methods to pick a linear, grid or staggered layout; each stores the view and
 * routes pull-to-refresh to refreshData and load-more to loadMoreData. Both check the network, set
 * loadType, work out the page number and pass a 20-row PageVo to the subclass's loadData.
 * stopLoading ends the header or footer animation for the given type. An init method must run
 * before a load-more, since loadMoreData reads this view's adapter.
 */
package cn.welnevan.hussars.views;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.welnevan.hussars.R;
import cn.welnevan.hussars.parent.TitleBaseActivity;

import com.welnevan.android.utils.XUtils;
import com.welnevan.rxretrofit.bean.PageVo;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;
import com.welnevan.widget.loadingRecyclerView.decorations.GridDecoration;
import com.welnevan.widget.loadingRecyclerView.decorations.StaggeredGridDecoration;
import com.welnevan.widget.loadingRecyclerView.widgets.SmoothScrollLayoutManager;

public abstract class LoadRecycleViewBaseActivity<T> extends TitleBaseActivity {
    /**
     * Set by whichever init method ran last; refreshData passes it to stopLoading and loadMoreData
     * reads its adapter.
     */
    private LoadingRecyclerView currRecyclerView;

    /**
     * Page numbers start at 1; refresh resets to 1 and a load-more adds one once the page before
     * it added rows.
     */
    private int pageNo = 1;
    /**
     * The list's row count when the last load-more was asked for; -1 after a refresh.
     */
    private int rowsAtLoadMore = -1;

    // 加载类型
    public enum LoadType {
        REFRESH, LOAD_MORE
    }

    /**
     * Set before each refresh or load-more that passes the network check, so loadData and its
     * callbacks can tell which kind of request they serve.
     */
    protected LoadType loadType = LoadType.REFRESH;//默认刷新

    // ________________________________________________________________________________________________________________________
    protected void initRecycleLinearView(LoadingRecyclerView recyclerView) {
        currRecyclerView = recyclerView;
        currRecyclerView.setLayoutManager(new SmoothScrollLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The divider comes from getLineDrawable, which subclasses may override.
        currRecyclerView.addItemDecoration(recyclerView.getListViewLine(this, getLineDrawable()));
        //刷新样式
        currRecyclerView.setRefreshProgressStyle(21);
        //加载动画
        currRecyclerView.setLoadingMoreProgressStyle(21);
        //显示刷新时间
        currRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        //加载动画
        currRecyclerView.getDefaultFootView().setLoadingHint("正在加载...");
        //加载完毕
        currRecyclerView.getDefaultFootView().setNoMoreHint("已全部加载");
        //触发加载更多的剩余条数
        currRecyclerView.setLimitNumberToCallLoadMore(2);
        //监听上拉、下拉
        currRecyclerView.setLoadingListener(new LoadingRecyclerView.LoadingListener() {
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

    protected int getLineDrawable() {
        // Default divider, used only by initRecycleLinearView.
        return R.drawable.list_divider;
    }

    protected void initRecycleGridView(LoadingRecyclerView recyclerView, final int spacing, final int spanCount, final int includeEdge) {
        currRecyclerView = recyclerView;
        // Grid with spanCount columns; spacing, spanCount and includeEdge go unchanged to
        // GridDecoration.
        currRecyclerView.setLayoutManager(new GridLayoutManager(this, spanCount, GridLayoutManager.VERTICAL, false));

        currRecyclerView.addItemDecoration(new GridDecoration(spacing, spanCount, includeEdge));
        //刷新样式
        currRecyclerView.setRefreshProgressStyle(21);
        //加载动画
        currRecyclerView.setLoadingMoreProgressStyle(21);
        //下来图标
        currRecyclerView.setArrowImageView(R.drawable.iconfont_down_white_2);
        //显示刷新时间
        currRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        //加载动画
        currRecyclerView.getDefaultFootView().setLoadingHint("正在加载...");
        //加载完毕
        currRecyclerView.getDefaultFootView().setNoMoreHint("已全部加载");
        //触发加载更多的剩余条数
        currRecyclerView.setLimitNumberToCallLoadMore(2);

        currRecyclerView.setLoadingListener(new LoadingRecyclerView.LoadingListener() {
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
     * 配置瀑布流列表
     * @param recyclerView
     * @param spacing
     * @param spanCount
     * @param includeEdge
     */
    protected void initRecycleStaggeredGridView(LoadingRecyclerView recyclerView, int spacing, int spanCount, int includeEdge){
        currRecyclerView = recyclerView;
        // Staggered columns of uneven height, spanCount wide; the same three values go to
        // StaggeredGridDecoration.
        currRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.VERTICAL));

        currRecyclerView.addItemDecoration(new StaggeredGridDecoration(spacing, spanCount, includeEdge));
        //刷新样式
        currRecyclerView.setRefreshProgressStyle(21);
        //加载动画
        currRecyclerView.setLoadingMoreProgressStyle(21);
        //下来图标
        currRecyclerView.setArrowImageView(R.drawable.iconfont_down_white_2);
        //显示刷新时间
        currRecyclerView.getDefaultRefreshHeaderView().setRefreshTimeVisible(true);
        //加载动画
        currRecyclerView.getDefaultFootView().setLoadingHint("正在加载...");
        //加载完毕
        currRecyclerView.getDefaultFootView().setNoMoreHint("已全部加载");
        //触发加载更多的剩余条数
        currRecyclerView.setLimitNumberToCallLoadMore(2);

        currRecyclerView.setLoadingListener(new LoadingRecyclerView.LoadingListener() {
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

    // ________________________________________________________________________________________________________________________

    /**
     * 停止加载动画
     *
     * @param loadingRecyclerView
     * @param type
     */
    protected void stopLoading(LoadingRecyclerView loadingRecyclerView, LoadType type) {
        // Does nothing when no init method has set a list yet.
        if (loadingRecyclerView == null) return;

        // Any type other than REFRESH, including null, ends the load-more footer.
        if (type == LoadType.REFRESH) {
            loadingRecyclerView.refreshComplete();
        } else {
            loadingRecyclerView.loadMoreComplete();
        }
    }

    private PageVo<T> getInitPageVo(int pageNo) {
        // 请求参数
        final PageVo<T> pageVo = new PageVo<>();
        pageVo.setPageNum(pageNo);
        // Page size is fixed at 20 rows; only the page number varies between requests.
        pageVo.setPageSize(20);
        return pageVo;
    }

    /**
     * 刷新
     */
    protected void refreshData() {
        // When offline the pull animation is stopped, and pageNo, rowsAtLoadMore and loadType keep
        // their values.
        if (!XUtils.net().isConnected()) {
            XUtils.toast().show("当前网络不可用");
            stopLoading(currRecyclerView, LoadType.REFRESH);
            return;
        }

        loadType = LoadType.REFRESH;
        pageNo = 1;
        // -1 never equals a row count, so the first load-more after a refresh always advances the
        // page.
        rowsAtLoadMore = -1;
        loadData(getInitPageVo(pageNo));
    }

    // 加载更多
    void loadMoreData() {
        if (!XUtils.net().isConnected()) {
            XUtils.toast().show("当前网络不可用");
            stopLoading(currRecyclerView, LoadType.LOAD_MORE);
            return;
        }

        loadType = LoadType.LOAD_MORE;
        // A page that added no rows to the list (its request failed or came back empty) is asked
        // for again; otherwise the next page is.
        int rows = currRecyclerView.getAdapter() == null ? 0 : currRecyclerView.getAdapter().getItemCount();
        // Example: after a refresh, page 1 fills 20 rows; the load-more sees 20 ≠ -1 and asks for
        // page 2. If page 2 fails, the next load-more sees 20 again, equal to rowsAtLoadMore, and
        // asks for page 2 again; once it adds rows, 40 differs and page 3 follows. A missing
        // adapter counts as 0 rows.
        if (rows != rowsAtLoadMore) {
            pageNo++;
        }
        rowsAtLoadMore = rows;
        loadData(getInitPageVo(pageNo));
    }

    /**
     * Implemented by the subclass to fetch the page in pageVo; it is called right after loadType
     * and pageNo are set.
     */
    protected abstract void loadData(PageVo<T> pageVo);
}
