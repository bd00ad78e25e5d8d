/*
 * Carries one class: its name and type, the admin's name and phone, its dates, organiser and
 * institution, its member count and the user's state. It is serializable, so an instance can be
 * passed whole in a Bundle or Intent extra. Start and end are strings here, unlike the Date fields
 * of the course beans.
 */
package com.open.party.cloud.model;

import java.io.Serializable;

/**
 * A training class. state is the user's membership: "noJoin", "audit", "pass" or "back".
 * zbdw is the organiser, pxjg the training institution.
 */
public class ExamineClassEntity implements Serializable {
    private String id;
    private String className;
    /**
     * Free text; this class fixes no set of values for it.
     */
    private String classType;
    private String adminName;
    private String techPhone;
    /**
     * Dates are unparsed strings; nothing here checks their format or that start comes before end.
     */
    private String startTime;
    private String endTime;
    private String zbdw;
    private String pxjg;
    /**
     * A primitive int, so a missing count reads 0 rather than null.
     */
    private int userCount;
    /**
     * Held as a string; a null state matches none of the four listed values, so code branching on
     * it needs a fallback case.
     */
    private String state;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getAdminName() {
        return adminName;
    }

    public void setAdminName(String adminName) {
        this.adminName = adminName;
    }

    public String getTechPhone() {
        return techPhone;
    }

    public void setTechPhone(String techPhone) {
        this.techPhone = techPhone;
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

    public String getZbdw() {
        return zbdw;
    }

    public void setZbdw(String zbdw) {
        this.zbdw = zbdw;
    }

    public String getPxjg() {
        return pxjg;
    }

    public void setPxjg(String pxjg) {
        this.pxjg = pxjg;
    }

    public int getUserCount() {
        return userCount;
    }

    public void setUserCount(int userCount) {
        this.userCount = userCount;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }
}
