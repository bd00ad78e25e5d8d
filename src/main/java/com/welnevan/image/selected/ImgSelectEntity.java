package com.welnevan.image.selected;

/**
 * An uploaded picture of a form: id and url as the server answered, filePath the local path or name.
 */
public class ImgSelectEntity {
    /**
     * A plain holder; every field stays null until set.
     */
    private String id;
    private String filePath;
    private String url;
    private String bizId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getBizId() {
        return bizId;
    }

    public void setBizId(String bizId) {
        this.bizId = bizId;
    }
}
