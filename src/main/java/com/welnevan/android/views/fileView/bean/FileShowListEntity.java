/*
 * Data holder for one row of FileNetListView: the name and size are shown there, with the size as
 * ready text and "0" or empty hidden. FileNetListView does not read filePath.
 */
package com.welnevan.android.views.fileView.bean;

public class FileShowListEntity {
    private String fileName;
    private String fileSize;
    private String filePath;

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
