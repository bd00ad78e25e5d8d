/*
 * One course of a schedule, with its time window as Dates and the user's attendance as a nested
 * Attence that holds only its creation time. Both Date fields are returned as is, so changing a
 * returned Date changes the bean.
 */
package com.open.party.cloud.model;

import java.util.Date;

/**
 * A course that can be signed in to; attence is the user's attendance record for it, null until signed.
 * hasSelected is the screen's own selection mark.
 */
public class ExamineAttendanceCourseEntity {
    private String id;
    private String schId;
    private String courseName;
    private Date startTime;
    private Date endTime;
    /**
     * A null attence is the only mark here that the user has not signed, so readers must check it
     * before calling getCreateTime.
     */
    private Attence attence;
    /**
     * A primitive boolean, so each course starts unselected.
     */
    private boolean hasSelected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSchId() {
        return schId;
    }

    public void setSchId(String schId) {
        this.schId = schId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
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

    public Attence getAttence() {
        return attence;
    }

    public void setAttence(Attence attence) {
        this.attence = attence;
    }

    public boolean isHasSelected() {
        return hasSelected;
    }

    public void setHasSelected(boolean hasSelected) {
        this.hasSelected = hasSelected;
    }

    /**
     * Reads the same field as isHasSelected, so either name gives the same value.
     */
    public boolean getHasSelected() {
        return hasSelected;
    }

    /**
     * Static, so an Attence can be built without an outer course instance.
     */
    public static class Attence {
        private Date createTime;

        public Date getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Date createTime) {
            this.createTime = createTime;
        }
    }
}
