// Stand-in for XInstall (an install-statistics service, not served here): after init, getWakeUpParam answers the query parameters of a waking link (channelCode, the rest as extra data), and nothing for an intent without one.
package com.xinstall;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.xinstall.listener.XWakeUpAdapter;
import com.xinstall.model.XAppData;

import java.util.HashMap;
import java.util.Map;

public class XInstall {
    private static boolean initialized;
    private static boolean debug;

    public static void init(Context context) {
        initialized = true;
    }

    public static void setDebug(boolean debug) {
        XInstall.debug = debug;
    }

    public static void getWakeUpParam(Intent intent, XWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (!initialized || adapter == null || uri == null || uri.isOpaque() || uri.getQueryParameterNames().isEmpty()) {
            return;
        }
        Map<String, String> extraData = new HashMap<>();
        for (String name : uri.getQueryParameterNames()) {
            if (!"channelCode".equals(name)) {
                extraData.put(name, uri.getQueryParameter(name));
            }
        }
        if (debug) {
            Log.d("XInstall", "wake-up " + uri);
        }
        adapter.onWakeUp(new XAppData(uri.getQueryParameter("channelCode"), extraData, System.currentTimeMillis()));
    }
}
