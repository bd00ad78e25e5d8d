package cn.melvono.x.parent;

/**
 * Paged list fragment registered with EventBus; the registration (while started) and the list
 * style come from AppRecycleViewBaseFragment.
 */
public abstract class AppEventBusRecycleViewBaseFragment<T> extends AppRecycleViewBaseFragment<T> {
}
