/*
 * Describes one file by name, path and remark, three independent strings with no validation.
 */
package com.open.party.cloud.model;

public class PartyDevFileBean {
    /**
     * fileName and filePath are not derived from each other, so a path ending in a different name
     * is kept as given.
     */
    private String fileName;
    private String filePath;
    private String remark;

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

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
