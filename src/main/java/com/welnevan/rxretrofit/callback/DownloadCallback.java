/*
 * onResponse checks the response, streams the body to the file in 8 KB chunks, and posts progress
 * whenever the whole percent changes. Each finished response ends in either onFinish or onFail.
 * Every report to the subclass goes through activity.runOnUiThread, and the private fail helper
 * posts every onFail.
 */
package com.welnevan.rxretrofit.callback;

import android.app.Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Writes the response body to path. Runs the writing on the thread the call delivers on (the
 * executor given to RxRetrofit.init) and reports to the methods below on the main thread.
 */
public abstract class DownloadCallback implements Callback<ResponseBody> {

    /**
     * Used only to post the callbacks to the main thread.
     */
    private final Activity activity;
    private final String path;

    public DownloadCallback(Activity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    public abstract void onStart();

    public abstract void onProgress(long currSize, long totalSize, int progress);

    public abstract void onFinish(String path);

    public abstract void onFail(String errorInfo);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ResponseBody body = response.body();
        // A non-2xx status or a missing body reports, for example, "HTTP 404", and onStart is
        // never called.
        if (!response.isSuccessful() || body == null) {
            fail("HTTP " + response.code());
            return;
        }
        activity.runOnUiThread(this::onStart);
        File file = new File(path);
        // OkHttp gives -1 when the length is unknown; then no progress is posted, only onStart and
        // the final call.
        long totalSize = body.contentLength();
        // Both streams are closed even when a read or write throws.
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long currSize = 0;
            int lastProgress = -1;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                currSize += read;
                if (totalSize > 0) {
                    // The product is a long, so large files do not overflow: 4096 of 8192 bytes
                    // gives 50.
                    int progress = (int) (currSize * 100 / totalSize);
                    // Posting only on a changed percent keeps it to at most 101 progress posts,
                    // whatever the chunk count.
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        // A final copy for the lambda, since currSize keeps changing.
                        long size = currSize;
                        activity.runOnUiThread(() -> onProgress(size, totalSize, progress));
                    }
                }
            }
        } catch (IOException e) {
            // The part already written is deleted before failing; a null message is reported as
            // "null".
            file.delete();
            fail(String.valueOf(e.getMessage()));
            return;
        }
        // Reached only after both streams are closed without error.
        activity.runOnUiThread(() -> onFinish(path));
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        fail(String.valueOf(t.getMessage()));
    }

    private void fail(String errorInfo) {
        activity.runOnUiThread(() -> onFail(errorInfo));
    }
}
