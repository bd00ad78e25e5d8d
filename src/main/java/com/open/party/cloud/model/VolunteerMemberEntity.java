/*
 * Holds one member's profile, the id of the org the member belongs to, and three duration totals,
 * all as strings behind plain accessors.
 */
package com.open.party.cloud.model;

public class VolunteerMemberEntity {
    private String orgId;
    private String name;
    /**
     * Free text; no fixed set of values is enforced.
     */
    private String sex;
    /**
     * Text, not a date type, so its format is whatever the source supplied; no parsing happens
     * here.
     */
    private String birthday;
    private String phone;
    private String email;
    private String photo;
    /**
     * The duration fields are strings, so totals such as this year plus last year must be parsed
     * first. Added as strings, "1.5" and "2" join into "1.52".
     */
    private String duration;
    private String thisYearDuration;
    private String lastYearDuration;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getThisYearDuration() {
        return thisYearDuration;
    }

    public void setThisYearDuration(String thisYearDuration) {
        this.thisYearDuration = thisYearDuration;
    }

    public String getLastYearDuration() {
        return lastYearDuration;
    }

    public void setLastYearDuration(String lastYearDuration) {
        this.lastYearDuration = lastYearDuration;
    }
}
