// Stand-in for PlayerBase (a video player, not served here): a plain view without covers that takes a data source and, decoding nothing, keeps the play state and clock, sending the start, pause, resume, stop and once-a-second timer events.
package com.kk.taurus.playerbase.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.kk.taurus.playerbase.assist.OnVideoViewEventHandler;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

/**
 * Decodes nothing: state moves through initialized, started, paused, stopped and end; while
 * started, the position is the saved milliseconds plus uptime since the last run(); and while
 * started a main-looper Runnable reposts itself each second to send a timer event.
 */
public class BaseVideoView extends View {
    private static final int STATE_END = -2;
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_INITIALIZED = 1;
    private static final int STATE_STARTED = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_STOPPED = 5;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnPlayerEventListener playerEventListener;
    private DataSource dataSource;
    private int state = STATE_IDLE;
    private int position;
    private long startedAt;

    private final Runnable timer = new Runnable() {
        @Override
        public void run() {
            handler.postDelayed(this, 1000);
            send(OnPlayerEventListener.PLAYER_EVENT_ON_TIMER_UPDATE);
        }
    };

    public BaseVideoView(Context context) {
        super(context);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Ignored: no covers are drawn, unlike PlayerBase, which lays the group's receivers over the
     * video.
     */
    public void setReceiverGroup(ReceiverGroup receiverGroup) {
    }

    /**
     * Ignored; PlayerBase routes cover requests to this handler.
     */
    public void setEventHandler(OnVideoViewEventHandler eventHandler) {
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        this.playerEventListener = listener;
    }

    public void setDataSource(DataSource dataSource) {
        halt();
        this.dataSource = dataSource;
        position = 0;
        state = STATE_INITIALIZED;
    }

    public void start() {
        if (dataSource == null || state == STATE_STARTED || state == STATE_END) {
            return;
        }
        run();
        send(OnPlayerEventListener.PLAYER_EVENT_ON_START);
    }

    public void pause() {
        if (state == STATE_STARTED) {
            halt();
            state = STATE_PAUSED;
            send(OnPlayerEventListener.PLAYER_EVENT_ON_PAUSE);
        }
    }

    public void resume() {
        if (state == STATE_PAUSED) {
            run();
            send(OnPlayerEventListener.PLAYER_EVENT_ON_RESUME);
        }
    }

    public void stop() {
        if (state == STATE_STARTED || state == STATE_PAUSED) {
            halt();
            position = 0;
            state = STATE_STOPPED;
            send(OnPlayerEventListener.PLAYER_EVENT_ON_STOP);
        }
    }

    public void stopPlayback() {
        stop();
        state = STATE_END;
    }

    public void rePlay(int msc) {
        if (dataSource != null && state != STATE_END) {
            setDataSource(dataSource);
            position = msc;
            start();
        }
    }

    public int getState() {
        return state;
    }

    public boolean isInPlaybackState() {
        return state != STATE_END && state != STATE_ERROR && state != STATE_IDLE
                && state != STATE_INITIALIZED && state != STATE_STOPPED;
    }

    public int getCurrentPosition() {
        if (state == STATE_STARTED) {
            return position + (int) (SystemClock.uptimeMillis() - startedAt);
        }
        return position;
    }

    private void run() {
        startedAt = SystemClock.uptimeMillis();
        state = STATE_STARTED;
        handler.postDelayed(timer, 1000);
    }

    private void halt() {
        position = getCurrentPosition();
        handler.removeCallbacks(timer);
    }

    private void send(int eventCode) {
        if (playerEventListener != null) {
            playerEventListener.onPlayerEvent(eventCode, null);
        }
    }
}
