/*
 * Reads its limits and mode from the launching intent, asks for storage read permission, then
 * queries the media store on a worker thread and shows the results in a grid. When showCamera is
 * set, grid position 0 is a camera cell and photo indexes are shifted by one everywhere. Three
 * lists share state: photos feeds the grid, selected keeps picked paths in the order they were
 * tapped, and uris maps each listed path to its content Uri. Every way out, whether done, a single
 * tap or a camera shot, goes through finishWith, which copies pictures that cannot be read by path
 * before deliver sets the result and finishes.
 */
package com.welnevan.image.selector;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.welnevan.permission.lib.PermissionListener;
import com.welnevan.permission.lib.PermissionsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Lists the device's pictures from the media store (newest first) and returns the chosen file
 * paths under "select_result". Reads the extras PhotoPickerIntent writes.
 */
public class PhotoPickerActivity extends AppCompatActivity {

    /**
     * Extra key under which the chosen paths come back as a string ArrayList.
     */
    public static final String EXTRA_RESULT = "select_result";

    /**
     * Request code that onActivityResult matches to pick out the camera result.
     */
    private static final int REQUEST_CAMERA = 100;

    /**
     * At least 1, even when the extra asks for 0 or a negative count.
     */
    private int maxCount;
    private boolean singleMode;
    private boolean showCamera;
    private String cameraDir;
    private ImageConfig imageConfig;

    private final List<Photo> photos = new ArrayList<>();
    /**
     * Tap order is kept: the grid badge numbers and the returned list both follow it.
     */
    private final ArrayList<String> selected = new ArrayList<>();
    /**
     * Filled only from queried photos, so a camera shot has no entry here and is never copied.
     */
    private final Map<String, Uri> uris = new HashMap<>();

    private PhotoAdapter adapter;
    private TextView doneTv;
    private TextView emptyTv;
    /**
     * Target of the current capture; saved in the instance state so the result can still be found
     * if the activity is recreated while the camera app is open.
     */
    private File cameraFile;

    private static class Photo {
        String path;
        Uri uri;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_picker_activity);

        Intent intent = getIntent();
        maxCount = Math.max(1, intent.getIntExtra("max_select_count", 9));
        singleMode = intent.getIntExtra("select_count_mode", SelectModel.MULTI.getCode()) == SelectModel.SINGLE.getCode();
        showCamera = intent.getBooleanExtra("show_camera", false);
        cameraDir = intent.getStringExtra("EXTRA_SHOW_CAMERA_PATH");
        imageConfig = (ImageConfig) intent.getSerializableExtra("image_config");
        ArrayList<String> defaults = intent.getStringArrayListExtra("default_result");
        // Preselected paths apply only in multi mode; in single mode the first tap ends the
        // picker.
        if (defaults != null && !singleMode) {
            selected.addAll(defaults);
        }
        // Restores the pending capture target written by onSaveInstanceState.
        if (savedInstanceState != null) {
            String cameraPath = savedInstanceState.getString("camera_file");
            if (cameraPath != null) {
                cameraFile = new File(cameraPath);
            }
        }

        findViewById(R.id.pickerBackTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        doneTv = findViewById(R.id.pickerDoneTv);
        // Hidden in single mode, where a tap returns at once.
        doneTv.setVisibility(singleMode ? View.GONE : View.VISIBLE);
        doneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selected.isEmpty()) {
                    // Done with nothing selected only shows a toast and keeps the picker open.
                    Toast.makeText(PhotoPickerActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
                } else {
                    finishWith(selected);
                }
            }
        });
        emptyTv = findViewById(R.id.pickerEmptyTv);

        GridView grid = findViewById(R.id.pickerGrid);
        adapter = new PhotoAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPhotoClick(position);
            }
        });
        // Sets the initial label, counting any preselected paths.
        refreshDone();

        // Photos load only after the permission is granted; a denial shows a toast and closes the
        // picker.
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissionName) {
                loadPhotos();
            }

            @Override
            public void permissionDenied(String[] permissionName) {
                Toast.makeText(PhotoPickerActivity.this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
                finish();
            }
        }, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, true,
                new PermissionsUtil.TipInfo("授权提示", "选择图片需要读取存储的权限", "取消", "授权"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (cameraFile != null) {
            outState.putString("camera_file", cameraFile.getAbsolutePath());
        }
    }

    private void loadPhotos() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs the query off the main thread; the lists are replaced on the UI thread so
                // the adapter never sees a half-filled list.
                final List<Photo> found = queryPhotos();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        photos.clear();
                        photos.addAll(found);
                        for (Photo photo : found) {
                            uris.put(photo.path, photo.uri);
                        }
                        // The empty message shows only when there are no photos and no camera
                        // cell, since the camera cell alone is still usable.
                        emptyTv.setVisibility(found.isEmpty() && !showCamera ? View.VISIBLE : View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }, "PhotoPicker").start();
    }

    private List<Photo> queryPhotos() {
        List<Photo> found = new ArrayList<>();
        StringBuilder where = new StringBuilder(MediaStore.Images.Media.SIZE + ">?");
        List<String> args = new ArrayList<>();
        // Builds the selection from ImageConfig: with minSize 0 and minWidth 800 it reads "size>?
        // AND width>=?" with args ["0", "800"]. The size test is strict, so a file of exactly
        // minSize bytes is left out, and a negative minSize counts as 0.
        args.add(String.valueOf(imageConfig != null ? Math.max(0, imageConfig.minSize) : 0));
        if (imageConfig != null && imageConfig.minWidth > 0) {
            where.append(" AND ").append(MediaStore.Images.Media.WIDTH).append(">=?");
            args.add(String.valueOf(imageConfig.minWidth));
        }
        if (imageConfig != null && imageConfig.minHeight > 0) {
            where.append(" AND ").append(MediaStore.Images.Media.HEIGHT).append(">=?");
            args.add(String.valueOf(imageConfig.minHeight));
        }
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    where.toString(), args.toArray(new String[0]),
                    MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return found;
            }
            while (cursor.moveToNext()) {
                // Index 1 is DATA and index 0 is _ID, following the projection order.
                String path = cursor.getString(1);
                // Rows without a file path are skipped, so photos may hold fewer rows than the
                // cursor.
                if (path == null) {
                    continue;
                }
                Photo photo = new Photo();
                photo.path = path;
                // The content Uri built from the row id is kept for thumbnails and for copying
                // files that cannot be read by path.
                photo.uri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                found.add(photo);
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return found;
    }

    private void onPhotoClick(int position) {
        // Position 0 is the camera cell when showCamera is set, so photo positions are shifted
        // down by one.
        if (showCamera && position == 0) {
            checkCamera();
            return;
        }
        Photo photo = photos.get(showCamera ? position - 1 : position);
        if (singleMode) {
            ArrayList<String> one = new ArrayList<>();
            one.add(photo.path);
            finishWith(one);
            return;
        }
        // A second tap deselects; removing a path renumbers the badges of those picked after it.
        if (selected.contains(photo.path)) {
            selected.remove(photo.path);
        } else if (selected.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(photo.path);
        }
        refreshDone();
        adapter.notifyDataSetChanged();
    }

    private void refreshDone() {
        doneTv.setText("完成(" + selected.size() + "/" + maxCount + ")");
    }

    private void checkCamera() {
        // In multi mode a capture adds one more path, so the camera is blocked when the selection
        // is already full.
        if (!singleMode && selected.size() >= maxCount) {
            Toast.makeText(this, "最多只能选择" + maxCount + "张图片", Toast.LENGTH_SHORT).show();
            return;
        }
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override
            public void permissionGranted(String[] permissionName) {
                openCamera();
            }

            @Override
            public void permissionDenied(String[] permissionName) {
                Toast.makeText(PhotoPickerActivity.this, "没有使用相机的权限", Toast.LENGTH_SHORT).show();
            }
        }, new String[]{Manifest.permission.CAMERA}, false, null);
    }

    private void openCamera() {
        // Captures go to the app's external pictures folder, in the subfolder named by the extra
        // or "camera" when it is empty.
        File dir = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                cameraDir == null || cameraDir.isEmpty() ? "camera" : cameraDir);
        if (!dir.exists() && !dir.mkdirs()) {
            Toast.makeText(this, "无法保存照片", Toast.LENGTH_SHORT).show();
            return;
        }
        // The file name comes from the current time, down to the second.
        cameraFile = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date()) + ".jpg");
        Uri output;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            output = Uri.fromFile(cameraFile);
        } else {
            // From API 24 on, file Uris cannot be handed to another app, so the photo goes through
            // a FileProvider whose authority is the package name plus ".fileProvider";
            // getUriForFile throws when no provider is declared with that authority.
            output = FileProvider.getUriForFile(this, getPackageName() + ".fileProvider", cameraFile);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Lets the camera app write the photo to the Uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivityForResult(intent, REQUEST_CAMERA);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "没有可用的相机", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) {
            return;
        }
        // A cancelled or empty capture deletes the target file so no zero-byte picture is left
        // behind.
        if (resultCode != RESULT_OK || cameraFile == null || cameraFile.length() == 0) {
            if (cameraFile != null) {
                cameraFile.delete();
            }
            return;
        }
        String path = cameraFile.getAbsolutePath();
        // Registers the new photo with the media store so later queries list it.
        MediaScannerConnection.scanFile(this, new String[]{path}, new String[]{"image/jpeg"}, null);
        ArrayList<String> result = new ArrayList<>();
        // In multi mode the shot is added after the existing picks; checkCamera already made sure
        // there is room.
        if (!singleMode) {
            result.addAll(selected);
        }
        result.add(path);
        finishWith(result);
    }

    /**
     * Answers the paths; a picture the app may not read by its path (scoped storage) is copied
     * into the cache first (off the main thread) and answered by the copy's path.
     */
    private void finishWith(final ArrayList<String> paths) {
        // Checks every path before deciding whether a worker thread is needed.
        boolean readable = true;
        for (String path : paths) {
            readable &= !needsCopy(path);
        }
        // All paths readable: the result is delivered at once, without starting a thread.
        if (readable) {
            deliver(paths);
            return;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ArrayList<String> result = new ArrayList<>();
                for (String path : paths) {
                    // Only unreadable paths are copied; the others keep their place and value, so
                    // the order stays the same.
                    result.add(needsCopy(path) ? copyToCache(path) : path);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        deliver(result);
                    }
                });
            }
        }, "PhotoPickerResult").start();
    }

    private void deliver(ArrayList<String> paths) {
        // Sets the result before finish so the caller receives it.
        Intent data = new Intent();
        data.putStringArrayListExtra(EXTRA_RESULT, paths);
        setResult(RESULT_OK, data);
        finish();
    }

    private boolean needsCopy(String path) {
        // Copies only files that cannot be read by path but have a known content Uri; any other
        // path is returned unchanged.
        return !new File(path).canRead() && uris.get(path) != null;
    }

    private String copyToCache(String path) {
        File file = new File(path);
        Uri uri = uris.get(path);
        File dir = new File(getCacheDir(), "picker");
        dir.mkdirs();
        // Prefixing the media id keeps two pictures with the same file name apart.
        File copy = new File(dir, ContentUris.parseId(uri) + "_" + file.getName());
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            if (in == null) {
                // When no stream opens, or any IOException occurs, the original path is returned
                // instead of a copy.
                return path;
            }
            OutputStream out = new FileOutputStream(copy);
            try {
                byte[] buffer = new byte[8192];
                int n;
                // Copies 8 KB at a time until read returns -1 at the end of the stream.
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                in.close();
                out.close();
            }
            return copy.getAbsolutePath();
        } catch (IOException e) {
            return path;
        }
    }

    private class PhotoAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // One extra cell when the camera entry is shown.
            return photos.size() + (showCamera ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            // Item and id are just the position; clicks are resolved through onPhotoClick, not
            // through getItem.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View view = convertView;
            if (view == null) {
                view = getLayoutInflater().inflate(R.layout.photo_picker_item, parent, false);
            }
            // Makes each cell square by using the column width as its height, once the grid has
            // measured it.
            int size = ((GridView) parent).getColumnWidth();
            if (size > 0) {
                view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, size));
            }
            ImageView photoIv = view.findViewById(R.id.pickerPhotoIv);
            TextView checkTv = view.findViewById(R.id.pickerCheckTv);

            if (showCamera && position == 0) {
                // Cancels any photo load still targeting a recycled view so it cannot land on the
                // camera cell.
                Glide.with(PhotoPickerActivity.this).clear(photoIv);
                photoIv.setScaleType(ImageView.ScaleType.CENTER);
                photoIv.setImageResource(android.R.drawable.ic_menu_camera);
                checkTv.setVisibility(View.GONE);
                return view;
            }

            Photo photo = photos.get(showCamera ? position - 1 : position);
            photoIv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            Glide.with(PhotoPickerActivity.this)
                    .load(photo.uri != null ? photo.uri : Uri.fromFile(new File(photo.path)))
                    .placeholder(R.mipmap.default_error)
                    .error(R.mipmap.default_error)
                    .into(photoIv);

            if (singleMode) {
                checkTv.setVisibility(View.GONE);
            } else {
                checkTv.setVisibility(View.VISIBLE);
                // The badge shows the 1-based pick order: with selected [a, b], b shows 2, and an
                // unselected photo shows a blank, dim badge.
                int index = selected.indexOf(photo.path);
                checkTv.setText(index >= 0 ? String.valueOf(index + 1) : "");
                checkTv.setBackgroundColor(index >= 0
                        ? ContextCompat.getColor(PhotoPickerActivity.this, R.color.colorPrimary)
                        : 0x66000000);
            }
            return view;
        }
    }
}
