/*
 * Holds a titled entry with text content, an int type, an update time and a list of
 * TouPiaoItemBean entries, all exposed through plain accessors.
 */
package com.open.party.cloud.model;

import java.util.ArrayList;
import java.util.Date;

public class TouPiaoGuanBean {
    private String id;
    private String title;
    private String content;
    /**
     * Primitive int, so an unset type reads as 0.
     */
    private int type;
    private Date updateTime;
    /**
     * Declared as ArrayList rather than List, so the setter accepts only that class. The getter
     * returns the stored list itself, and the field stays null until it is set.
     */
    private ArrayList<TouPiaoItemBean> votingCandidateList;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

    public ArrayList<TouPiaoItemBean> getVotingCandidateList() {
        return votingCandidateList;
    }

    public void setVotingCandidateList(ArrayList<TouPiaoItemBean> votingCandidateList) {
        this.votingCandidateList = votingCandidateList;
    }
}
