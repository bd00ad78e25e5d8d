package cn.melvono.x.parent;

import org.greenrobot.eventbus.EventBus;

/**
 * Titled screen that receives EventBus events while it is in the foreground.
 */
public abstract class AppEventBusTitleBaseActivity extends AppTitleBaseActivity {

    @Override
    protected void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // There is no isRegistered check here, so this relies on onResume having registered before
        // every onPause.
        EventBus.getDefault().unregister(this);
    }
}
