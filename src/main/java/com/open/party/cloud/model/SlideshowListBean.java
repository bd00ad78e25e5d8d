/*
 * Pairs an id with a URL.
 */
package com.open.party.cloud.model;

public class SlideshowListBean {
    private String id;
    private String url;

    /**
     * As the only constructor, this removes Java's default no-argument constructor, so every
     * instance starts with both values; the setters can change them later.
     */
    public SlideshowListBean(String id, String url) {
        this.id = id;
        this.url = url;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
