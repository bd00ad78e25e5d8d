package cn.welnevan.hussars.views.scrollViewGridView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView for use inside a ScrollView: it measures all its rows and never scrolls itself. Without
 * android:numColumns in the layout it shows four columns.
 */
public class ScrollViewGridView extends GridView {

    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    public ScrollViewGridView(Context context) {
        this(context, null);
    }

    public ScrollViewGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);
    }

    public ScrollViewGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs == null || attrs.getAttributeValue(ANDROID_NS, "numColumns") == null) {
            setNumColumns(4);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two
        // bits carry the mode. With AT_MOST, the grid takes the full height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
