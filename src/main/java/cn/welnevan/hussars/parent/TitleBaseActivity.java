package cn.welnevan.hussars.parent;

import android.view.View;

import cn.welnevan.hussars.R;
import cn.welnevan.hussars.views.BaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.welnevan.android.views.TitleBarView;

/**
 * Activity with a TitleBarView (R.id.titleBarView in its layout): a back button that finishes the
 * screen, a centred title and an optional right-hand text or icon.
 */
public abstract class TitleBaseActivity extends BaseActivity {

    protected TitleBarView titleBarView;

    /**
     * Lays the content under a transparent status bar, for screens without a title bar.
     */
    protected void initTitleBarFullStyle() {
        // This does not touch titleBarView, so it also works on screens whose layout has none.
        ImmersionBar.with(this).transparentStatusBar().init();
    }

    public void setViewTitle(String title) {
        initBackTitle(title);
    }

    /**
     * Each overload redoes the back button and title, then adds a single right-hand item.
     */
    public void setViewTitle(String title, String rightTitle, View.OnClickListener rightOnClick) {
        initBackTitle(title);
        titleBarView.setRight1Txt(rightTitle, rightOnClick);
        titleBarView.setRight1TxtColor(R.color.page_title);
    }

    public void setViewTitle(String title, int rightIcon, View.OnClickListener rightOnClick) {
        initBackTitle(title);
        titleBarView.setRight1Icon(rightIcon, rightOnClick);
    }

    private void initBackTitle(String title) {
        // The view is looked up on every call, so setViewTitle must come after setContentView.
        // Before that, findViewById returns null and the next line throws.
        titleBarView = (TitleBarView) findViewById(R.id.titleBarView);

        titleBarView.setLeftIcon(R.drawable.back_icon);
        titleBarView.setLeftVisible(View.VISIBLE);
        titleBarView.setLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        titleBarView.setCenterTxt(title);
        titleBarView.setCenterTxtColor(R.color.page_title);
    }
}
