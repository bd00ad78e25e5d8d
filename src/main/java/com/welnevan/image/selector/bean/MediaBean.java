/*
 * Describes one media item for the selector adapters, which pick a thumbnail or page source from
 * its type and local flag. Static factories fill the fields each kind needs and set both the type
 * and the flag.
 */
package com.welnevan.image.selector.bean;

import java.io.Serializable;

/**
 * 媒体文件实体
 */
public class MediaBean implements Serializable {

    /**
     * Values for type; the adapters treat audio and video alike by showing a cover, and anything
     * else as an image.
     */
    public static final String TYPE_IMAGE = "image";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_VIDEO = "video";

    private String type;

    private String id;
    private String bizId;

    private String url;
    private String filePath;
    private String fileName;

    /**
     * Cover image URL that the adapters load for remote video and audio items.
     */
    private String urlCover;

    /**
     * True when the item is on the device: the adapters then read filePath or resCover, while
     * false makes them read url or urlCover.
     */
    private boolean localIs;

    /**
     * Drawable resource id given to Glide as the cover for local video and audio; 0 when never
     * set.
     */
    private int resCover;

    /**
     * Local image whose file at filePath the adapters load.
     */
    public static MediaBean getLocalImageBean(String filePath) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.setFilePath(filePath);
        mediaBean.setType(TYPE_IMAGE);
        mediaBean.setLocalIs(true);
        return mediaBean;
    }

    /**
     * Remote image loaded from url.
     */
    public static MediaBean getNetImageBean(String imageUrl) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.setUrl(imageUrl);
        mediaBean.setType(TYPE_IMAGE);
        mediaBean.setLocalIs(false);
        return mediaBean;
    }

    /**
     * Local video with a drawable resource id as its cover.
     */
    public static MediaBean getLocalVideoBean(String filePath, int resCover) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.setFilePath(filePath);
        mediaBean.setResCover(resCover);
        mediaBean.setType(TYPE_VIDEO);
        mediaBean.setLocalIs(true);
        return mediaBean;
    }

    /**
     * Remote video whose cover is loaded from urlCover.
     */
    public static MediaBean getNetVideoBean(String url, String urlCover) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.setUrl(url);
        mediaBean.setUrlCover(urlCover);
        mediaBean.setType(TYPE_VIDEO);
        mediaBean.setLocalIs(false);
        return mediaBean;
    }

    /**
     * Remote video with a resource cover id; urlCover stays null.
     */
    public static MediaBean getNetVideoBean(String url, int resCover) {
        MediaBean mediaBean = new MediaBean();
        mediaBean.setUrl(url);
        mediaBean.setResCover(resCover);
        mediaBean.setType(TYPE_VIDEO);
        mediaBean.setLocalIs(false);
        return mediaBean;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getUrlCover() {
        return urlCover;
    }

    public void setUrlCover(String urlCover) {
        this.urlCover = urlCover;
    }

    public boolean isLocalIs() {
        return localIs;
    }

    public void setLocalIs(boolean localIs) {
        this.localIs = localIs;
    }

    public int getResCover() {
        return resCover;
    }

    public void setResCover(int resCover) {
        this.resCover = resCover;
    }
}
