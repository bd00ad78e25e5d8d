/*
 * Pull-down header whose inner container height is driven by onMove while the finger drags and by
 * a 300 ms animation afterwards. setState moves through normal, release-to-refresh, refreshing and
 * done, and updates the arrow, progress bar, status text and optional last-refresh time.
 * releaseAction starts a refresh once the container has been pulled past its measured full height,
 * and refreshComplete shows the done state for 200 ms before collapsing back to normal.
 */
package com.welnevan.widget.loadingRecyclerView.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.open.party.cloud.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Pull-down header of LoadingRecyclerView. Its visible height follows the finger; released past
 * its full height it enters the refreshing state until refreshComplete.
 */
public class ArrowRefreshHeader extends LinearLayout {
    public static final int STATE_NORMAL = 0;
    public static final int STATE_RELEASE_TO_REFRESH = 1;
    public static final int STATE_REFRESHING = 2;
    public static final int STATE_DONE = 3;

    /**
     * The inner view whose layout height is the visible part of the header.
     */
    private final View container;
    private final ImageView arrowImageView;
    private final ProgressBar progressBar;
    private final TextView statusTextView;
    private final TextView timeTextView;
    /**
     * The container's full natural height; it is the threshold for release-to-refresh and the
     * height held while refreshing.
     */
    private final int measuredHeight;

    /**
     * Starts at -1 so the equality check does not skip the constructor's setState(STATE_NORMAL).
     */
    private int state = -1;
    private boolean refreshTimeVisible;
    /**
     * Milliseconds of the last refreshComplete; 0 means there has been none yet and keeps the time
     * hidden.
     */
    private long lastRefreshTime;

    public ArrowRefreshHeader(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM);
        setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        container = LayoutInflater.from(context).inflate(R.layout.loading_recycler_view_header, this, false);
        arrowImageView = container.findViewById(R.id.loadingHeaderArrow);
        progressBar = container.findViewById(R.id.loadingHeaderProgress);
        statusTextView = container.findViewById(R.id.loadingHeaderStatus);
        timeTextView = container.findViewById(R.id.loadingHeaderTime);

        // Measured unconstrained before any layout to get the full height to reach. The container
        // is then added at height 0, so the header starts hidden.
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        container.measure(unspecified, unspecified);
        measuredHeight = container.getMeasuredHeight();
        addView(container, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        setState(STATE_NORMAL);
    }

    public void setArrowImageView(int resId) {
        arrowImageView.setImageResource(resId);
    }

    public void setRefreshTimeVisible(boolean visible) {
        refreshTimeVisible = visible;
        updateTime();
    }

    public int getState() {
        return state;
    }

    public int getVisibleHeight() {
        return container.getLayoutParams().height;
    }

    public void onMove(float delta) {
        // Downward moves open a hidden header; once it is shown, moves in either direction resize
        // it, clamped at 0. Example with measuredHeight 120: a height of 130 selects
        // release-to-refresh and 110 selects normal. The refreshing and done states are left as
        // they are.
        if (getVisibleHeight() > 0 || delta > 0) {
            setVisibleHeight((int) (getVisibleHeight() + delta));
            if (state <= STATE_RELEASE_TO_REFRESH) {
                setState(getVisibleHeight() > measuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /**
     * Called when the finger lifts; returns true when this release starts a refresh.
     */
    public boolean releaseAction() {
        boolean startRefresh = false;
        // A release during refreshing or done starts nothing. The header snaps back to full height
        // while refreshing and collapses otherwise.
        if (getVisibleHeight() > measuredHeight && state < STATE_REFRESHING) {
            setState(STATE_REFRESHING);
            startRefresh = true;
        }
        smoothScrollTo(state == STATE_REFRESHING ? measuredHeight : 0);
        return startRefresh;
    }

    public void refreshComplete() {
        lastRefreshTime = System.currentTimeMillis();
        setState(STATE_DONE);
        // The done text stays for 200 ms before the header collapses and returns to normal.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0);
                setState(STATE_NORMAL);
            }
        }, 200);
    }

    private void setState(int newState) {
        // Skipping a repeated state avoids rewriting the views on every move event.
        if (newState == state) {
            return;
        }
        state = newState;
        // The arrow shows only in the normal and release states, turned 180 degrees when a release
        // would refresh; the progress bar shows only while refreshing.
        arrowImageView.setVisibility(newState <= STATE_RELEASE_TO_REFRESH ? VISIBLE : INVISIBLE);
        arrowImageView.setRotation(newState == STATE_RELEASE_TO_REFRESH ? 180 : 0);
        progressBar.setVisibility(newState == STATE_REFRESHING ? VISIBLE : GONE);
        switch (newState) {
            case STATE_RELEASE_TO_REFRESH:
                statusTextView.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                statusTextView.setText("正在刷新...");
                break;
            case STATE_DONE:
                statusTextView.setText("刷新完成");
                break;
            default:
                statusTextView.setText("下拉刷新");
                break;
        }
        updateTime();
    }

    private void updateTime() {
        // The time shows only if enabled and only after a refresh has finished at least once; it
        // is formatted as month-day hour:minute.
        boolean show = refreshTimeVisible && lastRefreshTime > 0;
        timeTextView.setVisibility(show ? VISIBLE : GONE);
        if (show) {
            timeTextView.setText("上次更新：" + new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(lastRefreshTime)));
        }
    }

    private void setVisibleHeight(int height) {
        ViewGroup.LayoutParams params = container.getLayoutParams();
        params.height = Math.max(0, height);
        container.setLayoutParams(params);
    }

    private void smoothScrollTo(int destHeight) {
        // Animates from the current height to the target, setting the height on each frame.
        ValueAnimator animator = ValueAnimator.ofInt(getVisibleHeight(), destHeight);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setVisibleHeight((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }
}
