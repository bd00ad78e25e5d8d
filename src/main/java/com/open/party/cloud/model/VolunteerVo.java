/*
 * Describes a volunteer activity with its name, owning organisation, feature text, start, end and
 * current times and a status code. All of these are strings with plain getters and setters.
 */
package com.open.party.cloud.model;

public class VolunteerVo {

    /**
     * Stored as given; nothing here derives the code from startTime, endTime and currDateTime, so
     * "2" can be set even when currDateTime is later than endTime.
     */
    private String recStatus;//活动状态  1-未开始，2-进行中，3-结束
    private String activityName;//活动名称
    /**
     * The times are strings with no parsing or format check, so ordering or comparing them is up
     * to the caller.
     */
    private String currDateTime;//当前时间
    private String endTime;//活动结束时间
    private String features;//活动特征
    private String orgId;//组织ID
    private String startTime;//活动开始时间

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getCurrDateTime() {
        return currDateTime;
    }

    public void setCurrDateTime(String currDateTime) {
        this.currDateTime = currDateTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getFeatures() {
        return features;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    public String getRecStatus() {
        return recStatus;
    }

    public void setRecStatus(String recStatus) {
        this.recStatus = recStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
