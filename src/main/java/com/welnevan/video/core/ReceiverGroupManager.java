package com.welnevan.video.core;

import android.content.Context;

import com.kk.taurus.playerbase.receiver.ReceiverGroup;

/**
 * Makes the receiver group each video page puts over its player.
 */
public class ReceiverGroupManager {
    private static final ReceiverGroupManager instance = new ReceiverGroupManager();

    public static ReceiverGroupManager get() {
        return instance;
    }

    public ReceiverGroup getReceiverGroup(Context context) {
        // A new group on each call, so pages never share receivers; context is not used.
        return new ReceiverGroup();
    }
}
