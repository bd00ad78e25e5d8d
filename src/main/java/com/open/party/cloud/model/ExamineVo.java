/*
 * Carries an examination id with a user's name, phone and unit, all as strings. The phone field is
 * named phone here, while ExamineGanBuRegisterVO and ExamineClassJoinVO use userPhone, so values
 * moved between them must be mapped by hand.
 */
package com.open.party.cloud.model;

public class ExamineVo {
    private String examinationId;
    private String userName;
    private String phone;
    private String unitName;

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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
