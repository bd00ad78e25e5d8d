/*
 * Carries the input fields for one record, including a DictionaryBean type and a FileEntity list,
 * with its times kept as strings.
 */
package com.open.party.cloud.model;

import java.util.ArrayList;

public class PartyLifeVo {
    private String name;
    private String dutyPerson;
    private String addr;
    private String content;
    private DictionaryBean lifeType;
    /**
     * startTime and endTime are Strings, unlike the Date fields in PartyLifeBean, so no parsing or
     * format check happens here; any text, including an empty one, is stored as is.
     */
    private String startTime;
    private String endTime;
    /**
     * This list is named fileList here, while PartyLifeBean calls its FileEntity list showList, so
     * copying between the two must map one name to the other.
     */
    private ArrayList<FileEntity> fileList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDutyPerson() {
        return dutyPerson;
    }

    public void setDutyPerson(String dutyPerson) {
        this.dutyPerson = dutyPerson;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public DictionaryBean getLifeType() {
        return lifeType;
    }

    public void setLifeType(DictionaryBean lifeType) {
        this.lifeType = lifeType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public ArrayList<FileEntity> getFileList() {
        return fileList;
    }

    public void setFileList(ArrayList<FileEntity> fileList) {
        this.fileList = fileList;
    }
}
