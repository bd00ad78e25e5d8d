/*
 * Holds a task file's name and path as a plain bean. Either constructor can fill the two fields,
 * and the setters can change them later. Nothing checks the values.
 */
package com.open.party.cloud.model.task;

public class TaskRateFileBean {
    private String fileName;
    private String filePath;

    public TaskRateFileBean() {
    }

    public TaskRateFileBean(String fileName, String filePath) {
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
