/*
 * Base for list screens on LoadRecycleViewBaseActivity that also receive EventBus events, but only
 * while resumed. The subscription tracks the resumed state: it registers in onResume and
 * unregisters in onPause, so events posted while the screen is paused are not delivered to it.
 * onCreate sets the subclass's layout and dark status-bar icons. The title helpers look up the
 * title bar once, wire the back arrow to finish(), and use the page_title color. The list setup
 * adds the progress styles and a divider.
 */
package cn.melvono.x.parent;

import android.os.Bundle;
import android.view.View;

import cn.melvono.x.R;
import cn.welnevan.hussars.views.LoadRecycleViewBaseActivity;

import com.gyf.immersionbar.ImmersionBar;
import com.welnevan.android.views.TitleBarView;
import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

import org.greenrobot.eventbus.EventBus;

public abstract class AppEventBusRecycleViewTitleBaseActivity<T> extends LoadRecycleViewBaseActivity<T> {

    @Override
    protected void onResume() {
        super.onResume();
        // EventBus throws if the subscriber declares no @Subscribe method, or if it is registered
        // twice, so each subclass needs a handler and this call must stay paired with the
        // unregister in onPause.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());

        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    /**
     * The layout must contain a view with id titleBarView, or the title helpers below end up with
     * a null title bar.
     */
    protected abstract int getLayoutResId();

    /**
     * 设置标题
     *
     * @param title
     */
    @Override
    public void setViewTitle(String title) {
        // The lookup result is kept in the field, so later calls and setViewTitleVisibility reuse
        // the same view.
        if (titleBarView == null) {
            titleBarView = (TitleBarView) findViewById(R.id.titleBarView);
        }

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

    /**
     * 设置标题栏可见性
     *
     * @param visibility
     */
    public void setViewTitleVisibility(int visibility) {
        if (titleBarView == null) {
            titleBarView = (TitleBarView) findViewById(R.id.titleBarView);
        }
        titleBarView.setVisibility(visibility);
    }


    @Override
    public void setViewTitle(String title, String rightTitle, View.OnClickListener listener) {
        if (titleBarView == null) {
            titleBarView = (TitleBarView) findViewById(R.id.titleBarView);
        }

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
        titleBarView.setRight1Txt(rightTitle, listener);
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
        // Supplies the divider drawable that the parent's list setup asks for.
        return R.drawable.list_divider;
    }
}
