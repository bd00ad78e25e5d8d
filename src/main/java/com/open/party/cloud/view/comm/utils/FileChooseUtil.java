/*
 * Resolves a chooser Uri to a local file path through one process-wide instance that holds the
 * application context. getChooseFileResultPath takes a file Uri's own path. For a content Uri it
 * tries a _data path read through queryString, then falls back to copyToCache, which streams the
 * content into cache/choose under the provider's display name. The failures it catches end in an
 * empty string rather than an exception.
 */
package com.open.party.cloud.view.comm.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the Uri a file chooser answered into a readable file path: a file Uri gives its path, a
 * content Uri its _data path when that file can be read, else a copy in the cache.
 */
public class FileChooseUtil {

    private static FileChooseUtil instance;

    private final Context context;

    private FileChooseUtil(Context context) {
        // Keeps the application context, so the long-lived instance does not hold on to the
        // activity that asked first.
        this.context = context.getApplicationContext();
    }

    /**
     * The first call creates the instance; the contexts passed on later calls are ignored.
     */
    public static synchronized FileChooseUtil getInstance(Context context) {
        if (instance == null) {
            instance = new FileChooseUtil(context);
        }
        return instance;
    }

    /**
     * @return the path, or "" when the Uri can't be read
     */
    public String getChooseFileResultPath(Uri uri) {
        if (uri == null) {
            return "";
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            // A file Uri's path is returned as is, with no check that it can be read.
            return uri.getPath() == null ? "" : uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            return "";
        }
        String dataPath = queryString(uri, "_data");
        // A missing column or a path this process can't read falls through to copying the content.
        if (dataPath != null && new File(dataPath).canRead()) {
            return dataPath;
        }
        return copyToCache(uri);
    }

    private String queryString(Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                // getColumnIndex gives -1 when the provider lacks the column, and only the first
                // row is read.
                return index < 0 ? null : cursor.getString(index);
            }
        } catch (RuntimeException e) {
            // a provider that has no such column
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private String copyToCache(Uri uri) {
        String name = queryString(uri, OpenableColumns.DISPLAY_NAME);
        if (name == null || name.isEmpty()) {
            name = uri.getLastPathSegment() == null ? "file" : uri.getLastPathSegment();
        }
        // Keeps only the last segment, so a name like "a/b.pdf" becomes "b.pdf" and the copy stays
        // inside the choose folder.
        name = new File(name).getName();
        File dir = new File(context.getCacheDir(), "choose");
        if (!dir.exists() && !dir.mkdirs()) {
            return "";
        }
        // A later file with the same name overwrites this copy, since FileOutputStream truncates
        // it.
        File copy = new File(dir, name);
        try {
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return "";
            }
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int n;
                // read returns -1 at the end of the stream, which ends the loop.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return copy.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            return "";
        }
    }
}
