/*
 * Carries one exam: its ids and names, descriptive text, the user's status as an int and four
 * flags, its length, counts and marks, and five dates. It is serializable, so a whole instance can
 * be put into a Bundle or Intent extra and read back elsewhere. Numbers and flags are primitives,
 * so a missing value reads as 0 or false, while strings and dates stay null when absent.
 */
package com.open.party.cloud.model;

import java.io.Serializable;
import java.util.Date;

/**
 * An exam. state: -1 absent, 1 not started, 2 in progress. test: already taken; time: within its time window;
 * sign: signed up; pass: passed. lengthOfExamination is in minutes.
 */
public class ExamineBean implements Serializable {
    /**
     * id and examinationId are separate fields; nothing in this class relates one to the other.
     */
    private String id;
    private String examinationId;
    /**
     * name and examinationName are likewise kept apart, with no rule here for which one is filled.
     */
    private String name;
    private String examinationName;
    /**
     * A free string, separate from the int state whose values the class comment lists.
     */
    private String examinationState;
    private String briefIntroduction;
    /**
     * Because state is an int, an unset state reads 0, which is none of the listed values -1, 1
     * and 2.
     */
    private int state;
    /**
     * In minutes, so 90 means 90 × 60 000 = 5 400 000 milliseconds when converted.
     */
    private int lengthOfExamination;
    private int subjectNumber;
    /**
     * integral and score are kept apart; nothing here derives one from the other.
     */
    private int integral;
    private int score;
    /**
     * The four flags default to false, so an exam with none of them set reads as not taken,
     * outside its window, not signed up and not passed.
     */
    private boolean test;
    private boolean time;
    private boolean sign;
    private boolean pass;
    /**
     * Null until set; nothing here ties it to the sign flag.
     */
    private Date signTime;
    /**
     * startTime and endTime bound the exam, but the time flag is stored on its own and not
     * computed from them here.
     */
    private Date startTime;
    private Date endTime;
    private Date createTime;
    private Date updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExaminationId() {
        return examinationId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExaminationName() {
        return examinationName;
    }

    public void setExaminationName(String examinationName) {
        this.examinationName = examinationName;
    }

    public String getExaminationState() {
        return examinationState;
    }

    public void setExaminationState(String examinationState) {
        this.examinationState = examinationState;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getLengthOfExamination() {
        return lengthOfExamination;
    }

    public void setLengthOfExamination(int lengthOfExamination) {
        this.lengthOfExamination = lengthOfExamination;
    }

    public int getSubjectNumber() {
        return subjectNumber;
    }

    public void setSubjectNumber(int subjectNumber) {
        this.subjectNumber = subjectNumber;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public boolean isTest() {
        return test;
    }

    public void setTest(boolean test) {
        this.test = test;
    }

    public boolean isTime() {
        return time;
    }

    public void setTime(boolean time) {
        this.time = time;
    }

    public boolean isSign() {
        return sign;
    }

    public void setSign(boolean sign) {
        this.sign = sign;
    }

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }

    public Date getSignTime() {
        return signTime;
    }

    public void setSignTime(Date signTime) {
        this.signTime = signTime;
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

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
