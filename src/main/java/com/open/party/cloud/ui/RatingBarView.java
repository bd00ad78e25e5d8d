/*
 * Builds a horizontal row of star image views in code and keeps their look in step with one count.
 * The constructor adds STAR_NUM children, each with a click handler tied to its one-based rating.
 * setStar repaints every star from the clamped count. getStarCount reads that count back, and
 * setOnRatingListener replaces the single listener that each tap calls.
 */
package com.open.party.cloud.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Row of five stars. A tap on a star sets the rating to that star and tells the listener, unless
 * the bar was made non-clickable; the listener gets the view's tag as its bind object.
 */
public class RatingBarView extends LinearLayout {

    public interface OnRatingListener {
        void onRating(Object bindObject, int rating);
    }

    /**
     * Used both as the number of stars built and as the upper clamp. setStar casts the first
     * STAR_NUM children to ImageView, so the stars must stay the first children.
     */
    private static final int STAR_NUM = 5;

    private int starCount = 0;
    private OnRatingListener onRatingListener;

    public RatingBarView(Context context) {
        this(context, null);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each star's handler checks isClickable() on this bar, not on the star, so
        // setClickable(false) on the bar later turns off all ratings.
        setClickable(true);

        // Converts 28dp to pixels: at density 2.0 that is 56 px, and the right margin after each
        // star is 56 / 7 = 8 px.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, getResources().getDisplayMetrics());
        int margin = size / 7;
        for (int i = 0; i < STAR_NUM; i++) {
            // Copied into a final local so each handler reports its own star; the third star gives
            // rating 3.
            final int rating = i + 1;
            ImageView starView = new ImageView(context);
            starView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            starView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!isClickable()) {
                        return;
                    }
                    setStar(rating, true);
                    if (onRatingListener != null) {
                        onRatingListener.onRating(getTag(), rating);
                    }
                }
            });
            LayoutParams params = new LayoutParams(size, size);
            params.rightMargin = margin;
            addView(starView, params);
        }
        // The star views have no image until setStar runs, so this paints all five empty without
        // animation.
        setStar(0, false);
    }

    /**
     * Fills the first starCount stars (kept between 0 and 5); with animation the filled stars grow
     * into place.
     */
    public void setStar(int starCount, boolean animation) {
        // Clamps the count: setStar(7, …) keeps 5 and setStar(-1, …) keeps 0.
        this.starCount = Math.max(0, Math.min(STAR_NUM, starCount));
        for (int i = 0; i < STAR_NUM; i++) {
            ImageView starView = (ImageView) getChildAt(i);
            boolean filled = i < this.starCount;
            starView.setImageResource(filled ? android.R.drawable.star_big_on : android.R.drawable.star_big_off);
            // Only filled stars animate, each scaling from half size to full about its own centre
            // over 200 ms; empty stars just switch image.
            if (filled && animation) {
                ScaleAnimation scale = new ScaleAnimation(0.5f, 1f, 0.5f, 1f,
                        Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scale.setDuration(200);
                starView.startAnimation(scale);
            }
        }
    }

    public int getStarCount() {
        return starCount;
    }

    public void setOnRatingListener(OnRatingListener onRatingListener) {
        this.onRatingListener = onRatingListener;
    }
}
