/*
 * One course in a class schedule, holding only its name and its start and end as Dates. It has the
 * name and times of ExamineAttendanceCourseEntity but no id and no attendance.
 */
package com.open.party.cloud.model;

import java.util.Date;

public class ExamineClassCourseEntity {
    private String courseName;
    private Date startTime;
    private Date endTime;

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
}
