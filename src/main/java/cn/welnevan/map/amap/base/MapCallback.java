package cn.welnevan.map.amap.base;

/**
 * Answer of a map request: its result, or a failure message.
 */
public interface MapCallback<T> {
    void onSuccess(T t);

    /**
     * msg can be null, because AMapLocate passes on an exception's message, which may be absent.
     */
    void onFail(String msg);
}
