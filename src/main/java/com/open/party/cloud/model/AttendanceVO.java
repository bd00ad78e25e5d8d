/*
 * Carries the data for one attendance check: the class, user, schedule and course it belongs to,
 * its check type, and where it happened as latitude, longitude and address text. All fields are
 * plain, with no checks.
 */
package com.open.party.cloud.model;

/**
 * checkType is "sign" for a sign-in and "out" for a sign-out.
 */
public class AttendanceVO {
    private String classId;
    private String userId;
    private String schId;
    private String courseId;
    private String courseName;
    private String checkType;
    /**
     * lat and lng are primitive doubles, so an unset position reads 0.0 rather than null, and
     * cannot be told apart from a real point at 0, 0.
     */
    private double lat;
    private double lng;
    private String address;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSchId() {
        return schId;
    }

    public void setSchId(String schId) {
        this.schId = schId;
    }

    public String getCourseId() {
        return courseId;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getCheckType() {
        return checkType;
    }

    public void setCheckType(String checkType) {
        this.checkType = checkType;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
