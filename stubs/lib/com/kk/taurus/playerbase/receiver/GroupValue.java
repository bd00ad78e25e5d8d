// Stand-in for PlayerBase (a video player, not served here): values shared by a receiver group.
package com.kk.taurus.playerbase.receiver;

import java.util.HashMap;
import java.util.Map;

public class GroupValue {
    private final Map<String, Object> values = new HashMap<>();

    /**
     * The value is only stored, while PlayerBase also notifies receivers listening on the key.
     */
    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }
}
