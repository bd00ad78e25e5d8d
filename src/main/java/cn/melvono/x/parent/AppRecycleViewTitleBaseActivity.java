/*
 * Base for list screens on LoadRecycleViewBaseActivity, without any event subscription. onCreate
 * sets the subclass's layout and then turns on dark status-bar icons. Each title helper looks the
 * title bar up again, wires the back arrow to finish(), and colors the title and optional right
 * text with page_title. The list setup applies the progress styles and supplies a divider
 * drawable.
 */
package cn.melvono.x.parent;

import android.os.Bundle;
import android.view.View;

import cn.melvono.x.R;
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.welnevan.android.views.TitleBarView;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

public abstract class AppRecycleViewTitleBaseActivity<T> extends LoadRecycleViewBaseActivity<T> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set straight after super.onCreate, so the title bar exists before any
        // title helper can look it up.
        setContentView(getLayoutResId());

        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    protected abstract int getLayoutResId();

    @Override
    public void setViewTitle(String title) {
        // Looked up on every call rather than only when null; this still returns null if the
        // layout has no titleBarView.
        titleBarView = (TitleBarView) findViewById(R.id.titleBarView);

        // leftBack
        titleBarView.setLeftIcon(R.drawable.back_icon);
        titleBarView.setLeftVisible(View.VISIBLE);
        titleBarView.setLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // title
        titleBarView.setCenterTxt(title);
        titleBarView.setCenterTxtColor(R.color.page_title);
    }

    @Override
    public void setViewTitle(String title, String rightTitle, View.OnClickListener rightOnClick) {
        titleBarView = (TitleBarView) findViewById(R.id.titleBarView);

        // leftBack
        titleBarView.setLeftIcon(R.drawable.back_icon);
        titleBarView.setLeftVisible(View.VISIBLE);
        titleBarView.setLeftViewClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // title
        titleBarView.setCenterTxt(title);
        titleBarView.setCenterTxtColor(R.color.page_title);

        // right txt
        titleBarView.setRight1Txt(rightTitle, rightOnClick);
        titleBarView.setRight1TxtColor(R.color.page_title);
    }

    @Override
    protected void initRecycleLinearView(LoadingRecyclerView loadingRecyclerView) {
        super.initRecycleLinearView(loadingRecyclerView);

        // 设置刷新的进度样式
        loadingRecyclerView.setRefreshProgressStyle(9);
        loadingRecyclerView.setLoadingMoreProgressStyle(9);
    }

    @Override
    protected int getLineDrawable() {
        return R.drawable.list_divider;
    }
}
