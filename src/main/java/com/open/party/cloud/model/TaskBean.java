/*
 * Holds one task's id, title, two DictionaryBean values and an end date, accessed only through
 * getters and setters.
 */
package com.open.party.cloud.model;

import java.util.Date;

public class TaskBean {
    private String id;
    private String title;
    /**
     * urgencyType and state are DictionaryBean references; this class neither reads nor checks
     * their contents.
     */
    private DictionaryBean urgencyType;
    private DictionaryBean state;
    private Date endTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public DictionaryBean getUrgencyType() {
        return urgencyType;
    }

    public void setUrgencyType(DictionaryBean urgencyType) {
        this.urgencyType = urgencyType;
    }

    public DictionaryBean getState() {
        return state;
    }

    public void setState(DictionaryBean state) {
        this.state = state;
    }

    /**
     * Returns the stored Date itself, so mutating the result changes this task's end time; returns
     * null if never set.
     */
    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }
}
