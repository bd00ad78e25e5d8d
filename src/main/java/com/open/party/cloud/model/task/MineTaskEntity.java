/*
 * Holds one task as an id, a title, a description, a state and an urgencyType as DictionaryBean
 * values, an end time, the name of the user who pushed it and a backDesc text.
 */
package com.open.party.cloud.model.task;

import com.open.party.cloud.model.DictionaryBean;

import java.util.Date;

/**
 * 任务信息
 */
public class MineTaskEntity {
    private String id;
    private String title;
    private String description;
    /**
     * Both state and urgencyType are DictionaryBean references stored as given, so code that reads
     * them must handle null.
     */
    private DictionaryBean state;
    private DictionaryBean urgencyType;
    /**
     * A java.util.Date, while TaskRateEntity keeps its endTime as a string, so comparing the two
     * needs a parse.
     */
    private Date endTime;
    private String pushUserName;
    private String backDesc;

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

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DictionaryBean getState() {
        return state;
    }

    public void setState(DictionaryBean state) {
        this.state = state;
    }

    public DictionaryBean getUrgencyType() {
        return urgencyType;
    }

    public void setUrgencyType(DictionaryBean urgencyType) {
        this.urgencyType = urgencyType;
    }

    public Date getEndTime() {
        return endTime;
    }

    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    public String getPushUserName() {
        return pushUserName;
    }

    public void setPushUserName(String pushUserName) {
        this.pushUserName = pushUserName;
    }

    public String getBackDesc() {
        return backDesc;
    }

    public void setBackDesc(String backDesc) {
        this.backDesc = backDesc;
    }
}
