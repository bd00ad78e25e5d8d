package cn.welnevan.hussars.parent;

/**
 * Paged list fragment registered with EventBus while started; the same page as
 * cn.melvono.x.parent.AppEventBusRecycleViewBaseFragment.
 */
public abstract class AppEventBusRecycleViewBaseFragment<T> extends cn.melvono.x.parent.AppEventBusRecycleViewBaseFragment<T> {
}
