/*
 * Image view that lets touches on fully transparent pixels of its bitmap fall through, so only the
 * drawn shape of an irregular image reacts. onMeasure takes the width from the spec and the bitmap
 * and forces the height to a third of it. On the first ACTION_DOWN, onTouchEvent scales the bitmap
 * to that measured size, caches it in newBitmap and tests the pixel under the finger. The drawable
 * must be a BitmapDrawable.
 */
package com.open.party.cloud.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 功能描述：不规则图片
 */
public class PolygonImageView extends AppCompatImageView {

    /**
     * -1 means not yet scaled; after the first touch these hold the source bitmap's size, and the
     * scaled copy is reused from then on.
     */
    private int width = -1;
    private int height = -1;

    public PolygonImageView(Context context) {
        super(context);
    }

    public PolygonImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PolygonImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * 某个位置色值的点不触发ontouch,color==0表示透明色，其他色值表示不同背景色，根据自己的情况修改色值即可
     *
     * @param event
     * @return
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                int x = (int) event.getX();
                int y = (int) event.getY();

                // 获取到所用的背景图，并按View尺寸缩放
                if (width == -1 || height == -1) {
                    BitmapDrawable drawable = (BitmapDrawable) getDrawable();
                    bitmap = drawable.getBitmap();

                    width = bitmap.getWidth();
                    height = bitmap.getHeight();

                    // For example, a 600x200 bitmap in a view measured 900x300 gives a scale of
                    // 1.5 on both axes.
                    float scaleWidth = (float) mwidth / width;
                    float scaleHeight = (float) mheight / height;

                    Matrix matrix = new Matrix();
                    matrix.postScale(scaleWidth, scaleHeight);
                    newBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                            bitmap.getHeight(), matrix, true);
                }

                int newWidth = newBitmap.getWidth();
                int newHeight = newBitmap.getHeight();

                if (x >= 0 && y >= 0 && x < newWidth && y < newHeight) {
                    int color = newBitmap.getPixel(x, y);
                    // Only the exact value 0, transparent black, is skipped; returning false
                    // leaves the touch unconsumed here, as does a point outside the bitmap.
                    if (color == 0) {
                        return false;
                    } else {
                        return super.onTouchEvent(event);
                    }
                } else {
                    return false;
                }
        }
        // Other actions get the default handling; after a rejected ACTION_DOWN the view does not
        // receive the rest of that gesture.
        return super.onTouchEvent(event);
    }

    /**
     * 获取新的图片bitmap
     */
    Bitmap newBitmap;

    private Bitmap bitmap;// 获取到 展示的View 上的 背景图

    private int mwidth;// 最终获取的View 的宽度
    private int mheight;// 最终获取的View 的高度

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        mwidth = getMeasuredSize(widthMeasureSpec, true);    // 建议View 的宽度， 传入该View 的宽度
        // The height spec is never read: a width of 900 gives a height of 300.
        mheight = mwidth / 3;   // height 设置成为 width 的 1/3

        setMeasuredDimension(mwidth, mheight); //按照自己宽高的比例
    }

    private int getMeasuredSize(int measureSpec, boolean isWidth)   // 定义一个获取该图片的宽高的方法
    {
        // 创建出这个对象
        BitmapDrawable drawable = (BitmapDrawable) getDrawable();
        // Also stores the drawable's bitmap in the field, so a drawable must be set before
        // measuring.
        bitmap = drawable.getBitmap();

        int size = 0;
        // 获取测量模式
        int mode = MeasureSpec.getMode(measureSpec);

        // 获得测量值
        int measureW = MeasureSpec.getSize(measureSpec);
        int padding = isWidth ? getPaddingLeft() + getPaddingRight()
                : getPaddingTop() + getPaddingBottom();

        // EXACTLY takes the given size; AT_MOST uses bitmap size plus padding capped by the
        // spec size; UNSPECIFIED uses bitmap size plus padding with no cap.
        switch (mode) {
            case MeasureSpec.EXACTLY:  // match
                size = measureW;
                break;
            case MeasureSpec.AT_MOST:
                // 获得绘制内容的宽高
                int contentSize = isWidth ? bitmap.getWidth()
                        : bitmap.getHeight();
                contentSize += padding;
                // For example, a 600 px bitmap, 20 px of padding and a 500 px spec give min(620,
                // 500) = 500.
                size = Math.min(contentSize, measureW);
                break;
            default:
                size = isWidth ? bitmap.getWidth() : bitmap.getHeight();
                size += padding;
                break;
        }
        return size;
    }
}
