/*
 * A teacher record tied to a class and course by classId and courseId, with the course's name and
 * times. Because it implements Serializable, an instance can be written into a Bundle or Intent
 * extra as one object.
 */
package com.open.party.cloud.model;

import java.io.Serializable;

/**
 * A teacher of one course of a class; eval tells whether the user has already rated them.
 */
public class CourseTeacherEntity implements Serializable {
    private String id;
    private String userName;
    private String classId;
    private String courseId;
    private String courseName;
    /**
     * Start and end times are kept as unparsed strings.
     */
    private String startTime;
    private String endTime;
    /**
     * A primitive boolean, so a record whose eval value was never set reads as false, meaning not
     * yet rated.
     */
    private boolean eval;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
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

    /**
     * Named isEval, so bean-style tools see the property as eval.
     */
    public boolean isEval() {
        return eval;
    }

    public void setEval(boolean eval) {
        this.eval = eval;
    }
}
