/*
 * Callback interface that PermissionsUtil calls with the granted or denied permission names.
 */
package com.welnevan.permission.lib;

public interface PermissionListener {

    void permissionGranted(final String[] permissionName);

    void permissionDenied(final String[] permissionName);

}
