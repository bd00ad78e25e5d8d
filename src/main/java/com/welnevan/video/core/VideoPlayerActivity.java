/*
 * Base activity for full-page video: onCreate inflates the subclass layout, sizes the player for
 * the current orientation, attaches a receiver group and event handler, then starts the subclass's
 * source. Orientation changes resize the player again and show or hide the system bars. The
 * lifecycle callbacks pause or stop playback on pause, resume or replay it on resume, and end it
 * on destroy, so mVideoView must be found in onCreate before any of them run.
 */
package com.welnevan.video.core;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.widget.BaseVideoView;

/**
 * Plays the data source a subclass gives in the layout's R.id.baseVideoView: 16:9 in portrait,
 * full screen in landscape (the activity must handle orientation changes itself).
 */
public abstract class VideoPlayerActivity extends AppCompatActivity {

    protected BaseVideoView mVideoView;

    public abstract int getLayoutId();

    /**
     * The source to play, or null to play nothing.
     */
    public abstract DataSource getDataSource();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Keeps the display awake for as long as this window is shown, so playback is not cut by
        // screen timeout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mVideoView = findViewById(R.id.baseVideoView);
        // Sizing happens before playback starts, so the first frame already uses the right height
        // for the orientation.
        updateVideo(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);

        mVideoView.setReceiverGroup(ReceiverGroupManager.get().getReceiverGroup(this));
        mVideoView.setEventHandler(new OnVideoViewEventHandler());

        DataSource dataSource = getDataSource();
        // A subclass returning null gets a sized but idle player.
        if (dataSource != null) {
            mVideoView.setDataSource(dataSource);
            mVideoView.start();
        }
    }

    protected void hideBottomUIMenu2() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).fullScreen(true).init();
    }

    protected void showBottomUIMenu2() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).fullScreen(false).statusBarDarkFont(true).init();
    }

    private void updateVideo(boolean landscape) {
        ViewGroup.LayoutParams layoutParams = mVideoView.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (landscape) {
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            hideBottomUIMenu2();
        } else {
            // Height follows the screen width at 16:9; a 1080 px wide screen gives 1080 * 9 / 16 =
            // 607 px with integer division.
            layoutParams.height = PUtil.getScreenW(this) * 9 / 16;
            showBottomUIMenu2();
        }
        mVideoView.setLayoutParams(layoutParams);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        updateVideo(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A player already in a playback state is paused so it can continue later; any other
        // player is stopped.
        if (mVideoView.isInPlaybackState()) {
            mVideoView.pause();
        } else {
            mVideoView.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paused playback continues where it was; otherwise the source is played again from
        // position 0.
        if (mVideoView.isInPlaybackState()) {
            mVideoView.resume();
        } else {
            mVideoView.rePlay(0);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends playback when the activity goes away, so the player does not outlive the page.
        mVideoView.stopPlayback();
    }
}
