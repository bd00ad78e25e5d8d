package cn.welnevan.hussars.three.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;

public class ImageViewGlide {

    /**
     * Loads the image at url as a Bitmap and hands it to target when ready.
     */
    public static void showForBitmap(Context context, String url, CustomTarget<Bitmap> target) {
        // Glide ties the request to the lifecycle of context. A context whose activity is already
        // destroyed is rejected.
        Glide.with(context).asBitmap().load(url).into(target);
    }
}
