/*
 * onCreate turns the path list from the launching intent into media beans, gives them to a
 * PhotoShowAdapter on a ViewPager, and keeps a counter text in step with the page shown. The
 * counter reads total and indexTv, which onCreate sets before any page change can arrive. start
 * only packs the paths and index into a PhotoPreviewIntent and launches it.
 */
package com.welnevan.image.selector;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.welnevan.image.selector.adaper.PhotoShowAdapter;
import com.welnevan.image.selector.bean.MediaBean;
import com.welnevan.image.selector.intent.PhotoPreviewIntent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Pages through pictures full screen, starting at the given index. A path that is an existing
 * file is shown from the device, anything else is loaded as an address. A tap closes it.
 */
public class PhotoPreviewActivity extends AppCompatActivity {

    /**
     * position is not checked here; onCreate resets an index outside the list to the first page.
     */
    public static void start(Activity activity, int position, ArrayList<String> paths) {
        PhotoPreviewIntent intent = new PhotoPreviewIntent(activity);
        intent.setPhotoPaths(paths);
        intent.setCurrentItem(position);
        activity.startActivity(intent);
    }

    /**
     * Both fields are set once in onCreate and read by showIndex on every page change.
     */
    private TextView indexTv;
    private int total;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_preview_activity);

        ArrayList<String> paths = getIntent().getStringArrayListExtra("extra_photos");
        // A missing list becomes an empty one, so the adapter gets no pages and the counter shows
        // empty text.
        if (paths == null) {
            paths = new ArrayList<>();
        }
        List<MediaBean> beans = new ArrayList<>();
        for (String path : paths) {
            // The null check must come before new File, which throws NullPointerException on null.
            // A path naming a directory or a missing file goes to the network branch.
            if (path != null && new File(path).isFile()) {
                beans.add(MediaBean.getLocalImageBean(path));
            } else {
                // A null path is passed on as an empty string, so it still takes a page and counts
                // towards total.
                beans.add(MediaBean.getNetImageBean(path == null ? "" : path));
            }
        }
        // total equals the number of paths given, nulls included, since every path adds one bean.
        total = beans.size();

        indexTv = findViewById(R.id.previewIndexTv);
        ViewPager pager = findViewById(R.id.previewPager);
        PhotoShowAdapter adapter = new PhotoShowAdapter(this, beans, true);
        // Whatever the adapter reports through this listener ends the activity, whichever page it
        // came from.
        adapter.setVideoClickListener(new PhotoShowAdapter.VideoClickListener() {
            @Override
            public void onClickListener(View view, int position, MediaBean bean) {
                finish();
            }
        });
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndex(position);
            }
        });
        int current = getIntent().getIntExtra("extra_current_item", 0);
        // With 3 pictures an index of 5 or -1 becomes 0; with no pictures any index becomes 0.
        if (current < 0 || current >= total) {
            current = 0;
        }
        pager.setCurrentItem(current, false);
        // The direct call sets the counter without depending on the pager firing onPageSelected
        // for the starting page.
        showIndex(current);
    }

    private void showIndex(int position) {
        // Position 0 of 3 shows "1/3"; an empty list shows nothing rather than "1/0".
        indexTv.setText(total == 0 ? "" : (position + 1) + "/" + total);
    }
}
