/*
 * Single access point to the helpers: it keeps the Application given to init for helpers that need
 * a context, such as toasts and network checks, and returns their shared instances. intent()
 * differs: it returns a new builder on each call, because IntentUtil keeps the state of one
 * launch.
 */
package com.welnevan.android.utils;

import android.app.Application;

/**
 * Entry point to the utility helpers; init must run once in Application.onCreate.
 */
public class XUtils {

    /**
     * Static for the life of the process; written by init and read by getApp.
     */
    private static Application app;

    public static void init(Application application) {
        app = application;
    }

    public static Application getApp() {
        // Fails at once with a clear message instead of handing helpers a null context.
        if (app == null) {
            throw new IllegalStateException("XUtils.init(application) has not been called");
        }
        return app;
    }

    public static ToastUtil toast() {
        return ToastUtil.INSTANCE;
    }

    public static StringUtil string() {
        return StringUtil.INSTANCE;
    }

    public static IntentUtil intent() {
        return new IntentUtil();
    }

    public static DateUtil date() {
        return DateUtil.INSTANCE;
    }

    public static NetUtil net() {
        return NetUtil.INSTANCE;
    }

    public static CacheUtil cache() {
        return CacheUtil.INSTANCE;
    }

    public static ViewUtil view() {
        return ViewUtil.INSTANCE;
    }

    public static AppUtil app() {
        return AppUtil.INSTANCE;
    }

    public static PhoneUtil phone() {
        return PhoneUtil.INSTANCE;
    }

    public static PageUtil page() {
        return PageUtil.INSTANCE;
    }

    public static FileUtil file() {
        return FileUtil.INSTANCE;
    }

    public static Md5Util codeByMd5() {
        return Md5Util.INSTANCE;
    }
}
