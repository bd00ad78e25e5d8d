package com.open.party.cloud.view.comm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView for use inside a ScrollView: it measures all its rows and never scrolls itself. Without
 * android:numColumns in the layout it shows three columns.
 */
public class ScrollGridView extends GridView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public ScrollGridView(Context context) {
        this(context, null);
    }

    public ScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only an explicit android:numColumns in the layout overrides the default of three.
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "numColumns") == null) {
            setNumColumns(3);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a size this large makes the grid measure every row at full height. The
        // shift keeps the size clear of the spec's mode bits.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
