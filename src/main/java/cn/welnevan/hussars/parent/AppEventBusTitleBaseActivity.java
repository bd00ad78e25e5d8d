package cn.welnevan.hussars.parent;

import org.greenrobot.eventbus.EventBus;

/**
 * Titled screen that sets its own content view and receives EventBus events while in the foreground.
 */
public abstract class AppEventBusTitleBaseActivity extends TitleBaseActivity {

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
