package com.welnevan.amap.choose.inters;

import com.welnevan.amap.choose.bean.LocationBean;

/**
 * Answer of a location request.
 */
public interface LocationCallback {
    void onSuccess(LocationBean locationBean);

    /**
     * msg is text for the user, either the SDK's error text or a fixed message.
     */
    void onFail(String msg);
}
