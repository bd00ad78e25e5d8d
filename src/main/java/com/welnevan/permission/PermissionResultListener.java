/*
 * Callback that receives the permission names from a request, split into success and failure.
 */
package com.welnevan.permission;

public interface PermissionResultListener {

    void permissionSuccess(String[] permissionName);

    void permissionFail(String[] permissionName);
}
