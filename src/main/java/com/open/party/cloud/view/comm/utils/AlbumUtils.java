/*
 * Starts the system camera so that it writes its photo into a file in the app-specific pictures
 * folder. It builds the target file, wraps it in a Uri the camera app may write to, and starts the
 * capture activity. If the folder can't be made or no camera app exists, a toast is shown instead.
 */
package com.open.party.cloud.view.comm.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.welnevan.android.utils.XUtils;

import java.io.File;

/**
 * Opens the system camera to take a photo into the app's picture folder.
 */
public class AlbumUtils {

    /**
     * The photo is written to <external files>/Pictures/<photoName>.jpg; the camera's answer
     * arrives in the activity's onActivityResult under requestCode.
     */
    public static void openCamera(Activity activity, int requestCode, String photoName) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // getExternalFilesDir can return null when external storage is not available; a folder
        // that can't be created also stops here.
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            XUtils.toast().show("无法保存照片");
            return;
        }
        // The same photoName always names the same file, so a second capture with that name
        // overwrites the first.
        File photo = new File(dir, photoName + ".jpg");
        Uri output;
        // From Android N on, passing a file Uri to another app throws FileUriExposedException, so
        // a FileProvider content Uri is used instead. Its authority must match a provider declared
        // in the manifest.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            output = Uri.fromFile(photo);
        } else {
            output = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", photo);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // These flags let the camera app write to the content Uri and read it back.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            XUtils.toast().show("没有可用的相机");
        }
    }
}
