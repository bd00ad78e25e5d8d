/*
 * Holds one row that pairs a user's name, photo and int score with an org id, an org name and an
 * inMark string, all through plain accessors.
 */
package com.open.party.cloud.model;

public class ZyzJiFenBean {
    private String id;
    private String orgId;
    private String orgName;
    private String inMark;
    private String userName;
    private String photo;
    /**
     * Primitive int, so an unset score reads as 0. Sorting rows with scores of 12, 7 and 0 puts
     * rows with no score last, level with real zeros.
     */
    private int score;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getInMark() {
        return inMark;
    }

    public void setInMark(String inMark) {
        this.inMark = inMark;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
