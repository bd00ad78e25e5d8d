/*
 * Carries a teacher evaluation together with the class, course and user it belongs to, as mutable
 * properties with plain accessors. Unlike TeacherRankEntity, the flag is text and the scores are
 * primitive ints, so an unset score reads as 0 rather than null.
 */
package com.open.party.cloud.model;

/**
 * A teacher evaluation to save; isDiscipline is "true" (no violations) or "false".
 */
public class TeacherRankVO {
    private String classId;
    private String courseId;
    private String userId;
    private String userName;
    /**
     * Plain text, not a boolean. Boolean.parseBoolean returns true only for "true" in any case, so
     * null or any other text reads as false.
     */
    private String isDiscipline;
    private String disciplineDesc;
    /**
     * Primitive int, so a score that was never set stays 0 and cannot be told apart from a real
     * zero.
     */
    private int teachAttitude;
    private int teachContent;
    private int teachFunction;
    private int teachEffect;
    private String description;
    /**
     * Kept as given. Nothing here checks it against the four teach* scores, so with scores of 3,
     * 4, 5 and 4 it may or may not hold 16.
     */
    private int totalScore;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getIsDiscipline() {
        return isDiscipline;
    }

    public void setIsDiscipline(String isDiscipline) {
        this.isDiscipline = isDiscipline;
    }

    public String getDisciplineDesc() {
        return disciplineDesc;
    }

    public void setDisciplineDesc(String disciplineDesc) {
        this.disciplineDesc = disciplineDesc;
    }

    public int getTeachAttitude() {
        return teachAttitude;
    }

    public void setTeachAttitude(int teachAttitude) {
        this.teachAttitude = teachAttitude;
    }

    public int getTeachContent() {
        return teachContent;
    }

    public void setTeachContent(int teachContent) {
        this.teachContent = teachContent;
    }

    public int getTeachFunction() {
        return teachFunction;
    }

    public void setTeachFunction(int teachFunction) {
        this.teachFunction = teachFunction;
    }

    public int getTeachEffect() {
        return teachEffect;
    }

    public void setTeachEffect(int teachEffect) {
        this.teachEffect = teachEffect;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
