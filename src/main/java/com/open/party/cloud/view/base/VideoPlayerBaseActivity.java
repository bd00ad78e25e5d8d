/*
 * Base activity for screens that play a video in a BaseVideoView with the playerbase receiver
 * group, handling fullscreen, rotation and lifecycle around it. onCreate sizes the view for
 * portrait and wires the receiver group, the assist event handler and this class as player
 * listener. Subclasses supply the layout, which must hold R.id.baseVideoView inside a
 * LinearLayout, and must set playingDataSource before initPlay or startPlay.
 * onConfigurationChanged records the orientation, resizes the view and hides or shows the system
 * bars, while back presses in landscape return to portrait. Start, completion and progress events
 * are forwarded to the three abstract callbacks.
 */
package com.open.party.cloud.view.base;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;

import cn.melvono.x.parent.AppEventBusRecycleViewTitleBaseActivity;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.widget.BaseVideoView;
import com.open.party.cloud.R;
import com.welnevan.android.utils.XUtils;
import com.welnevan.video.core.PUtil;
import com.welnevan.video.core.ReceiverGroupManager;

public abstract class VideoPlayerBaseActivity<T> extends AppEventBusRecycleViewTitleBaseActivity<T> implements OnPlayerEventListener {

    protected BaseVideoView mVideoView;
    private ReceiverGroup mReceiverGroup;
    private int margin;

    private boolean isLandscape;
    /**
     * Guards initPlay so a source is set and started once; startPlay clears it to force a restart,
     * and it stays false while playingDataSource is null.
     */
    private boolean hasStart;

    private DataSource playingDataSource; // 现在播放的数据
    private boolean userPause;//用户暂停

    /**
     * 隐藏虚拟按键及状态栏
     */
    protected void hideBottomUIMenu() {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .fullScreen(true)
                .init();
    }

    /**
     * 显示虚拟按键及状态栏
     */
    protected void showBottomUIMenu() {
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_SHOW_BAR)
                .fullScreen(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, since findViewById and updateVideo below depend on the
        // video view being present.
        setContentView(getLayoutResId());

        // 用来保持屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ImmersionBar.with(this)
                .fullScreen(false)
                .statusBarDarkFont(true)
                .init();

        mVideoView = findViewById(R.id.baseVideoView);
        margin = PUtil.dip2px(this, 2);

        // Starts at the portrait size, which also shows the status bar and navigation keys.
        updateVideo(false);

        mReceiverGroup = ReceiverGroupManager.get().getReceiverGroup(this);

        // Set in the group's shared values before the group is attached to the view on the next
        // lines.
        mReceiverGroup.getGroupValue().putBoolean("controller_top_enable", true);

        mVideoView.setReceiverGroup(mReceiverGroup);
        mVideoView.setEventHandler(onVideoViewEventHandler);
        mVideoView.setOnPlayerEventListener(VideoPlayerBaseActivity.this);
    }

    @Override
    protected abstract int getLayoutResId();

    public DataSource getPlayingDataSource() {
        return playingDataSource;
    }

    public void setPlayingDataSource(DataSource playingDataSource) {
        this.playingDataSource = playingDataSource;
    }

    protected void initPlay() {
        if (!hasStart) {
            // 播放视频

            if (playingDataSource != null) {
                mVideoView.setDataSource(playingDataSource);
                mVideoView.start();
                hasStart = true;
            }
        }
    }

    /**
     *  视频重复播放
     */
    private void replay() {
        DataSource rePlayData = new DataSource("http://media.example/video/kaipao.mp4");
        mVideoView.setDataSource(rePlayData);
        mVideoView.start();

    }

    /**
     * 重新开始播放当前数据
     */
    protected void startPlay() {
        hasStart = false;
        initPlay();
    }

    /**
     * 由视频实体生成播放数据
     */
    protected DataSource getDataSourceByVideoSource(VideoEntity videoEntity) {

        // A null entity gives null; the url and title pass through getNotNullValue, and the sid is
        // copied as is.
        if (videoEntity != null) {
            DataSource mDataSource = new DataSource(XUtils.string().getNotNullValue(videoEntity.getUrl()));
            mDataSource.setSid(videoEntity.getSid());
            mDataSource.setTitle(XUtils.string().getNotNullValue(videoEntity.getTitle()));

            return mDataSource;
        }
        return null;
    }

    /**
     * 视频播放事件处理
     */
    private OnVideoViewEventHandler onVideoViewEventHandler = new OnVideoViewEventHandler() {
        @Override
        public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
            super.onAssistHandle(assist, eventCode, bundle);
            switch (eventCode) {
                case -66001:
                    // 用户暂停
                    userPause = true;
                    break;
                case -100:
                    // 返回
                    if (isLandscape) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    } else {
                        finish();
                    }
                    break;
                case -111:
                    mVideoView.stop();
                    break;
                case -104:
                    // 视频旋转
                    setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_PORTRAIT : ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    break;
            }
        }

        @Override
        public void requestRetry(BaseVideoView assist, Bundle bundle) {
            // Retries only while this activity is on top, so a screen in the background does not
            // start loading again.
            if (PUtil.isTopActivity(VideoPlayerBaseActivity.this)) {
                super.requestRetry(assist, bundle);
            }
        }
    };

    /**
     * 监听视频播放
     * @param eventCode
     * @param bundle
     */
    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {

        // Other event codes are ignored; completion and progress pass the view's current position
        // to the subclass.
        switch (eventCode) {
            case -99004:
                // 开始播放
                onPlayStart();
                break;
            case -99016:
                // 播放完成
                onPlayEnd(mVideoView.getCurrentPosition());
                break;
            case -99019:
                // 播放进度
                onPlaying(mVideoView.getCurrentPosition());
                break;
        }
    }

    public abstract void onPlaying(int position);

    public abstract void onPlayStart();

    public abstract void onPlayEnd(int position);

    /**
     * 视频位置调节
     * @param landscape
     */
    private void updateVideo(boolean landscape) {
        // The cast requires the video view's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mVideoView.getLayoutParams();

        if (landscape) {
            setViewTitleVisibility(View.GONE);
            titleBarView.setVisibility(View.GONE);

            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);

            // 全屏时，隐藏虚拟按键和状态栏
            hideBottomUIMenu();
        } else {
            setViewTitleVisibility(View.VISIBLE);
            layoutParams.width = PUtil.getScreenW(this);
            // 16:9 at full screen width: for example, a 1080 px wide screen gives 1080 * 9 / 16 =
            // 607 px after integer division.
            layoutParams.height = layoutParams.width * 9 / 16;
            layoutParams.setMargins(0, 0, 0, 0);

            // 全屏变为固定大小时，需要恢复虚拟键和状态
            showBottomUIMenu();
        }
        mVideoView.setLayoutParams(layoutParams);
    }

    @Override
    public void onBackPressed() {
        if (isLandscape) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isLandscape = true;
            updateVideo(true);
        } else {
            isLandscape = false;
            updateVideo(false);
        }

        // Published to the receiver group after resizing so its receivers can read the current
        // orientation.
        mReceiverGroup.getGroupValue().putBoolean("isLandscape", isLandscape);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mVideoView.getState() == 6)
            return;

        // A video in a playback state is paused so it keeps its position; otherwise it is stopped.
        if (mVideoView.isInPlaybackState()) {
            mVideoView.pause();
        } else {
            mVideoView.stop();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mVideoView.getState() == 6)
            return;

        if (mVideoView.isInPlaybackState()) {
            // userPause is set by the player's pause control, so a video the user paused stays
            // paused on return.
            if (!userPause) {
                mVideoView.resume();
            }
        } else {
            // A player not in a playback state, such as one stopped in onPause, is replayed from
            // position 0.
            mVideoView.rePlay(0);
        }
        // Starts the data source here if nothing has been started yet, for example when it was set
        // before the first resume.
        initPlay();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases playback when the activity is destroyed.
        mVideoView.stopPlayback();
    }
}
