/*
 * Draws the image through a clip path built fresh on each onDraw from the view's current size,
 * either an oval or a rounded rectangle using riv_corner_radius. The radius and oval flag are read
 * once from XML attributes in the constructor and have no setters, so they cannot change after
 * inflation.
 */
package com.welnevan.view.image.rounded;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.open.party.cloud.R;

/**
 * ImageView whose content is clipped to rounded corners (riv_corner_radius) or to an oval
 * (riv_oval). With neither set it draws as a plain ImageView.
 */
public class RoundedImageView extends AppCompatImageView {

    private final Path clipPath = new Path();
    private final RectF clipRect = new RectF();

    private float cornerRadius;
    private boolean oval;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // riv_corner_radius defaults to 0 and riv_oval to false when absent from the XML.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundedImageView, defStyleAttr, 0);
        cornerRadius = typedArray.getDimension(R.styleable.RoundedImageView_riv_corner_radius, 0);
        oval = typedArray.getBoolean(R.styleable.RoundedImageView_riv_oval, false);
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Without a shape the clip path is never built and the image draws unclipped.
        if (!oval && cornerRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        // The clip covers the whole view, padding included, so padded content is cut only where it
        // reaches the rounded edge.
        clipRect.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        if (oval) {
            clipPath.addOval(clipRect, Path.Direction.CW);
        } else {
            clipPath.addRoundRect(clipRect, cornerRadius, cornerRadius, Path.Direction.CW);
        }
        // Saving and restoring the canvas confines the clip to this draw call; anything drawn
        // afterwards is not clipped.
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
