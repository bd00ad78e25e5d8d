package com.open.party.cloud;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's executors: one background thread for disk work, and the main thread.
 */
public class AppExecutors {
    /**
     * Shared by all instances, so disk tasks run one at a time in submission order.
     */
    private static final ExecutorService DISK_IO = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public Executor diskIO() {
        return DISK_IO;
    }

    public Executor mainThread() {
        // Always posts, so the task runs later even when called on the main thread.
        return MAIN::post;
    }
}
