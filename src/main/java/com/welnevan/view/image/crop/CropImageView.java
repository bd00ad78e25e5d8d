/*
 * Interactive crop surface: layoutImage fits the bitmap into the view with a touch-radius margin
 * and centres a frame at 80% of the shown image. Touches pick a corner to resize or the frame
 * interior to move, and every change is clamped to imageRect, the image's on-screen bounds. onDraw
 * shades the image outside the frame, and getCroppedBitmap maps the frame back from view
 * coordinates to bitmap pixels. setImageBitmap and onSizeChanged both re-run the layout, so the
 * frame is reset whenever the bitmap or the view size changes.
 */
package com.welnevan.view.image.crop;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Shows a bitmap fitted into the view with a crop frame over it; the frame moves when dragged
 * inside and resizes when dragged at a corner (kept square when square is set).
 */
public class CropImageView extends View {

    /**
     * mode holds a corner index 0 to 3 while resizing, MOVE while dragging the frame, and NONE
     * otherwise; MOVE is 4 so it cannot clash with a corner index.
     */
    private static final int NONE = -1;
    private static final int MOVE = 4;

    private Bitmap bitmap;
    private boolean square;

    private final RectF imageRect = new RectF();
    private final RectF cropRect = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint shadePaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 24dp: how close a touch must be to a corner to grab it, and the margin left around the
     * image.
     */
    private final float touchRadius;
    /**
     * 48dp: the smallest side a resize normally allows.
     */
    private final float minSize;

    private int mode = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        minSize = 48 * density;
        // Translucent black used to dim the image outside the frame.
        shadePaint.setColor(0x99000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        cornerPaint.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap, boolean square) {
        this.bitmap = bitmap;
        this.square = square;
        // Before the first layout the size is 0 and layoutImage does nothing; onSizeChanged lays
        // the image out later.
        layoutImage(getWidth(), getHeight());
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage(w, h);
    }

    private void layoutImage(int width, int height) {
        if (bitmap == null || width == 0 || height == 0) {
            return;
        }
        float padding = touchRadius;
        // Example: a 1080x1920 view at density 3 has 72 px padding, leaving 936x1776; a 2000x1500
        // bitmap gets min(0.468, 1.184) = 0.468 and shows as 936x702, with its top-left at (72,
        // 609).
        float scale = Math.min((width - 2 * padding) / bitmap.getWidth(), (height - 2 * padding) / bitmap.getHeight());
        float w = bitmap.getWidth() * scale;
        float h = bitmap.getHeight() * scale;
        imageRect.set((width - w) / 2, (height - h) / 2, (width + w) / 2, (height + h) / 2);

        // Continuing the example, the frame starts at 748.8x561.6, or 561.6x561.6 when square.
        float cw = imageRect.width() * 0.8f;
        float ch = imageRect.height() * 0.8f;
        if (square) {
            cw = ch = Math.min(cw, ch);
        }
        cropRect.set(imageRect.centerX() - cw / 2, imageRect.centerY() - ch / 2,
                imageRect.centerX() + cw / 2, imageRect.centerY() + ch / 2);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // imageRect stays empty until layoutImage has run with a bitmap and a non-zero size.
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        // Four shade bands around the frame: the top and bottom span the image's full width, the
        // sides only the frame's height, so no area is darkened twice.
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, cropRect.top, shadePaint);
        canvas.drawRect(imageRect.left, cropRect.bottom, imageRect.right, imageRect.bottom, shadePaint);
        canvas.drawRect(imageRect.left, cropRect.top, cropRect.left, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect.right, cropRect.top, imageRect.right, cropRect.bottom, shadePaint);
        canvas.drawRect(cropRect, framePaint);
        // Corner dots are a third of the grab radius.
        float r = touchRadius / 3;
        canvas.drawCircle(cropRect.left, cropRect.top, r, cornerPaint);
        canvas.drawCircle(cropRect.right, cropRect.top, r, cornerPaint);
        canvas.drawCircle(cropRect.left, cropRect.bottom, r, cornerPaint);
        canvas.drawCircle(cropRect.right, cropRect.bottom, r, cornerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Corners are tested first, so a touch near a corner inside the frame resizes
                // rather than moves.
                mode = hitCorner(x, y);
                if (mode == NONE && cropRect.contains(x, y)) {
                    mode = MOVE;
                }
                lastX = x;
                lastY = y;
                // Returning false for a touch outside the frame stops the rest of that gesture
                // from being delivered here.
                return mode != NONE;
            case MotionEvent.ACTION_MOVE:
                if (mode == MOVE) {
                    move(x - lastX, y - lastY);
                } else if (mode != NONE) {
                    resize(mode, x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (mode != NONE) {
                    // Reporting a click at the end of a handled drag keeps accessibility services
                    // informed of the interaction.
                    performClick();
                }
                mode = NONE;
                return true;
            case MotionEvent.ACTION_CANCEL:
                mode = NONE;
                return true;
            default:
                return mode != NONE;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 0 top-left, 1 top-right, 2 bottom-left, 3 bottom-right, NONE when no corner is near.
     */
    private int hitCorner(float x, float y) {
        float[][] corners = {
                {cropRect.left, cropRect.top}, {cropRect.right, cropRect.top},
                {cropRect.left, cropRect.bottom}, {cropRect.right, cropRect.bottom}};
        for (int i = 0; i < corners.length; i++) {
            // When two corners are within reach, the lower index wins.
            if (Math.hypot(x - corners[i][0], y - corners[i][1]) <= touchRadius) {
                return i;
            }
        }
        return NONE;
    }

    private void move(float dx, float dy) {
        // The shift is clamped so the frame cannot leave the image: with cropRect.left at 100 and
        // imageRect.left at 72, dx cannot go below -28.
        dx = Math.max(imageRect.left - cropRect.left, Math.min(dx, imageRect.right - cropRect.right));
        dy = Math.max(imageRect.top - cropRect.top, Math.min(dy, imageRect.bottom - cropRect.bottom));
        cropRect.offset(dx, dy);
    }

    /**
     * Drags the corner to (x, y) while the opposite corner stays put.
     */
    private void resize(int corner, float x, float y) {
        boolean left = corner == 0 || corner == 2;
        boolean top = corner == 0 || corner == 1;
        float fixedX = left ? cropRect.right : cropRect.left;
        float fixedY = top ? cropRect.bottom : cropRect.top;
        // maxW and maxH are the room between the fixed corner and the image edges in the drag
        // direction.
        float maxW = left ? fixedX - imageRect.left : imageRect.right - fixedX;
        float maxH = top ? fixedY - imageRect.top : imageRect.bottom - fixedY;
        // The size runs from the fixed corner to the finger; dragging past the fixed corner gives
        // a negative value, which minSize lifts back up.
        float w = Math.max(minSize, Math.min(left ? fixedX - x : x - fixedX, maxW));
        float h = Math.max(minSize, Math.min(top ? fixedY - y : y - fixedY, maxH));
        if (square) {
            // Square mode takes the larger side but no more than the smaller room: w 300, h 200,
            // maxW 500, maxH 250 gives 250 for both.
            w = h = Math.min(Math.max(w, h), Math.min(maxW, maxH));
        }
        // minSize can exceed the room left, so this second clamp keeps the frame inside the image
        // even if the frame ends up below minSize.
        w = Math.min(w, maxW);
        h = Math.min(h, maxH);
        cropRect.set(left ? fixedX - w : fixedX, top ? fixedY - h : fixedY,
                left ? fixedX : fixedX + w, top ? fixedY : fixedY + h);
    }

    /**
     * The part of the bitmap under the crop frame, at the bitmap's resolution.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || imageRect.isEmpty()) {
            return null;
        }
        // One factor serves both axes because the fit keeps the aspect ratio: a 2000 px bitmap
        // shown 936 px wide gives about 2.137, so a frame 93.6 px from the image's left edge
        // starts at pixel 200.
        float scale = bitmap.getWidth() / imageRect.width();
        // Rounding can put the origin one pixel past the edge; clamping keeps it inside the
        // bitmap.
        int left = clamp(Math.round((cropRect.left - imageRect.left) * scale), bitmap.getWidth() - 1);
        int top = clamp(Math.round((cropRect.top - imageRect.top) * scale), bitmap.getHeight() - 1);
        // Width and height are cut to the pixels left after the origin and kept at least 1, so
        // Bitmap.createBitmap's bounds check passes.
        int width = Math.max(1, Math.min(Math.round(cropRect.width() * scale), bitmap.getWidth() - left));
        int height = Math.max(1, Math.min(Math.round(cropRect.height() * scale), bitmap.getHeight() - top));
        return Bitmap.createBitmap(bitmap, left, top, width, height);
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
