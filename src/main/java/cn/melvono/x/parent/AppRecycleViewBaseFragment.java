package cn.melvono.x.parent;

import cn.melvono.x.R;
import cn.welnevan.hussars.views.LoadRecycleViewBaseFragment;

import com.welnevan.widget.loadingRecyclerView.LoadingRecyclerView;

import org.greenrobot.eventbus.EventBus;

/**
 * Paged list fragment. Its results come back on EventBus, so it is registered while started
 * (which also covers the tabs a pager keeps started but not resumed); subclasses declare the
 * @Subscribe method and filter by eventType.
 */
public abstract class AppRecycleViewBaseFragment<T> extends LoadRecycleViewBaseFragment<T> {

    @Override
    public void onStart() {
        super.onStart();
        // The guard stops a second register when onStart runs again; EventBus would reject it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected void initRecycleLinearView(LoadingRecyclerView loadingRecyclerView) {
        // super runs first, so the styles set below replace those of the base setup.
        super.initRecycleLinearView(loadingRecyclerView);

        // The same style goes to the refresh and load-more indicators so that they match.
        loadingRecyclerView.setRefreshProgressStyle(9);
        loadingRecyclerView.setLoadingMoreProgressStyle(9);
    }

    @Override
    protected int getLineDrawable() {
        return R.drawable.list_divider;
    }
}
