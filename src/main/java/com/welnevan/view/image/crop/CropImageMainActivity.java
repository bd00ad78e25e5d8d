/*
 * Full-screen crop step started from a fragment: onCreate decodes the picture named in the Intent
 * and hands it to a CropImageView, or cancels at once if it cannot be opened. The confirm button
 * takes the cropped bitmap, shrinks it so its longest side is at most MAX_OUTPUT_SIDE, writes it
 * as a JPEG to the cache directory and returns that path. Back and the cancel button both answer
 * with RESULT_CANCEL.
 */
package com.welnevan.view.image.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.open.party.cloud.R;
import com.welnevan.helper.image.compress.ImageCompress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Crops a picture: answers RESULT_OK with the cropped JPEG's path under "cropImagePath", or
 * RESULT_CANCEL (with an empty Intent) when the user gives up.
 */
public class CropImageMainActivity extends AppCompatActivity {

    /**
     * The value differs from the platform's RESULT_OK (-1), so callers compare resultCode against
     * this constant to detect a cancel.
     */
    public static final int RESULT_CANCEL = -100;
    public static final String EXTRA_RESULT_PATH = "cropImagePath";
    /**
     * Shape code for a square frame; any other code gives a free frame.
     */
    public static final int SHAPE_SQUARE = 4;

    private static final String EXTRA_IMAGE_PATH = "imagePath";
    private static final String EXTRA_SHAPE = "shape";
    private static final int MAX_SIDE = 2048;
    private static final int MAX_OUTPUT_SIDE = 1080;

    /**
     * The result reaches the fragment's onActivityResult under requestCode; shape is compared with
     * SHAPE_SQUARE to choose the frame.
     */
    public static void start(Fragment fragment, String filePath, int requestCode, int shape) {
        Intent intent = new Intent(fragment.requireContext(), CropImageMainActivity.class);
        intent.putExtra(EXTRA_IMAGE_PATH, filePath);
        intent.putExtra(EXTRA_SHAPE, shape);
        fragment.startActivityForResult(intent, requestCode);
    }

    private CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image_main_activity);

        cropImageView = findViewById(R.id.cropImageView);
        findViewById(R.id.cropCancelTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        findViewById(R.id.cropSureTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });

        String path = getIntent().getStringExtra(EXTRA_IMAGE_PATH);
        // A missing path skips decoding; a missing path or a failed decode shows a toast and
        // finishes as cancelled.
        Bitmap bitmap = path == null ? null : ImageCompress.decodeBitmap(path, MAX_SIDE);
        if (bitmap == null) {
            Toast.makeText(this, "图片无法打开", Toast.LENGTH_SHORT).show();
            cancel();
            return;
        }
        // A missing shape extra reads as 0, which gives a free frame.
        cropImageView.setImageBitmap(bitmap, getIntent().getIntExtra(EXTRA_SHAPE, 0) == SHAPE_SQUARE);
    }

    @Override
    public void onBackPressed() {
        cancel();
    }

    private void cancel() {
        setResult(RESULT_CANCEL, new Intent());
        finish();
    }

    private void save() {
        // Null means the view had no laid-out image; that is treated like a cancel.
        Bitmap cropped = cropImageView.getCroppedBitmap();
        if (cropped == null) {
            cancel();
            return;
        }
        int longest = Math.max(cropped.getWidth(), cropped.getHeight());
        // Example: a 3000x2000 crop has scale 1080 / 3000 = 0.36 and becomes 1080x720; Math.max(1,
        // ...) keeps a very thin side such as 1 px (0.36 rounds to 0) at 1 px.
        if (longest > MAX_OUTPUT_SIDE) {
            float scale = (float) MAX_OUTPUT_SIDE / longest;
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropped.getWidth() * scale)),
                    Math.max(1, Math.round(cropped.getHeight() * scale)), true);
        }
        // A millisecond timestamp in the name gives each save its own file in the cache directory.
        File out = new File(getCacheDir(), "crop_" + System.currentTimeMillis() + ".jpg");
        try {
            OutputStream os = new FileOutputStream(out);
            try {
                cropped.compress(Bitmap.CompressFormat.JPEG, 90, os);
            } finally {
                // The stream is closed even if compress throws, before the catch below runs.
                os.close();
            }
        } catch (IOException e) {
            Toast.makeText(this, "保存图片失败", Toast.LENGTH_SHORT).show();
            // On a write failure the activity stays open, so the user can try again or cancel.
            return;
        }
        Intent data = new Intent();
        data.putExtra(EXTRA_RESULT_PATH, out.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }
}
