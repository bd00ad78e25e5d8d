/*
 * Starts AMap location requests, either a single fix or repeated fixes at a fixed interval, and
 * forwards the results to a caller's listener. A shared instance is reached through obj().
 * Single-fix methods build a fresh client on each call and keep it only in local variables.
 * Repeating methods store their client and options in the public fields, stopping and destroying
 * any earlier stored client first. onDestroy releases that stored client, and the non-deprecated
 * methods pass each result through LocationBean.getInfo to a LocationCallback.
 */
package com.welnevan.amap.choose;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.welnevan.amap.choose.bean.LocationBean;
import com.welnevan.amap.choose.inters.LocationCallback;

/**
 * 定位工具类
 */
public class LocationHelper {

    private static LocationHelper locationHelper;

    /**
     * Creates the shared instance lazily. The second null check inside the lock stops two threads
     * that both saw null from each creating an instance.
     */
    public static LocationHelper obj() {
        if (locationHelper == null) {
            synchronized (LocationHelper.class) {
                if (locationHelper == null) {
                    locationHelper = new LocationHelper();
                }
            }
        }
        return locationHelper;
    }

    /**
     * 定位服务的客户端
     */
    public AMapLocationClient mLocationClient = null;
    /**
     * 位置参数对象
     */
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Requests one high-accuracy fix with address and hands the raw result to the given listener.
     * The client is local, so onDestroy does not reach it.
     */
    @Deprecated
    public void startLocation(Context mContext, AMapLocationListener locationListener) throws Exception {
        AMapLocationClient mLocationClient = new AMapLocationClient(mContext);
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

        mLocationOption.setNeedAddress(true);//确认需要返回地址
        mLocationClient.setLocationListener(locationListener);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度模式
        mLocationOption.setOnceLocation(true);//则可使用单次定位
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);//根据mLocationOption参数设置定位参数
        mLocationClient.startLocation();
    }

    /**
     * 开始循环获取坐标信息
     *
     * @param mContext
     */
    @Deprecated
    public void startLocationRecycle(Context mContext, long speed, AMapLocationListener locationListener) throws Exception {
        // Stops and destroys the previously stored client before replacing it, so at most one
        // repeating client is held in these fields. Clients made by single-fix calls are not
        // touched.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationOption = null;
            mLocationClient = null;
        }

        mLocationClient = new AMapLocationClient(mContext);
        mLocationOption = new AMapLocationClientOption();
        mLocationOption.setNeedAddress(true);//确认需要返回地址
        mLocationClient.setLocationListener(locationListener);
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//高精度模式

        // 间隔最少1秒
        if (speed < 1000) {
            // Intervals below one second are raised to it, e.g. 200 becomes 1000 while 5000 is
            // kept as is.
            speed = 1000;
        }
        mLocationOption.setInterval(speed);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.startLocation();
    }

    // 销毁定位
    public void onDestroy() {
        // Has no effect when no client is stored, so it may be called before any start or more
        // than once.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationOption = null;
            mLocationClient = null;
        }
    }

    /**
     * Chooses the fix source: network plus GPS, network only, or device sensors only. See the
     * branches in singleLocation and recycleLocation for how each one is mapped.
     */
    public enum LocationMode {
        LOC_MODE_ALL, LOC_MODE_NET, LOC_MODE_DEV
    }

    /**
     * 单次定位
     *
     * @param mContext
     * @param locationListener
     */
    public void singleLocation(Context mContext, LocationCallback locationListener) throws Exception {
        // Defaults to LOC_MODE_ALL, which falls into the high-accuracy branch.
        singleLocation(mContext, LocationMode.LOC_MODE_ALL, locationListener);
    }

    /**
     * 单次定位
     *
     * @param mContext
     * @param locationMode
     * @param locationListener
     */
    public void singleLocation(Context mContext, LocationMode locationMode, LocationCallback locationListener) throws Exception {
        // 定位服务的客户端
        AMapLocationClient mLocationClient = new AMapLocationClient(mContext);
        // 位置参数对象
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();

        mLocationOption.setNeedAddress(true);//确认需要返回地址

        // Any mode other than NET or DEV, null included, falls through to high-accuracy mode.
        if (locationMode == LocationMode.LOC_MODE_NET) {
            // 仅使用 Wi-Fi或基站进行定位
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        } else if (locationMode == LocationMode.LOC_MODE_DEV) {
            // 仅使用 设备传感器（GPS）进行定位
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        } else {
            // 高精度定位模式：会同时使用网络定位和GPS定位
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }

        mLocationOption.setOnceLocation(true);//则可使用单次定位
        mLocationOption.setOnceLocationLatest(true);
        mLocationClient.setLocationOption(mLocationOption);//根据mLocationOption参数设置定位参数
        mLocationClient.setLocationListener(new AMapLocationListener() {
            //定位回调监听器
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                try {
                    // Every fix is handed, together with the context, to LocationBean.getInfo,
                    // which is given the caller's callback. An AMapException from it is printed
                    // here rather than thrown to the caller.
                    LocationBean.getInfo(mContext, amapLocation, locationListener);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
        // Options and listener are set before starting, so the first fix already uses them.
        mLocationClient.startLocation();
    }

    public void recycleLocation(Context mContext, long speedTime, LocationCallback locationListener) throws Exception {
        // Defaults to LOC_MODE_ALL, with the same interval floor as the full overload.
        recycleLocation(mContext, speedTime, LocationMode.LOC_MODE_ALL, locationListener);
    }

    /**
     * 循环定位: 每隔speedTime定位一次
     *
     * @param mContext
     * @param speedTime        间隔时间, (毫秒)
     * @param locationMode     定位模式
     * @param locationListener 监听接口
     */
    public void recycleLocation(Context mContext, long speedTime, LocationMode locationMode, LocationCallback locationListener) throws Exception {
        // Both this method and startLocationRecycle store their client in the same fields, so
        // calling either one stops a client started by the other.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationOption = null;
            mLocationClient = null;
        }

        mLocationClient = new AMapLocationClient(mContext);
        mLocationOption = new AMapLocationClientOption();

        mLocationOption.setNeedAddress(true);//确认需要返回地址

        if (locationMode == LocationMode.LOC_MODE_NET) {
            // 仅使用 Wi-Fi或基站进行定位
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Battery_Saving);
        } else if (locationMode == LocationMode.LOC_MODE_DEV) {
            // 仅使用 设备传感器（GPS）进行定位
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Device_Sensors);
        } else {
            // 高精度定位模式：会同时使用网络定位和GPS定位
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        }

        // 间隔最少1秒
        if (speedTime < 1000) {
            speedTime = 1000;
        }
        // Once-location is not set here, unlike singleLocation. The client keeps reporting every
        // speedTime milliseconds until onDestroy runs or another repeating call replaces it.
        mLocationOption.setInterval(speedTime);

        mLocationClient.setLocationOption(mLocationOption);

        mLocationClient.setLocationListener(new AMapLocationListener() {

            //定位回调监听器
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                try {
                    // Results follow the same path as in singleLocation, and an AMapException is
                    // only printed.
                    LocationBean.getInfo(mContext, amapLocation, locationListener);
                } catch (AMapException e) {
                    e.printStackTrace();
                }
            }
        });
        mLocationClient.startLocation();
    }

}
