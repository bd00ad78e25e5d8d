/*
 * Carries a video's sid, title and url as a bean. It implements Serializable, so it can be put in
 * an Intent extra or a Bundle. The getters and setters do no checking.
 */
package com.open.party.cloud.view.base;

import java.io.Serializable;

public class VideoEntity implements Serializable {
    private String sid;
    private String title;
    private String url;

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
