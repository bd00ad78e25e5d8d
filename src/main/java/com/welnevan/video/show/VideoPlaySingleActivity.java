/*
 * Plays one video passed in by the caller, with a title bar and back button over the player.
 * Callers launch it through start, which packs the source entity and its title as intent extras.
 * onCreate reads the entity back so getDataSource can hand it to the inherited player. The title
 * bar is hidden and shown along with the base class's bottom UI menu.
 */
package com.welnevan.video.show;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.kk.taurus.playerbase.entity.DataSource;
import com.welnevan.video.core.R;
import com.welnevan.video.core.VideoPlayerActivity;
import com.welnevan.video.core.bean.VideoSourceEntity;

public class VideoPlaySingleActivity extends VideoPlayerActivity {
    TextView titleTxtTv;
    LinearLayout titleBarView;

    VideoSourceEntity videoSource;

    /**
     * videoSource must be non-null, since its title is read here to fill the separate titleTxt
     * extra.
     */
    public static void start(Activity activity, VideoSourceEntity videoSource) {
        Intent intent = new Intent(activity, VideoPlaySingleActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("DataSource", videoSource);
        bundle.putString("titleTxt", videoSource.getTitle());
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must be read before super.onCreate, which asks for the data source
        videoSource = (VideoSourceEntity) getIntent().getSerializableExtra("DataSource");

        super.onCreate(savedInstanceState);

        titleTxtTv = findViewById(R.id.titleTxtTv);
        titleBarView = this.findViewById(R.id.titleBarView);

        this.findViewById(R.id.backBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The title comes from its own extra, not from videoSource, though start sets both from
        // the same value.
        String titleTxt = getIntent().getStringExtra("titleTxt");
        titleTxtTv.setText(titleTxt);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_play_single;
    }

    /**
     * A single instance is reused, and each getDataSource call overwrites its title and data.
     */
    DataSource dataSource = new DataSource();

    @Override
    public DataSource getDataSource() {
        // A missing extra, or an empty title or URL, ends the activity with an error toast and
        // returns null instead of a source.
        if (videoSource == null || TextUtils.isEmpty(videoSource.getTitle()) || TextUtils.isEmpty(videoSource.getUrl())) {
            finish();
            Toast.makeText(this, "标题、地址不能为空", Toast.LENGTH_SHORT).show();
            return null;
        } else {
            dataSource.setTitle(videoSource.getTitle());
            dataSource.setData(videoSource.getUrl());
            return dataSource;
        }
    }


    @Override
    protected void hideBottomUIMenu2() {
        super.hideBottomUIMenu2();
        // titleBarView is only assigned after super.onCreate returns, so any call made before then
        // finds it null.
        if (titleBarView != null) {
            titleBarView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void showBottomUIMenu2() {
        super.showBottomUIMenu2();
        if (titleBarView != null) {
            titleBarView.setVisibility(View.VISIBLE);
        }
    }
}
