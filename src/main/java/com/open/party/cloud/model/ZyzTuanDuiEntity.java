/*
 * Holds one organisation listing: a name, a file path, a description, a contact person, phone and
 * email, three int counts and an inOrg flag. All of these go through plain accessors with no
 * checks.
 */
package com.open.party.cloud.model;

public class ZyzTuanDuiEntity {
    private String id;
    /**
     * Primitive int, so an unset type reads as 0; no set of allowed values is enforced here.
     */
    private int recordType;
    private String orgName;
    private String filePath;
    private String description;
    private String linkPerson;
    private String linkPhone;
    private String email;
    /**
     * actCount, memCount and plannedNumber are ints that default to 0. Nothing keeps memCount at
     * or below plannedNumber, so 12 members against 10 planned is stored as given.
     */
    private int actCount;
    private int memCount;
    private int plannedNumber;
    /**
     * A boxed Boolean, unlike the int fields, so it can be null. In that case, writing if
     * (getInOrg()) throws NullPointerException.
     */
    private Boolean inOrg;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRecordType() {
        return recordType;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLinkPerson() {
        return linkPerson;
    }

    public void setLinkPerson(String linkPerson) {
        this.linkPerson = linkPerson;
    }

    public String getLinkPhone() {
        return linkPhone;
    }

    public void setLinkPhone(String linkPhone) {
        this.linkPhone = linkPhone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getActCount() {
        return actCount;
    }

    public void setActCount(int actCount) {
        this.actCount = actCount;
    }

    public int getMemCount() {
        return memCount;
    }

    public void setMemCount(int memCount) {
        this.memCount = memCount;
    }

    public int getPlannedNumber() {
        return plannedNumber;
    }

    public void setPlannedNumber(int plannedNumber) {
        this.plannedNumber = plannedNumber;
    }

    public Boolean getInOrg() {
        return inOrg;
    }

    public void setInOrg(Boolean inOrg) {
        this.inOrg = inOrg;
    }
}
