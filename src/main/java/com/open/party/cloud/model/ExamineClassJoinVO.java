/*
 * Carries a request to join a class: which class and examination it is for, and the joining user's
 * id, name, phone, unit and sex. Only plain fields are kept; nothing here checks that sex holds
 * one of its two values or that the phone is well formed.
 */
package com.open.party.cloud.model;

/**
 * sex is "M" or "W".
 */
public class ExamineClassJoinVO {
    private String classId;
    /**
     * Travels alongside classId in the same request; nothing here requires both to be set.
     */
    private String examinationId;
    private String userId;
    private String userName;
    private String userPhone;
    private String unitName;
    private String sex;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getExaminationId() {
        return examinationId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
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

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
