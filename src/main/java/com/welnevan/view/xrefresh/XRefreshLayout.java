/*
 * Wraps one content child with a header and a footer that follow it up and down through
 * translationY. Interception takes a vertical drag past the touch slop when the content cannot
 * scroll further that way; onTouchEvent turns it into offset at half the finger distance, and
 * release on finger-up either snaps back or fixes the offset at one tip height and calls the
 * handler. Offset is shared by moveTo, the animations and release, and state blocks new pulls
 * until refreshComplete returns it to idle.
 */
package com.welnevan.view.xrefresh;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.welnevan.view.xrefresh.listener.RefreshHandler;

/**
 * Pull-to-refresh container around one content child. Pulling down at the top of the content
 * past the header height and letting go calls RefreshHandler.onRefresh; pulling up at its end
 * calls onLoadMore when load-more is enabled (it is off by default). refreshComplete closes it.
 */
public class XRefreshLayout extends FrameLayout {
    /**
     * The offset moves 1 px for every 2 px the finger moves.
     */
    private static final float DRAG_RATE = 2f;
    private static final int STATE_IDLE = 0;
    private static final int STATE_REFRESHING = 1;
    private static final int STATE_LOADING = 2;

    private final TextView headerView;
    private final TextView footerView;
    /**
     * 60dp: the height of each tip view and the pull distance needed to trigger.
     */
    private final int tipHeight;
    private final int touchSlop;
    private boolean refreshEnable = true;
    private boolean loadMoreEnable;
    private RefreshHandler refreshHandler;
    private int state = STATE_IDLE;
    /**
     * Positive offset means the content is pulled down and the header is showing; negative means
     * pulled up with the footer showing.
     */
    private float offset;
    private float downY;
    private float lastY;

    public XRefreshLayout(Context context) {
        this(context, null);
    }

    public XRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        tipHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, getResources().getDisplayMetrics()));
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerView = createTipView(context, Gravity.TOP);
        footerView = createTipView(context, Gravity.BOTTOM);
        // Places the header one tip height above the top and the footer one below the bottom, both
        // out of sight.
        moveTo(0);
    }

    private TextView createTipView(Context context, int gravity) {
        TextView tip = new TextView(context);
        tip.setGravity(Gravity.CENTER);
        tip.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tip.setTextColor(0xFF999999);
        // Both tips are added during construction, so getContent finds the content as the first
        // child that is neither of them.
        addView(tip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, tipHeight, gravity));
        return tip;
    }

    public boolean getRefreshEnable() {
        return refreshEnable;
    }

    public void setRefreshEnable(boolean enable) {
        refreshEnable = enable;
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    public RefreshHandler getRefreshHandler() {
        return refreshHandler;
    }

    public void setRefreshHandler(RefreshHandler handler) {
        refreshHandler = handler;
    }

    /**
     * Serves both refresh and load-more; the completion text is set only on the header, for a
     * refresh.
     */
    public void refreshComplete() {
        if (state == STATE_REFRESHING) {
            headerView.setText("刷新完成");
        }
        state = STATE_IDLE;
        animateTo(0);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                lastY = downY;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // A pull is taken only while idle: downward with refresh on and the content at its
                // top, or upward with load-more on and the content at its end.
                if (state == STATE_IDLE && (dy > touchSlop && refreshEnable && !contentCanScroll(-1)
                        || dy < -touchSlop && loadMoreEnable && !contentCanScroll(1))) {
                    // lastY restarts at the intercept point, so the offset grows from here and
                    // does not jump by the slop distance.
                    lastY = ev.getY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getY();
                // A down that reaches here was not taken by any child; claiming it lets the later
                // moves arrive.
                return refreshEnable || loadMoreEnable;
            case MotionEvent.ACTION_MOVE:
                // While refreshing or loading, drags are swallowed but do not move anything.
                if (state != STATE_IDLE) {
                    return true;
                }
                // Example: from offset 0 a finger moving down 60 px gives offset 30.
                float next = offset + (ev.getY() - lastY) / DRAG_RATE;
                lastY = ev.getY();
                // Disabled directions are clamped away, so the layout can only move the way that
                // is enabled.
                if (!refreshEnable) {
                    next = Math.min(next, 0);
                }
                if (!loadMoreEnable) {
                    next = Math.max(next, 0);
                }
                moveTo(next);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return true;
        }
    }

    private void release() {
        if (state != STATE_IDLE) {
            return;
        }
        // Example: tipHeight 180 px at density 3; releasing at offset 200 starts a refresh and
        // settles at 180, while releasing at 100 snaps back to 0.
        if (offset >= tipHeight) {
            state = STATE_REFRESHING;
            headerView.setText("正在刷新...");
            animateTo(tipHeight);
            if (refreshHandler != null) {
                // The handler is called after the settle animation has started, so it may call
                // refreshComplete right away.
                refreshHandler.onRefresh(this);
            }
        } else if (offset <= -tipHeight) {
            state = STATE_LOADING;
            footerView.setText("正在加载...");
            animateTo(-tipHeight);
            if (refreshHandler != null) {
                refreshHandler.onLoadMore(this);
            }
        } else {
            animateTo(0);
        }
    }

    private boolean contentCanScroll(int direction) {
        View content = getContent();
        // With no content child the layout treats it as unable to scroll, so pulls in either
        // enabled direction are allowed.
        return content != null && content.canScrollVertically(direction);
    }

    private View getContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView && child != footerView) {
                return child;
            }
        }
        return null;
    }

    private void moveTo(float newOffset) {
        offset = newOffset;
        if (state == STATE_IDLE) {
            // The pull texts change only while idle, so the refreshing and loading texts stay
            // until completion.
            headerView.setText(offset >= tipHeight ? "释放立即刷新" : "下拉刷新");
            footerView.setText(offset <= -tipHeight ? "释放立即加载" : "上拉加载更多");
        }
        // At offset equal to tipHeight the header's translation is 0 and it is fully shown; at 0
        // it sits tipHeight above.
        headerView.setTranslationY(offset - tipHeight);
        footerView.setTranslationY(offset + tipHeight);
        View content = getContent();
        if (content != null) {
            content.setTranslationY(offset);
        }
    }

    private void animateTo(float target) {
        // Each animation starts from the current offset and drives every frame through moveTo, so
        // texts and positions follow it.
        ValueAnimator animator = ValueAnimator.ofFloat(offset, target);
        animator.setDuration(250);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((float) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
