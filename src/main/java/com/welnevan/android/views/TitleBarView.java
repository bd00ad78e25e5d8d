/*
 * Inflates the title bar layout and wires the left icon: a tap goes to the listener set with
 * setLeftViewClickListener, or else finishes the activity found behind the view's context. The
 * right text and icon become visible only when one of their setters runs, and calling a setter
 * again replaces the text, image or listener. The colour setters take a colour resource id, which
 * is resolved for the view's context.
 */
package com.welnevan.android.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.open.party.cloud.R;

/**
 * Page title bar: a left (back) icon, a centred title and a right text or icon. The left icon
 * and the right views stay hidden until set; the left icon finishes the page unless another
 * listener is set.
 */
public class TitleBarView extends RelativeLayout {
    private final ImageView leftImageView;
    private final TextView centerTextView;
    private final TextView right1TextView;
    private final ImageView right1ImageView;
    /**
     * Read when the icon is tapped, not at construction, so a listener set later still takes
     * effect; setting null brings back the finish behaviour.
     */
    private OnClickListener leftViewClickListener;

    public TitleBarView(Context context) {
        this(context, null);
    }

    public TitleBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.title_bar_view, this);
        leftImageView = findViewById(R.id.titleBarLeft);
        centerTextView = findViewById(R.id.titleBarCenter);
        right1TextView = findViewById(R.id.titleBarRight1Txt);
        right1ImageView = findViewById(R.id.titleBarRight1Icon);
        leftImageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (leftViewClickListener != null) {
                    leftViewClickListener.onClick(v);
                } else {
                    // getContext may be a wrapper around the activity, so findActivity unwraps it;
                    // when no activity is found, the tap does nothing.
                    Activity activity = findActivity(getContext());
                    if (activity != null) {
                        activity.finish();
                    }
                }
            }
        });
    }

    public void setLeftIcon(int resId) {
        leftImageView.setImageResource(resId);
    }

    public void setLeftVisible(int visibility) {
        leftImageView.setVisibility(visibility);
    }

    public OnClickListener getLeftViewClickListener() {
        return leftViewClickListener;
    }

    public void setLeftViewClickListener(OnClickListener listener) {
        leftViewClickListener = listener;
    }

    public void setCenterTxt(String text) {
        centerTextView.setText(text);
    }

    public void setCenterTxtColor(int colorId) {
        // colorId is a colour resource id such as R.color.x, looked up through ContextCompat, not
        // a packed ARGB value.
        centerTextView.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setRight1Txt(String text, OnClickListener listener) {
        right1TextView.setText(text);
        right1TextView.setVisibility(VISIBLE);
        right1TextView.setOnClickListener(listener);
    }

    public void setRight1TxtColor(int colorId) {
        right1TextView.setTextColor(ContextCompat.getColor(getContext(), colorId));
    }

    public void setRight1Icon(int resId) {
        right1ImageView.setImageResource(resId);
        right1ImageView.setVisibility(VISIBLE);
    }

    /**
     * The one-argument form shows the icon but leaves any earlier listener on it in place.
     */
    public void setRight1Icon(int resId, OnClickListener listener) {
        setRight1Icon(resId);
        right1ImageView.setOnClickListener(listener);
    }

    private static Activity findActivity(Context context) {
        // Walks the chain of base contexts until it meets an Activity; a context that is not a
        // ContextWrapper ends the walk with null. A ContextThemeWrapper around an activity yields
        // the activity after one step.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
