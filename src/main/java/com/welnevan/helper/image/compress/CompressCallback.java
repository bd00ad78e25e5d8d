package com.welnevan.helper.image.compress;

/**
 * Result of ImageCompress.execute: the path of the compressed file, or null when it failed.
 */
public interface CompressCallback {

    /**
     * Called on the main thread with a String path, or null on failure.
     */
    void compressed(Object filePath);
}
