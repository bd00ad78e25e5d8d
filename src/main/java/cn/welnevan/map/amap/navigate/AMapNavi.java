/*
 * Each public method builds a route-plan URI for one map app. It hands that URI to open, which
 * sends an ACTION_VIEW intent restricted to that app's package.
 */
package cn.welnevan.map.amap.navigate;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens a route to a place in an installed map app. mode: 0 driving, 1 public transport,
 * 2 walking, 3 cycling. Coordinates are GCJ-02, as AMap gives them.
 */
public class AMapNavi {

    public static void openGaodeMap(Context context, String address, double lon, double lat, int mode) {
        // Uri.encode percent-encodes the destination name, so spaces or non-ASCII text stay inside
        // its query value. Latitude comes before longitude in every URI, despite the lon, lat
        // parameter order.
        open(context, "com.autonavi.minimap", "amapuri://route/plan/?sourceApplication=" + context.getPackageName()
                + "&dlat=" + lat + "&dlon=" + lon + "&dname=" + Uri.encode(address) + "&dev=0&t=" + mode);
    }

    public static void openBaiduMap(Context context, String address, double lon, double lat, int mode) {
        // mode indexes this array, so 2 gives "walking". A mode outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException, while openGaodeMap puts the number straight into t.
        String[] modes = {"driving", "transit", "walking", "riding"};
        open(context, "com.baidu.BaiduMap", "baidumap://map/direction?destination=latlng:" + lat + "," + lon
                + "|name:" + Uri.encode(address) + "&coord_type=gcj02&mode=" + modes[mode] + "&src=" + context.getPackageName());
    }

    public static void openTencentMap(Context context, String address, double lon, double lat, int mode) {
        String[] modes = {"drive", "bus", "walk", "bike"};
        open(context, "com.tencent.map", "qqmap://map/routeplan?type=" + modes[mode] + "&to=" + Uri.encode(address)
                + "&tocoord=" + lat + "," + lon + "&referer=" + context.getPackageName());
    }

    private static void open(Context context, String packageName, String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // With the package set, no other app receives the intent; if that app is not installed,
        // startActivity throws ActivityNotFoundException.
        intent.setPackage(packageName);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
