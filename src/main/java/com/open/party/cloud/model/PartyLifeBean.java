/*
 * Holds one record with an id, names, a place, content, a start and end Date and a list of
 * FileEntity items, read and written only through getters and setters.
 */
package com.open.party.cloud.model;

import java.util.ArrayList;
import java.util.Date;

public class PartyLifeBean {
    private String id;
    private String name;
    private String orgName;
    private String dutyPerson;
    private String addr;
    private String content;
    /**
     * startTime and endTime are stored as given; nothing checks that the end comes after the start
     * or that either one is set.
     */
    private Date startTime;
    private Date endTime;
    /**
     * showList holds FileEntity objects; this class only keeps the list reference and never
     * inspects its elements.
     */
    private ArrayList<FileEntity> showList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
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

    public Date getStartTime() {
        return startTime;
    }

    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the list itself rather than a copy, so edits through the result change this bean;
     * returns null if never set.
     */
    public ArrayList<FileEntity> getShowList() {
        return showList;
    }

    public void setShowList(ArrayList<FileEntity> showList) {
        this.showList = showList;
    }
}
