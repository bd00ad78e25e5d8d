/*
 * execute starts a new thread for each call, runs compress there and posts either the path or the
 * caught Throwable back through a Handler bound to the main looper. compress first calls
 * decodeBitmap, which downsamples by a power of two, scales to MAX_SIDE and rotates by EXIF, then
 * lowers JPEG quality and finally the bitmap size until the bytes fit. Each bitmap is recycled as
 * soon as it is replaced, and the encoded bytes stay in memory until they are written out.
 */
package com.welnevan.helper.image.compress;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Scales a picture down and re-encodes it as JPEG into a new file in the temp (cache) directory,
 * until it is at most MAX_SIZE bytes. The work runs on a background thread; the callback runs on
 * the main thread.
 */
public class ImageCompress {

    /**
     * Byte limit that execute uses: 512000 bytes.
     */
    public static final int MAX_SIZE = 500 * 1024;
    /**
     * Longest side, in pixels, that a decoded picture keeps.
     */
    public static final int MAX_SIDE = 1920;

    /**
     * Quality floor; once reached, compress shrinks the bitmap instead of lowering quality
     * further.
     */
    private static final int MIN_QUALITY = 50;
    /**
     * Shrinking stops when the shorter side would fall below this many pixels.
     */
    private static final int MIN_SIDE = 320;

    public interface OnCompressListener {
        void onResult(String filePath, Throwable error);
    }

    public static void execute(String filePath, final CompressCallback callback) {
        // Adapts to the listener form: a failure arrives as a null path and the Throwable is not
        // passed on.
        execute(filePath, new OnCompressListener() {
            @Override
            public void onResult(String path, Throwable error) {
                callback.compressed(path);
            }
        });
    }

    public static void execute(final String filePath, final OnCompressListener listener) {
        // Created on the calling thread but bound to the main looper, so results reach the main
        // thread whichever thread called execute.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                Throwable error = null;
                try {
                    result = compress(filePath, MAX_SIZE);
                } catch (Throwable t) {
                    error = t;
                }
                final String path = result;
                final Throwable e = error;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onResult(path, e);
                    }
                });
            }
        }, "ImageCompress").start();
    }

    /**
     * Writes a JPEG of at most maxBytes (or the smallest reachable at MIN_QUALITY and MIN_SIDE)
     * and answers its path.
     */
    public static String compress(String filePath, long maxBytes) throws IOException {
        Bitmap bitmap = decodeBitmap(filePath, MAX_SIDE);
        if (bitmap == null) {
            throw new IOException("not a picture: " + filePath);
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Tries quality 90, 80, 70, 60, 50; at 50 each further pass scales both sides by 3/4 while
        // the shorter side stays at least MIN_SIDE. A 1920x1080 picture becomes 1440x810,
        // 1080x607, 810x455, 607x341, then stops because 341*3/4=255 is below 320.
        int quality = 90;
        while (true) {
            // reset reuses the buffer; the bytes of the last attempt are the ones written to the
            // file, even when the loop stopped above maxBytes.
            bytes.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, bytes);
            if (bytes.size() <= maxBytes) {
                break;
            }
            if (quality > MIN_QUALITY) {
                quality -= 10;
            } else if (Math.min(bitmap.getWidth(), bitmap.getHeight()) * 3 / 4 >= MIN_SIDE) {
                Bitmap smaller = Bitmap.createScaledBitmap(bitmap,
                        bitmap.getWidth() * 3 / 4, bitmap.getHeight() * 3 / 4, true);
                bitmap.recycle();
                bitmap = smaller;
            } else {
                break;
            }
        }
        // The bitmap is no longer needed once the final bytes are in the buffer.
        bitmap.recycle();

        File out = File.createTempFile("compress_", ".jpg");
        OutputStream os = new FileOutputStream(out);
        try {
            bytes.writeTo(os);
        } finally {
            // Closed in finally so a failed write does not leave the stream open; the IOException
            // still propagates.
            os.close();
        }
        return out.getAbsolutePath();
    }

    /**
     * Decodes a picture with its longest side at most maxSide, turned upright as its EXIF
     * orientation says; null when the file is not a picture.
     */
    public static Bitmap decodeBitmap(String filePath, int maxSide) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Reads only the dimensions, without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);
        // A file the decoder cannot read leaves the bounds at 0 or -1, which yields null.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int longest = Math.max(options.outWidth, options.outHeight);
        int sample = 1;
        // Largest power of two that keeps the longest side at or above maxSide, so the later scale
        // only ever shrinks: 4000 px with maxSide 1920 gives sample 2 (2000 px), since 4000/4=1000
        // is too small.
        while (longest / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
        if (bitmap == null) {
            return null;
        }

        Matrix matrix = new Matrix();
        // Measured again on the decoded bitmap, because the decoder may round the sampled size.
        longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (longest > maxSide) {
            // For example, 2000 px scales by 0.96 down to 1920.
            float scale = (float) maxSide / longest;
            matrix.postScale(scale, scale);
        }
        int degrees = readDegrees(filePath);
        if (degrees != 0) {
            matrix.postRotate(degrees);
        }
        // No scale and no rotation: the decoded bitmap is returned as is.
        if (matrix.isIdentity()) {
            return bitmap;
        }
        Bitmap result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        // createBitmap can hand back its own source; only a new bitmap lets the source be
        // recycled.
        if (result != bitmap) {
            bitmap.recycle();
        }
        return result;
    }

    private static int readDegrees(String filePath) {
        try {
            int orientation = new ExifInterface(filePath)
                    .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                // Mirrored and transposed orientations, as well as a missing tag, get no rotation.
                default:
                    return 0;
            }
        } catch (IOException e) {
            // An unreadable EXIF block counts as upright.
            return 0;
        }
    }
}
