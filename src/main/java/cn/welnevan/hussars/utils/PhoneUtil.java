/*
 * Static helpers that read device state: which names from a given set of package names are
 * installed, and the device serial number. getSN tries its sources in a fixed order and returns
 * the first usable value.
 */
package cn.welnevan.hussars.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PhoneUtil {

    /**
     * 判断AppList中应用是否已经安装
     *
     * @param context
     * @param appList
     * @return
     */
    public static ArrayList<String> hasInstalled(Context context, String[] appList) {

        // Every installed package name is gathered first, so each entry of appList is then matched
        // by plain equality; the result keeps appList's order and repeats a name listed twice
        // there.
        List<PackageInfo> installedList = context.getPackageManager().getInstalledPackages(0);

        List<String> mList = new ArrayList<>();
        for (int i = 0; i < installedList.size(); i++) {
            mList.add(installedList.get(i).packageName);
        }

        ArrayList<String> list = new ArrayList<>();
        for (String temp : appList) {
            if (mList.contains(temp)) {
                list.add(temp);
            }
        }

        return list;
    }


    /**
     * Android获取设备序列号
     *
     * @return
     */
    public static String getSN() {
        // Stays at its initial value when both lookups below throw.
        String serial = "";
        // 方法1
        try {
            String buildSerial = Build.SERIAL;
            // Build.SERIAL is taken when it is neither empty nor Build.UNKNOWN; any exception
            // moves on to the system property lookup.
            if (!buildSerial.equals("") && !buildSerial.equals(Build.UNKNOWN)) {
                return buildSerial;
            }
        } catch (Exception ex) {
            // ignor it
        }

        // 方法2
        try {
            // Reads the ro.serialno system property by reflection, since
            // android.os.SystemProperties is not public API.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            String propSerial = (String) get.invoke(c, "ro.serialno");
            if (!propSerial.equals("") && !propSerial.equals("unknown")) {
                return propSerial;
            }

            // 补充方法
            //Android 8.0 以上获取 serial 值
            serial = Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : propSerial;
        } catch (Exception ex) {
            // ignor it
        }

        // On API 26 and above serial comes from Build.getSerial(); below that it is the property
        // value, even when that was empty or unknown.
        return serial;
    }
}
