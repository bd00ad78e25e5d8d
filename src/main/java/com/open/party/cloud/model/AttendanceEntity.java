/*
 * Holds one attendance record: the course name, check date and creation time as strings, the check
 * type, and the place as address text only.
 */
package com.open.party.cloud.model;

/**
 * checkType is "sign" for a sign-in and "out" for a sign-out.
 */
public class AttendanceEntity {
    private String courseName;
    /**
     * Both times are kept as unparsed strings; nothing here checks their format.
     */
    private String checkDate;
    private String checkType;
    private String createTime;
    /**
     * Only text is kept for the place, with no coordinates, unlike AttendanceVO which also carries
     * lat and lng.
     */
    private String address;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCheckDate() {
        return checkDate;
    }

    public void setCheckDate(String checkDate) {
        this.checkDate = checkDate;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
