/*
 * Holds a video's title and URL with no setters; Serializable so an instance can be put into an
 * Intent or Bundle.
 */
package com.welnevan.video.core.bean;

import java.io.Serializable;

/**
 * A video to play: its title and address.
 */
public class VideoSourceEntity implements Serializable {
    private String title;
    private String url;

    public VideoSourceEntity(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
