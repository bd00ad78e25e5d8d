/*
 * Builds an explicit Intent aimed at PhotoPreviewActivity that carries the list of photo paths and
 * the index of the item to show first, each under its own extra key.
 */
package com.welnevan.image.selector.intent;

import android.content.Context;
import android.content.Intent;

import com.welnevan.image.selector.PhotoPreviewActivity;

import java.util.ArrayList;

public class PhotoPreviewIntent extends Intent {

    public PhotoPreviewIntent(Context packageContext) {
        super(packageContext, PhotoPreviewActivity.class);
    }

    public void setPhotoPaths(ArrayList<String> photoPaths) {
        putStringArrayListExtra("extra_photos", photoPaths);
    }

    public void setCurrentItem(int currentItem) {
        putExtra("extra_current_item", currentItem);
    }
}
