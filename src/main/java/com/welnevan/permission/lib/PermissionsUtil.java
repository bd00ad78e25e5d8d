/*
 * Starts a permission request and remembers its listener, since a listener cannot travel in an
 * Intent. Listeners go into a static map under string keys taken from a counter, and only the key
 * goes to PermissionActivity. The activity later takes the listener back out by that key. TipInfo
 * is Serializable so the tip texts can go as an intent extra.
 */
package com.welnevan.permission.lib;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class PermissionsUtil {

    /**
     * Every access is synchronized on the map itself.
     */
    private static final Map<String, PermissionListener> listeners = new HashMap<>();
    /**
     * Rises by one per started request: the first key is "0", the next "1".
     */
    private static int nextKey = 0;

    public static boolean hasPermission(Context context, String... permissions) {
        // A null array counts as granted; an empty one passes the loop and is granted too.
        if (permissions == null) {
            return true;
        }
        for (String permission : permissions) {
            // One permission not granted makes the whole set fail.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestPermission(Context context, PermissionListener listener, String[] permissions,
                                         boolean isShowTip, TipInfo tip) {
        // Already granted: the listener is called at once, on the caller's thread, and no activity
        // or key is created.
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
            return;
        }
        String key;
        synchronized (listeners) {
            key = String.valueOf(nextKey++);
            listeners.put(key, listener);
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PermissionActivity.KEY_PERMISSIONS, permissions);
        intent.putExtra(PermissionActivity.KEY_LISTENER, key);
        intent.putExtra(PermissionActivity.KEY_SHOW_TIP, isShowTip);
        intent.putExtra(PermissionActivity.KEY_TIP, tip);
        // Starting an activity from a context that is not an Activity needs
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Removes as it returns, so each listener is handed out at most once.
     */
    static PermissionListener takeListener(String key) {
        synchronized (listeners) {
            return listeners.remove(key);
        }
    }

    /**
     * Texts for the dialog shown after a denial: title, message, and the cancel and confirm button
     * labels.
     */
    public static class TipInfo implements Serializable {
        public String title;
        public String content;
        public String cancel;
        public String ensure;

        public TipInfo(String title, String content, String cancel, String ensure) {
            this.title = title;
            this.content = content;
            this.cancel = cancel;
            this.ensure = ensure;
        }
    }
}
