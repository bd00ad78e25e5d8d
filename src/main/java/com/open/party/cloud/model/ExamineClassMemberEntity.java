/*
 * One member of a class as a flat record of strings: id, name, phone, unit, userType and sex. It
 * shares userName, userPhone, unitName and sex with ExamineClassJoinVO, so those fields map across
 * by name; userType appears here but not there.
 */
package com.open.party.cloud.model;

public class ExamineClassMemberEntity {
    private String id;
    private String userName;
    private String userPhone;
    private String unitName;
    private String userType;
    private String sex;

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

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
