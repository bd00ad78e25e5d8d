/*
 * Builds its own ViewPager with a bottom bar of title and indicator dots, fills it from the pages
 * and holder given to setPages, and loops and auto-plays it. The setters only store values;
 * nothing shows until start sets the adapter, jumps to the first real page, builds the bar and
 * posts the play task. With two or more pages, adapter positions are one ahead of real positions,
 * and toRealPosition maps between them for the dots, the holder and clicks. A touch or detaching
 * pauses auto-play, and releasing or reattaching resumes it, but only after start has run.
 */
package com.welnevan.banner.nice;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.welnevan.banner.nice.holder.BannerViewHolder;
import com.welnevan.banner.nice.listener.OnBannerClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Auto-playing, endlessly looping image pager. With more than one page the adapter holds a copy of
 * the last page before the first and of the first after the last, and jumps over them when idle.
 */
public class Banner extends FrameLayout {

    /**
     * Style 1 shows only the dots and style 5 adds the title; any other value shows neither.
     */
    private static final int STYLE_CIRCLE_INDICATOR = 1;
    private static final int STYLE_CIRCLE_INDICATOR_TITLE_INSIDE = 5;

    private final ViewPager viewPager;
    private final LinearLayout bottomBar;
    private final TextView titleTv;
    private final LinearLayout indicatorLayout;

    /**
     * Copied in setPages, so later changes to the caller's list do not reach the banner; holders
     * and click listeners receive items from this copy.
     */
    private List<Object> pages = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    private BannerViewHolder<Object> holder;
    private OnBannerClickListener listener;
    private int bannerStyle = STYLE_CIRCLE_INDICATOR;
    private Transformer transformer = Transformer.Default;
    /**
     * Milliseconds between automatic page moves, and also the wait before the first move.
     */
    private int delayTime = 2000;
    private boolean autoPlay = true;
    /**
     * Set only by start, so attaching to a window or touching before start never begins auto-play.
     */
    private boolean started = false;

    private final Runnable playTask = new Runnable() {
        @Override
        public void run() {
            // Each run moves one adapter position forward and posts itself again. From the last
            // real page this lands on the copy of the first page, and the idle handler below swaps
            // in the real first page. With 3 pages the adapter holds 5 positions: real pages at 1
            // to 3, the copy of the last at 0 and the copy of the first at 4.
            if (pages.size() > 1) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        bottomBar = new LinearLayout(context);
        bottomBar.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.setGravity(Gravity.CENTER_VERTICAL);
        bottomBar.setPadding(dp(10), dp(6), dp(10), dp(6));
        addView(bottomBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        titleTv = new TextView(context);
        titleTv.setTextColor(Color.WHITE);
        titleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleTv.setSingleLine(true);
        titleTv.setEllipsize(TextUtils.TruncateAt.END);
        bottomBar.addView(titleTv, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));

        indicatorLayout = new LinearLayout(context);
        indicatorLayout.setOrientation(LinearLayout.HORIZONTAL);
        bottomBar.addView(indicatorLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps to the real index before updating the dots and title, so a copy lights the
                // same dot as the page it copies.
                showPosition(toRealPosition(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                int count = pages.size();
                // The jump waits for IDLE, so the swap happens only after the slide has settled;
                // with one page or none there are no copies to jump over.
                if (state != ViewPager.SCROLL_STATE_IDLE || count <= 1) {
                    return;
                }
                int current = viewPager.getCurrentItem();
                // With 3 pages, settling on 0 (the copy of page 3) jumps to 3, and settling on 4
                // (the copy of page 1) jumps to 1. Both jumps skip the animation, so the swap is
                // not seen.
                if (current == 0) {
                    viewPager.setCurrentItem(count, false);
                } else if (current == count + 1) {
                    viewPager.setCurrentItem(1, false);
                }
            }
        });
    }

    public Banner setBannerTitles(List<String> titles) {
        // Copied; a null list means no titles.
        this.titles = titles == null ? new ArrayList<String>() : new ArrayList<>(titles);
        return this;
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    /**
     * The holder makes the view of each page from the page's item; items and holder must match.
     */
    @SuppressWarnings("unchecked")
    public Banner setPages(List<?> pages, BannerViewHolder<?> holder) {
        this.pages = pages == null ? new ArrayList<>() : new ArrayList<Object>(pages);
        this.holder = (BannerViewHolder<Object>) holder;
        return this;
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner setBannerAnimation(Transformer transformer) {
        this.transformer = transformer;
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    public Banner start() {
        // Removes any pending play task first, so calling start again does not leave two loops
        // running.
        stopAutoPlay();
        viewPager.setPageTransformer(true, transformer.pageTransformer);
        viewPager.setAdapter(new BannerPagerAdapter());
        // Position 1 is the first real page when the copies exist; a single page sits alone at 0.
        viewPager.setCurrentItem(pages.size() > 1 ? 1 : 0, false);
        initBottomBar();
        // Runs after initBottomBar because the dots it colours are created there; it also sets the
        // first title.
        showPosition(0);
        started = true;
        startAutoPlay();
        return this;
    }

    private void initBottomBar() {
        boolean showIndicator = bannerStyle == STYLE_CIRCLE_INDICATOR || bannerStyle == STYLE_CIRCLE_INDICATOR_TITLE_INSIDE;
        // The title shows only in style 5 and only when titles were given; otherwise the dots are
        // centred in a transparent bar.
        boolean showTitle = bannerStyle == STYLE_CIRCLE_INDICATOR_TITLE_INSIDE && !titles.isEmpty();

        indicatorLayout.removeAllViews();
        // A single page gets no dots.
        if (showIndicator && pages.size() > 1) {
            for (int i = 0; i < pages.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                indicatorLayout.addView(dot, params);
            }
        }
        titleTv.setVisibility(showTitle ? View.VISIBLE : View.GONE);
        bottomBar.setGravity(showTitle ? Gravity.CENTER_VERTICAL : Gravity.CENTER);
        // A translucent black band sits behind the white title only while the title shows.
        bottomBar.setBackgroundColor(showTitle ? 0x44000000 : Color.TRANSPARENT);
    }

    private void showPosition(int realPosition) {
        for (int i = 0; i < indicatorLayout.getChildCount(); i++) {
            // Each dot gets a new oval drawable on every call: white for the current page,
            // translucent white for the others.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            drawable.setColor(i == realPosition ? Color.WHITE : 0x88FFFFFF);
            indicatorLayout.getChildAt(i).setBackground(drawable);
        }
        // There may be fewer titles than pages; a page without a title leaves the previous text in
        // place.
        if (realPosition < titles.size()) {
            titleTv.setText(titles.get(realPosition));
        }
    }

    private int toRealPosition(int position) {
        int count = pages.size();
        if (count <= 1) {
            return 0;
        }
        // With 3 pages, adapter position 0 gives 2 (the last page), 1 gives 0, 3 gives 2 and 4
        // gives 0. Adding count before the modulo keeps position 0 from giving -1.
        return (position - 1 + count) % count;
    }

    private void startAutoPlay() {
        removeCallbacks(playTask);
        // Only a started banner with auto-play on and more than one page schedules the task; the
        // removeCallbacks before it keeps at most one task pending.
        if (started && autoPlay && pages.size() > 1) {
            postDelayed(playTask, delayTime);
        }
    }

    private void stopAutoPlay() {
        removeCallbacks(playTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // A finger down pauses auto-play so a page move cannot happen under a drag; up or cancel
        // restarts the full delay.
        if (action == MotionEvent.ACTION_DOWN) {
            stopAutoPlay();
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            startAutoPlay();
        }
        // The event is still passed on, so the ViewPager receives swipes and the pages receive
        // clicks.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes auto-play on reattach; before start, the started flag keeps this from doing
        // anything.
        startAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the task on detach stops it from paging a view that is no longer in a window.
        stopAutoPlay();
        super.onDetachedFromWindow();
    }

    /**
     * Without an exact height (wrap_content) the banner takes 9/16 of its width.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // A width of 1080 px gives a height of 9720 / 16, which integer division makes 607.
            int height = MeasureSpec.getSize(widthMeasureSpec) * 9 / 16;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            // Two extra positions for the copies; with 0 or 1 page there are no copies and no
            // looping.
            return pages.size() > 1 ? pages.size() + 2 : pages.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            final int realPosition = toRealPosition(position);
            // A copy gets its own view from the holder, built from the same item as the page it
            // copies.
            View view = holder.createView(getContext(), realPosition, pages.get(realPosition));
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Reports the real index into the banner's own copy of the pages, so a tap
                        // on a copy reports the page it copies.
                        listener.onBannerClick(pages, realPosition);
                    }
                }
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // The object from instantiateItem is the view itself, which is what isViewFromObject
            // compares.
            container.removeView((View) object);
        }
    }
}
