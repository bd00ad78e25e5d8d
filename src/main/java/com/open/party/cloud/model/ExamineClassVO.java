/*
 * Holds a class id and a course date, both Strings, in a Serializable bean whose setters store
 * values unchanged.
 */
package com.open.party.cloud.model;

import java.io.Serializable;

public class ExamineClassVO implements Serializable {

    private String classId;
    private String courseDate;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCourseDate() {
        return courseDate;
    }

    public void setCourseDate(String courseDate) {
        this.courseDate = courseDate;
    }
}
