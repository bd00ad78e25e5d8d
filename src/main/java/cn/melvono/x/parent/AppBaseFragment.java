package cn.melvono.x.parent;

import cn.welnevan.hussars.views.BaseFragment;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment that receives EventBus events while it is started, i.e. while its view exists.
 * Subclasses must declare at least one @Subscribe method.
 */
public abstract class AppBaseFragment extends BaseFragment {

    @Override
    public void onStart() {
        super.onStart();
        // The guard stops a second register, which EventBus rejects with an exception. register
        // also throws when the class has no @Subscribe method.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted while the fragment is stopped are not delivered to it later, unless they
        // are sticky.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
