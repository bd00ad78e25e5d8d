/*
 * Request data to register one user for an examination: the exam id and the user's name, phone,
 * unit and type. Unlike ExamineClassJoinVO it has no class, user id or sex; unlike ExamineVo it
 * names the phone field userPhone and adds userType.
 */
package com.open.party.cloud.model;

public class ExamineGanBuRegisterVO {
    private String examinationId;
    private String userName;
    private String userPhone;
    private String unitName;
    private String userType;

    public String getExaminationId() {
        return examinationId;
    }

    public void setExaminationId(String examinationId) {
        this.examinationId = examinationId;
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

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
