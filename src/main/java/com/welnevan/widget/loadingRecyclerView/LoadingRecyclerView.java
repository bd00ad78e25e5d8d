/*
 * Wraps a RecyclerView so the caller's adapter sits inside a ConcatAdapter between a fixed-views
 * adapter for the pull-down header plus added header views and a second fixed-views adapter for
 * the load-more footer. While the list is at its top, touch handling feeds finger movement to the
 * ArrowRefreshHeader, and it asks the LoadingListener for a refresh when a release starts one.
 * Scroll callbacks start a load-more near the end of the list. The isLoadingData and isNoMore
 * flags are shared state that the caller clears again through refreshComplete, loadMoreComplete or
 * setNoMore, so each load-more request waits for one of those calls before another can start.
 */
package com.welnevan.widget.loadingRecyclerView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.welnevan.widget.loadingRecyclerView.widgets.ArrowRefreshHeader;
import com.welnevan.widget.loadingRecyclerView.widgets.LoadingMoreFooter;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView with a pull-down refresh header, added header views and a load-more footer.
 * The adapter given to setAdapter is shown between the headers and the footer.
 */
public class LoadingRecyclerView extends RecyclerView {

    /**
     * Receives onRefresh when a release of the pull-down header starts a refresh, and onLoadMore
     * when scrolling reaches the end of the list; both are called from this view's touch and
     * scroll handlers.
     */
    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Divides finger travel before it reaches the header: a 90 px drag grows the header by 30 px.
     */
    private static final float DRAG_RATE = 3;

    private final ArrowRefreshHeader refreshHeader;
    private final LoadingMoreFooter footView;
    /**
     * Index 0 is always the refresh header, and views from addHeaderView follow it in order. The
     * header adapter reads this list directly, so an addition shows up after its insert
     * notification.
     */
    private final List<View> headerViews = new ArrayList<>();
    private final FixedViewsAdapter headerAdapter;
    /**
     * The caller's adapter, kept so positions can be split into header, content and footer ranges;
     * it is null before setAdapter and after setAdapter(null).
     */
    private Adapter<?> contentAdapter;

    private LoadingListener loadingListener;
    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    /**
     * True from the moment onLoadMore is requested until loadMoreComplete or setNoMore, and blocks
     * further load-more requests.
     */
    private boolean isLoadingData;
    private boolean isNoMore;
    /**
     * How many items before the last one the last visible position may be and still trigger
     * load-more.
     */
    private int limitNumberToCallLoadMore = 1;
    /**
     * Raw Y of the previous touch event, or -1 when no gesture is being tracked.
     */
    private float lastY = -1;

    public LoadingRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public LoadingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeader = new ArrowRefreshHeader(context);
        footView = new LoadingMoreFooter(context);
        headerViews.add(refreshHeader);
        headerAdapter = new FixedViewsAdapter(headerViews);
    }

    public void setLoadingListener(LoadingListener listener) {
        loadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadingMoreEnabled(boolean enabled) {
        loadingMoreEnabled = enabled;
        // Disabling also hides the footer, since STATE_COMPLETE makes it GONE.
        if (!enabled) {
            footView.setState(LoadingMoreFooter.STATE_COMPLETE);
        }
    }

    public boolean isLoadingMoreEnabled() {
        return loadingMoreEnabled;
    }

    public void setNoMore(boolean noMore) {
        // Clearing the loading flag lets checkLoadMore run again once more data is possible.
        isLoadingData = false;
        isNoMore = noMore;
        footView.setState(noMore ? LoadingMoreFooter.STATE_NO_MORE : LoadingMoreFooter.STATE_COMPLETE);
    }

    public boolean isNoMore() {
        return isNoMore;
    }

    public void setLimitNumberToCallLoadMore(int limit) {
        limitNumberToCallLoadMore = limit;
    }

    public void refreshComplete() {
        refreshHeader.refreshComplete();
        // Finishing a refresh also clears the no-more flag and hides the footer, so a reloaded
        // list can page again.
        setNoMore(false);
    }

    public void loadMoreComplete() {
        isLoadingData = false;
        footView.setState(LoadingMoreFooter.STATE_COMPLETE);
    }

    public void addHeaderView(View view) {
        headerViews.add(view);
        // The new view's index in the list is also its position in the header adapter.
        headerAdapter.notifyItemInserted(headerViews.size() - 1);
    }

    // Every style shows the system progress bar.
    public void setRefreshProgressStyle(int style) {
    }

    // Every style shows the system progress bar.
    public void setLoadingMoreProgressStyle(int style) {
    }

    public void setArrowImageView(int resId) {
        refreshHeader.setArrowImageView(resId);
    }

    public ArrowRefreshHeader getDefaultRefreshHeaderView() {
        return refreshHeader;
    }

    public LoadingMoreFooter getDefaultFootView() {
        return footView;
    }

    public ItemDecoration getListViewLine(Context context, int drawableId) {
        return new ListLineDecoration(ContextCompat.getDrawable(context, drawableId));
    }

    public int getHeadersCount() {
        return headerViews.size();
    }

    /**
     * True when the adapter position holds an item of the adapter given to setAdapter.
     */
    public boolean isContentPosition(int position) {
        // With the refresh header plus one added view (2 headers) and 5 content items, positions 2
        // to 6 are content, 0 and 1 are headers and 7 is the footer; NO_POSITION (-1) is never
        // content.
        return contentAdapter != null && position >= headerViews.size()
                && position < headerViews.size() + contentAdapter.getItemCount();
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // Stored before the early return, so isContentPosition also reflects a null adapter.
        contentAdapter = adapter;
        if (adapter == null) {
            super.setAdapter(null);
            return;
        }
        // Each call builds a new footer adapter around the same footer view, while headerAdapter
        // is reused.
        List<View> footers = new ArrayList<>();
        footers.add(footView);
        // ConcatAdapter isolates view types by default, so the per-position view types of the
        // fixed-views adapters cannot collide with the content adapter's types.
        super.setAdapter(new ConcatAdapter(headerAdapter, adapter, new FixedViewsAdapter(footers)));
    }

    @Override
    public void setLayoutManager(@Nullable LayoutManager layout) {
        super.setLayoutManager(layout);
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            // Content items take one span, and headers and footer take the whole row: with 3
            // spans, a header returns 3.
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isContentPosition(position) ? 1 : grid.getSpanCount();
                }
            });
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Seeds lastY when no earlier event set it, so the first delta of the gesture is zero.
        if (lastY == -1) {
            lastY = e.getRawY();
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                // Only pulls while the header is attached move it, and onMove ignores upward moves
                // while the header is hidden.
                if (pullRefreshEnabled && isOnTop()) {
                    refreshHeader.onMove(deltaY / DRAG_RATE);
                    if (refreshHeader.getVisibleHeight() > 0
                            && refreshHeader.getState() < ArrowRefreshHeader.STATE_REFRESHING) {
                        // While the header is partly shown and not yet refreshing, returning
                        // without calling super keeps the list from scrolling under the pull.
                        return false;
                    }
                }
                break;
            default:
                // Up, cancel and every other action end tracking. releaseAction decides whether
                // the pull went far enough, and the listener is told only when it starts a
                // refresh.
                lastY = -1;
                if (pullRefreshEnabled && isOnTop() && refreshHeader.releaseAction() && loadingListener != null) {
                    loadingListener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(e);
    }

    private boolean isOnTop() {
        // Treats the list as at its top while the refresh header row is attached to the
        // RecyclerView as a child.
        return refreshHeader.getParent() != null;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        // Checking on idle covers lists that stop near the end without a further downward scroll.
        if (state == SCROLL_STATE_IDLE) {
            checkLoadMore();
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        // Only scrolling toward the end (dy > 0) can reach the load-more threshold.
        if (dy > 0) {
            checkLoadMore();
        }
    }

    /**
     * Starts a load-more once the last visible item is within limitNumberToCallLoadMore of the
     * end of a list that does not fit on screen.
     */
    private void checkLoadMore() {
        // No request is made while one is pending, while paging is off or finished, or while a
        // refresh runs.
        if (loadingListener == null || isLoadingData || !loadingMoreEnabled || isNoMore
                || refreshHeader.getState() == ArrowRefreshHeader.STATE_REFRESHING) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager == null || layoutManager.getChildCount() == 0) {
            return;
        }
        // The counts include the headers and footer, since the layout manager sees the
        // ConcatAdapter.
        int total = layoutManager.getItemCount();
        // A list that fits on screen never pages. Example with one header, 18 content items and
        // the footer: total is 20, and with the default limit of 1 the request fires once the last
        // visible position reaches 18, the last content item.
        if (total <= layoutManager.getChildCount()
                || lastVisiblePosition(layoutManager) < total - 1 - limitNumberToCallLoadMore) {
            return;
        }
        // Set before calling the listener so that scroll callbacks during the load cannot request
        // again.
        isLoadingData = true;
        footView.setState(LoadingMoreFooter.STATE_LOADING);
        loadingListener.onLoadMore();
    }

    private int lastVisiblePosition(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }
        if (layoutManager instanceof StaggeredGridLayoutManager) {
            int last = -1;
            // One position comes back per span; the largest is the last visible item.
            for (int position : ((StaggeredGridLayoutManager) layoutManager).findLastVisibleItemPositions(null)) {
                last = Math.max(last, position);
            }
            return last;
        }
        // Other layout managers get -1, which passes the threshold only when
        // limitNumberToCallLoadMore is at least total.
        return -1;
    }

    /**
     * Adapter for views that exist once each: the headers or the footer. Each view has its own
     * view type, so its holder is never bound to another view.
     */
    private static class FixedViewsAdapter extends Adapter<ViewHolder> {
        /**
         * Held by reference, so views added to the list later are served once the adapter is
         * notified.
         */
        private final List<View> views;

        FixedViewsAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getItemViewType(int position) {
            // The view type equals the position, so onCreateViewHolder can find the view by its
            // type and each holder stays tied to one view.
            return position;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = views.get(viewType);
            // In a staggered grid the view gets full-span params so header and footer cover every
            // column; its existing height, or wrap_content, is kept.
            if (((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                StaggeredGridLayoutManager.LayoutParams fullSpan = new StaggeredGridLayoutManager.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        params == null ? ViewGroup.LayoutParams.WRAP_CONTENT : params.height);
                fullSpan.setFullSpan(true);
                view.setLayoutParams(fullSpan);
            }
            return new ViewHolder(view) {
            };
        }

        /**
         * Nothing is bound, because each view already is its own content.
         */
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return views.size();
        }
    }

    /**
     * Draws the divider under each item of the content adapter, not under headers or footer.
     */
    private class ListLineDecoration extends ItemDecoration {
        private final Drawable divider;

        ListLineDecoration(Drawable divider) {
            this.divider = divider;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull State state) {
            // Reserves the divider's height below content items only; other rows get no offset.
            if (divider != null && isContentPosition(parent.getChildAdapterPosition(view))) {
                outRect.set(0, 0, 0, divider.getIntrinsicHeight());
            } else {
                outRect.set(0, 0, 0, 0);
            }
        }

        @Override
        public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
            if (divider == null) {
                return;
            }
            int left = parent.getPaddingLeft();
            int right = parent.getWidth() - parent.getPaddingRight();
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                if (!isContentPosition(parent.getChildAdapterPosition(child))) {
                    continue;
                }
                // The bottom margin and translationY place the divider right under the item, even
                // while an animation moves it.
                int top = child.getBottom() + ((LayoutParams) child.getLayoutParams()).bottomMargin
                        + Math.round(child.getTranslationY());
                divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
                divider.draw(c);
            }
        }
    }
}
