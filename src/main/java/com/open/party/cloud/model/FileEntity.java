/*
 * Describes one file: its id, the bizId it belongs to, its url, its names and path, and its
 * extension. The two-argument constructor sets only url and fileName and leaves the rest null, for
 * a file known just by its location and name.
 */
package com.open.party.cloud.model;

public class FileEntity {
    private String id;
    private String bizId;
    private String url;
    private String fileName;
    /**
     * Kept apart from fileName; nothing here keeps the two equal.
     */
    private String submittedFileName;
    private String filePath;
    /**
     * Stored as given; nothing here derives it from fileName.
     */
    private String ext;

    /**
     * Leaves every field null.
     */
    public FileEntity() {
    }

    public FileEntity(String url, String fileName) {
        this.url = url;
        this.fileName = fileName;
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

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getSubmittedFileName() {
        return submittedFileName;
    }

    public void setSubmittedFileName(String submittedFileName) {
        this.submittedFileName = submittedFileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }
}
