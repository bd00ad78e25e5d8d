/*
 * Contract a screen implements to show a tip, show or dismiss loading, and receive a result
 * entity.
 */
package cn.melvono.x.inters;

@Deprecated
public interface AndroidView<T>{
    void showTip(String tipMsg);

    void loadingShow();

    void loadingDismiss();

    void complete(T entity);
}
