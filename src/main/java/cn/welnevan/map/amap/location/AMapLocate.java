package cn.welnevan.map.amap.location;

import android.content.Context;

import cn.welnevan.map.amap.base.MapCallback;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

/**
 * AMap locating.
 */
public class AMapLocate {

    /**
     * Takes one high-accuracy fix with its address. The fix, also a failed one (its code is the
     * locator's error code), goes to onSuccess on the main thread; onFail gets the reason when no
     * fix can be asked for.
     */
    public void locationOnce(Context context, MapCallback<AMapLocationEntity> callback) {
        final AMapLocationClient client;
        try {
            // If the client cannot be created, the request ends through onFail with the
            // exception's message, which may be null.
            client = new AMapLocationClient(context);
        } catch (Exception e) {
            callback.onFail(e.getMessage());
            return;
        }
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setNeedAddress(true);
        // Once mode delivers a single fix, so the listener runs only one time.
        option.setOnceLocation(true);
        client.setLocationOption(option);
        client.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                // The client is destroyed first, on every outcome, so it is released even if the
                // callback throws.
                client.onDestroy();
                if (location == null) {
                    callback.onFail("定位失败");
                    return;
                }
                AMapLocationEntity entity = new AMapLocationEntity();
                // A failed fix still goes to onSuccess, so callers must check code before using
                // the position or the address.
                entity.setCode(location.getErrorCode());
                entity.setLatitude(location.getLatitude());
                entity.setLongitude(location.getLongitude());
                entity.setAddress(location.getAddress());
                callback.onSuccess(entity);
            }
        });
        client.startLocation();
    }
}
