/*
 * Reads this app's PackageInfo on every call through the application that XUtils.getApp returns,
 * and reports its version code and name. A failed lookup gives 0 for the code and an empty name,
 * and a missing versionName also gives an empty name.
 */
package com.welnevan.android.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppUtil {

    static final AppUtil INSTANCE = new AppUtil();

    public int getAppVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    public String getAppVersionName() {
        PackageInfo info = packageInfo();
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private PackageInfo packageInfo() {
        try {
            return XUtils.getApp().getPackageManager().getPackageInfo(XUtils.getApp().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
