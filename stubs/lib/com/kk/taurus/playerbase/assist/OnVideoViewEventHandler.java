// Stand-in for PlayerBase (a video player, not served here): acts on the requests a cover sends to its video view.
package com.kk.taurus.playerbase.assist;

import android.os.Bundle;

import com.kk.taurus.playerbase.widget.BaseVideoView;

public class OnVideoViewEventHandler {
    public static final int CODE_REQUEST_PAUSE = -66001;
    public static final int CODE_REQUEST_RETRY = -660011;

    public void onAssistHandle(BaseVideoView assist, int eventCode, Bundle bundle) {
        // Other request codes are ignored here, unlike PlayerBase's handler.
        switch (eventCode) {
            case CODE_REQUEST_PAUSE:
                assist.pause();
                break;
            case CODE_REQUEST_RETRY:
                requestRetry(assist, bundle);
                break;
        }
    }

    public void requestRetry(BaseVideoView assist, Bundle bundle) {
        assist.rePlay(assist.getCurrentPosition());
    }
}
