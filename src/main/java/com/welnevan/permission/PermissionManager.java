/*
 * Thin facade over PermissionsUtil: one static call checks whether the permissions are held, the
 * other requests them and adapts the library's PermissionListener callbacks onto this package's
 * PermissionResultListener.
 */
package com.welnevan.permission;

import android.content.Context;

import com.welnevan.permission.lib.PermissionListener;
import com.welnevan.permission.lib.PermissionsUtil;

public class PermissionManager {
    public static boolean haveAllPermission(Context context, String[] permissions) {
        return PermissionsUtil.hasPermission(context, permissions);
    }

    public static void requestAllPermission(Context context,
                                            PermissionResultListener listener,
                                            String[] permissions,
                                            boolean isShowTip,
                                            PermissionsUtil.TipInfo tip) {
        // The anonymous adapter passes granted names to permissionSuccess and denied names to
        // permissionFail unchanged, while isShowTip and tip go straight through to the library.
        PermissionsUtil.requestPermission(context, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissionName) {
                listener.permissionSuccess(permissionName);
            }

            @Override
            public void permissionDenied(String[] permissionName) {
                listener.permissionFail(permissionName);
            }
        }, permissions, isShowTip, tip);
    }


}
