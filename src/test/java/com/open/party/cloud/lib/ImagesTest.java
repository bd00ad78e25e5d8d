/*
 * Tests three library pieces the screens use. ImageCompress is run on a large random-pixel JPEG
 * and on a file that is not an image. OrgTreeViewAdapter opens and closes org nodes by level.
 * PhotoPickerActivity picks up to a maximum count from a media store served by MediaStoreProvider.
 * Native graphics mode makes Bitmap encoding and decoding real, so file sizes and picture sides
 * are measured on actual JPEG bytes. The picker test fills the shared pictures list before
 * registering the provider, which builds its rows from that list on every query.
 */
package com.open.party.cloud.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import cn.welnevan.view.treeView.bean.Node;

import com.open.party.cloud.R;
import com.open.party.cloud.Screens;
import com.open.party.cloud.view.home.jiCengDangJian.org.adapter.OrgTreeViewAdapter;
import com.welnevan.helper.image.compress.ImageCompress;
import com.welnevan.image.selector.PhotoPickerActivity;
import com.welnevan.image.selector.SelectModel;
import com.welnevan.image.selector.intent.PhotoPickerIntent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagesTest {

    /** A JPEG of random pixels, which hardly compresses. */
    private static File jpeg(int width, int height) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The fixed seed gives the same pixels every run.
        Random random = new Random(1);
        int[] pixels = new int[width * height];
        for (int i = 0; i < pixels.length; i++) {
            // Alpha is forced to 0xFF so that every pixel is opaque, while nextInt picks a random
            // RGB value below 0xFFFFFF.
            pixels[i] = 0xFF000000 | random.nextInt(0xFFFFFF);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        File file = File.createTempFile("photo", ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 on noise keeps the file large: 2400 by 1800 comes out above 1 MiB, as
            // the test checks.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    @Test
    public void compressingGivesASmallerFileOfTheAskedSize() throws Exception {
        File photo = jpeg(2400, 1800);
        // The source must exceed 1 MiB, that is 1048576 bytes, for the shrink to the target to
        // mean anything.
        assertTrue(photo.length() > 1024 * 1024);

        // The target is 100 KiB, that is 102400 bytes, and compress returns the path of the new
        // file.
        File small = new File(ImageCompress.compress(photo.getPath(), 100 * 1024));
        assertTrue(small.length() > 0 && small.length() <= 100 * 1024);
        Bitmap shown = BitmapFactory.decodeFile(small.getPath());
        // The 4:3 shape must survive the shrink. For the 2400 by 1800 source, 4 × 1800 and 3 ×
        // 2400 are both 7200, and a delta of 4 allows for rounding of the scaled sides.
        assertEquals(4 * shown.getHeight(), 3 * shown.getWidth(), 4);

        // as the screens call it: off the main thread, at most MAX_SIZE, at most MAX_SIDE wide
        String[] got = new String[1];
        // One-element arrays let the callback lambda set values that the test thread then reads.
        boolean[] done = new boolean[1];
        ImageCompress.execute(photo.getPath(), path -> {
            got[0] = (String) path;
            done[0] = true;
        });
        // Up to 30 seconds are allowed because execute works off the main thread.
        assertTrue(Screens.waitFor(() -> done[0], 30_000));
        File compressed = new File(got[0]);
        assertTrue(compressed.length() > 0 && compressed.length() <= ImageCompress.MAX_SIZE);
        assertTrue(BitmapFactory.decodeFile(got[0]).getWidth() <= ImageCompress.MAX_SIDE);

        // A text file named .jpg cannot be decoded, and the callback then receives null.
        File notAPicture = File.createTempFile("notes", ".jpg");
        try (FileWriter writer = new FileWriter(notAPicture)) {
            writer.write("not a picture");
        }
        // Reset so that the wait below is for the second callback, not the first.
        done[0] = false;
        ImageCompress.execute(notAPicture.getPath(), path -> {
            got[0] = (String) path;
            done[0] = true;
        });
        assertTrue(Screens.waitFor(() -> done[0]));
        assertNull(got[0]);
    }

    @Test
    public void theTreeOpensAndClosesItsNodesByLevel() {
        Application app = RuntimeEnvironment.getApplication();
        ListView listView = new ListView(app);
        List<Node> nodes = new ArrayList<>();
        // Five nodes make three levels: two roots, a child under the first root, and under that
        // child one org and one leaf with an empty id.
        nodes.add(new Node<Object, Object>("o-1", "top", "钟山区委"));
        nodes.add(new Node<Object, Object>("o-11", "o-1", "荷泉街道党工委"));
        nodes.add(new Node<Object, Object>("o-111", "o-11", "荷泉社区党委"));
        nodes.add(new Node<Object, Object>("", "o-11", "周杰"));
        nodes.add(new Node<Object, Object>("o-2", "top", "六枝特区委"));
        OrgTreeViewAdapter tree = new OrgTreeViewAdapter(listView, app, nodes, 1);
        Node[] leaf = new Node[1];
        tree.setOnItemListener((position, node) -> leaf[0] = node);

        // level 0 is open, level 1 closed
        assertEquals(Arrays.asList("钟山区委", "荷泉街道党工委", "六枝特区委"), names(tree));
        // Opening the node at position 1 inserts its two children right after it.
        tap(tree, listView, 1);
        assertEquals(Arrays.asList("钟山区委", "荷泉街道党工委", "荷泉社区党委", "周杰", "六枝特区委"), names(tree));
        // A deeper row is indented with a larger left padding.
        assertTrue(tree.getView(2, null, listView).getPaddingLeft() > tree.getView(1, null, listView).getPaddingLeft());
        // The bracketed count on a row is the number of its direct children, here 2.
        assertEquals("( 2 )", ((TextView) tree.getView(1, null, listView).findViewById(R.id.numTipTv)).getText().toString());

        // Position 3 is the leaf. Tapping it reports the node to the item listener and leaves all
        // five rows in place.
        tap(tree, listView, 3);
        assertEquals("周杰", leaf[0].getName());
        assertEquals(5, tree.getCount());

        // closing a node closes what lies under it too
        tap(tree, listView, 0);
        assertEquals(Arrays.asList("钟山区委", "六枝特区委"), names(tree));
        tap(tree, listView, 0);
        // Reopening the root shows its child closed again, so three rows come back rather than
        // five.
        assertEquals(Arrays.asList("钟山区委", "荷泉街道党工委", "六枝特区委"), names(tree));
    }

    private static void tap(OrgTreeViewAdapter tree, ListView listView, int position) {
        // A fresh row view from the adapter is clicked, which reaches the adapter's own click
        // handling without the ListView being laid out.
        tree.getView(position, null, listView).performClick();
    }

    private static List<String> names(OrgTreeViewAdapter tree) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < tree.getCount(); i++) {
            names.add(((Node) tree.getItem(i)).getName());
        }
        return names;
    }

    /**
     * Static so that the provider, which Robolectric constructs on its own, reads the files the
     * test made.
     */
    private static final List<File> pictures = new ArrayList<>();

    /** The device's media store: the pictures of the test, newest first. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // MatrixCursor.addRow throws unless a row has as many values as there are columns.
            // This cursor therefore serves only queries that ask for exactly two columns, given an
            // id counting from 1 and the file path.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (int i = 0; i < pictures.size(); i++) {
                cursor.addRow(new Object[]{i + 1, pictures.get(i).getPath()});
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every served entry is reported as a JPEG.
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns null, and delete and update change nothing.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void thePickerTakesPicturesUpToTheConfiguredCount() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Cleared first because the static list outlives a single test.
        pictures.clear();
        for (int i = 0; i < 4; i++) {
            pictures.add(jpeg(60, 40));
        }
        // Registered under the media store's authority so that the picker's media query reaches
        // this provider.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        // The picker needs the storage read permission before it lists any pictures.
        shadowOf(app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");

        PhotoPickerIntent intent = new PhotoPickerIntent(app);
        intent.setSelectModel(SelectModel.MULTI);
        intent.setMaxTotal(2);
        PhotoPickerActivity picker = Robolectric.buildActivity(PhotoPickerActivity.class, intent).setup().get();
        GridView grid = picker.findViewById(R.id.pickerGrid);
        TextView done = picker.findViewById(R.id.pickerDoneTv);
        // The grid fills once the picker's media query has returned all four files.
        assertTrue(Screens.waitFor(() -> grid.getAdapter().getCount() == 4));
        assertEquals("完成(0/2)", done.getText().toString());

        pick(grid, 0);
        pick(grid, 1);
        assertEquals("完成(2/2)", done.getText().toString());
        pick(grid, 2);
        // A third pick is refused with a toast, and the count stays at 2 of 2.
        assertEquals("最多只能选择2张图片", ShadowToast.getTextOfLatestToast());
        assertEquals("完成(2/2)", done.getText().toString());

        // Tapping a chosen picture again deselects it, which frees room for the fourth picture.
        pick(grid, 0);
        pick(grid, 3);
        assertEquals("完成(2/2)", done.getText().toString());
        done.performClick();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The result lists the kept picks in the order they were chosen: picture 1, then picture
        // 3.
        assertEquals(Arrays.asList(pictures.get(1).getPath(), pictures.get(3).getPath()),
                shadowOf(picker).getResultIntent().getStringArrayListExtra(PhotoPickerActivity.EXTRA_RESULT));
    }

    private static void pick(GridView grid, int position) {
        // performItemClick with a fresh cell view goes to the grid's item-click listener, as a
        // touch on that cell would.
        grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, position);
    }
}
