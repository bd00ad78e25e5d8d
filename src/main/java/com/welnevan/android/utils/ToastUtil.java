/*
 * Shows toasts with the application context from XUtils, from any thread: calls made off the main
 * thread are posted to a handler on the main looper.
 */
package com.welnevan.android.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtil {

    static final ToastUtil INSTANCE = new ToastUtil();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void show(String msg) {
        show(msg, Toast.LENGTH_SHORT);
    }

    public void show(int resId) {
        show(XUtils.getApp().getString(resId));
    }

    public void showLong(String msg) {
        show(msg, Toast.LENGTH_LONG);
    }

    private void show(final String msg, final int duration) {
        // Null or empty messages show nothing.
        if (msg == null || msg.isEmpty()) return;
        // On the main thread the toast is made and shown at once; from any other thread the same
        // work is posted to the main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(XUtils.getApp(), msg, duration).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(XUtils.getApp(), msg, duration).show();
                }
            });
        }
    }
}
