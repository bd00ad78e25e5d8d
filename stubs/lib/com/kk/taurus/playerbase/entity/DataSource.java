// Stand-in for PlayerBase (a video player, not served here): what to play.
package com.kk.taurus.playerbase.entity;

import java.io.Serializable;

/**
 * Serializable holder of sid, data and title strings with getters and setters.
 */
public class DataSource implements Serializable {
    private String sid;
    private String data;
    private String title;

    public DataSource() {
    }

    public DataSource(String data) {
        this.data = data;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
