package com.welnevan.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PhoneUtil {

    static final PhoneUtil INSTANCE = new PhoneUtil();

    /**
     * Opens the dialer with the number filled in; the user places the call.
     */
    public void callDial(Context context, String phoneNum) {
        // ACTION_DIAL needs no call permission. A null number opens an empty dialer.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phoneNum == null ? "" : phoneNum)));
        // Outside an activity, the dialer has to start in a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
