// Stand-in for PlayerBase (a video player, not served here): the group of covers over a video view; this stand-in has no covers, only the group's values.
package com.kk.taurus.playerbase.receiver;

public class ReceiverGroup {
    private final GroupValue groupValue = new GroupValue();

    public GroupValue getGroupValue() {
        return groupValue;
    }
}
