/*
 * onCreate reads the permissions, listener key and tip from the intent and restores two flags
 * after recreation. onResume makes the request once. The result then grants, shows the tip, or
 * denies. The tip's confirm button asks again, or opens the app's settings screen, whose return is
 * checked in onActivityResult. Each path ends in granted or denied, which take the listener out of
 * PermissionsUtil by its key and finish.
 */
package com.welnevan.permission.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

/**
 * Transparent activity that asks for the permissions PermissionsUtil.requestPermission was given
 * and reports the outcome to its listener.
 */
public class PermissionActivity extends Activity {

    /**
     * Extra names that PermissionsUtil.requestPermission fills.
     */
    static final String KEY_PERMISSIONS = "permission";
    static final String KEY_LISTENER = "listener_key";
    static final String KEY_SHOW_TIP = "show_tip";
    static final String KEY_TIP = "tip";

    /**
     * Separate codes tell the permission callback apart from the return from settings.
     */
    private static final int REQUEST_PERMISSION = 64;
    private static final int REQUEST_SETTINGS = 65;

    private String[] permissions;
    private String listenerKey;
    private boolean showTip;
    private PermissionsUtil.TipInfo tip;
    /**
     * onResume runs again after the system dialog and after settings; this flag, saved across
     * recreation, stops a second request.
     */
    private boolean requested;
    /**
     * Saved so the tip dialog is shown again after the activity is recreated.
     */
    private boolean tipShowing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        permissions = intent.getStringArrayExtra(KEY_PERMISSIONS);
        listenerKey = intent.getStringExtra(KEY_LISTENER);
        // Without the extra the tip is allowed.
        showTip = intent.getBooleanExtra(KEY_SHOW_TIP, true);
        tip = (PermissionsUtil.TipInfo) intent.getSerializableExtra(KEY_TIP);
        if (savedInstanceState != null) {
            requested = savedInstanceState.getBoolean("requested");
            tipShowing = savedInstanceState.getBoolean("tip_showing");
        }
        // With nothing to ask, the activity ends without calling the listener.
        if (permissions == null || permissions.length == 0) {
            finish();
        } else if (tipShowing && tip != null) {
            // The restored requested flag is true here, so onResume does not ask again under the
            // dialog.
            showTipDialog();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("requested", requested);
        outState.putBoolean("tip_showing", tipShowing);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (requested || isFinishing()) {
            return;
        }
        // Set before asking, so the resume that follows the system dialog returns early.
        requested = true;
        if (PermissionsUtil.hasPermission(this, permissions)) {
            granted();
        } else {
            ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] perms, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, perms, grantResults);
        // Other request codes are not handled here.
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        // grantResults is not read; all requested permissions are checked again, and one missing
        // one counts as not granted.
        if (PermissionsUtil.hasPermission(this, permissions)) {
            granted();
        } else if (showTip && tip != null) {
            showTipDialog();
        } else {
            denied();
        }
    }

    /**
     * The dialog cannot be cancelled, so only its two buttons close it, and each clears tipShowing
     * before acting.
     */
    private void showTipDialog() {
        tipShowing = true;
        new AlertDialog.Builder(this)
                .setTitle(tip.title)
                .setMessage(tip.content)
                .setCancelable(false)
                .setNegativeButton(tip.cancel, (dialog, which) -> {
                    tipShowing = false;
                    denied();
                })
                .setPositiveButton(tip.ensure, (dialog, which) -> {
                    tipShowing = false;
                    askAgain();
                })
                .show();
    }

    private void askAgain() {
        // If any permission returns true from shouldShowRequestPermissionRationale, the whole set
        // is requested again. Otherwise the app details settings screen is opened.
        for (String permission : permissions) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                ActivityCompat.requestPermissions(this, permissions, REQUEST_PERMISSION);
                return;
            }
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName()));
        try {
            startActivityForResult(intent, REQUEST_SETTINGS);
        } catch (android.content.ActivityNotFoundException e) {
            // With no activity to show the settings screen, the request ends as denied.
            denied();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_SETTINGS) {
            return;
        }
        // The result code is not used; the permissions are checked again on return.
        if (PermissionsUtil.hasPermission(this, permissions)) {
            granted();
        } else {
            denied();
        }
    }

    private void granted() {
        // Taking the listener removes it from the map, so a later call for the same key gets null
        // and reports nothing.
        PermissionListener listener = PermissionsUtil.takeListener(listenerKey);
        finish();
        if (listener != null) {
            listener.permissionGranted(permissions);
        }
    }

    private void denied() {
        PermissionListener listener = PermissionsUtil.takeListener(listenerKey);
        finish();
        if (listener != null) {
            listener.permissionDenied(permissions);
        }
    }
}
