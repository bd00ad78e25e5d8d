package com.welnevan.android.utils;

import android.content.Context;

import java.io.File;

public class FileUtil {

    static final FileUtil INSTANCE = new FileUtil();

    /**
     * The app's own external files folder, or its internal files folder when there is no external storage.
     */
    public String getRootPath(Context context) {
        // getExternalFilesDir returns null when shared storage is not available.
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
