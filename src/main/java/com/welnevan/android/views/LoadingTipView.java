/*
 * Switches one overlay between loading, empty and error looks by toggling its progress view,
 * image, text and retry button in a single private show method; showContent hides the whole view.
 * It starts in the loading state with no text.
 */
package com.welnevan.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.open.party.cloud.R;

/**
 * Cover laid over a list or page: loading, empty and error (with a retry button) states;
 * showContent hides it to uncover the content underneath.
 */
public class LoadingTipView extends LinearLayout {
    private final View progressBar;
    private final ImageView imageView;
    private final TextView tipTextView;
    private final TextView retryButton;

    public LoadingTipView(Context context) {
        this(context, null);
    }

    public LoadingTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // Being clickable makes the overlay consume touches, so the content below cannot be tapped
        // while it is showing.
        setClickable(true);
        // A background given in the layout attributes is kept; only a view without one gets
        // app_bg.
        if (getBackground() == null) {
            setBackgroundResource(R.color.app_bg);
        }
        inflate(context, R.layout.loading_tip_view, this);
        progressBar = findViewById(R.id.loadingTipProgress);
        imageView = findViewById(R.id.loadingTipImage);
        tipTextView = findViewById(R.id.loadingTipText);
        retryButton = findViewById(R.id.loadingTipRetry);
        showLoading("");
    }

    public void showLoading(String msg) {
        show(msg, true, 0, false);
    }

    public void showEmpty(String msg, int drawableId) {
        show(msg, false, drawableId, false);
    }

    public void showError(String msg) {
        show(msg, false, 0, true);
    }

    public void showContent() {
        setVisibility(GONE);
    }

    /**
     * The listener stays on the button across states; the button is visible only after showError.
     */
    public void setRetryListener(OnClickListener listener) {
        retryButton.setOnClickListener(listener);
    }

    private void show(String msg, boolean loading, int drawableId, boolean retry) {
        // Every state makes the view visible again, undoing an earlier showContent.
        setVisibility(VISIBLE);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        // A drawable id of 0 means no image, as showLoading and showError pass, so the image is
        // hidden then.
        imageView.setVisibility(drawableId != 0 ? VISIBLE : GONE);
        if (drawableId != 0) {
            imageView.setImageResource(drawableId);
        }
        tipTextView.setText(msg);
        retryButton.setVisibility(retry ? VISIBLE : GONE);
    }
}
