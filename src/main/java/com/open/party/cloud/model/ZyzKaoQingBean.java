/*
 * Holds one check record: an activityId and a configId, a position given as lon, lat and a text
 * addr, the service date and time as strings, and a createTime as a Date.
 */
package com.open.party.cloud.model;

import java.util.Date;

public class ZyzKaoQingBean {
    private String activityId;
    private String configId;
    /**
     * The coordinates are strings, so numeric use needs Double.parseDouble, which throws on null
     * or non-numeric text.
     */
    private String lon;
    private String lat;
    private String addr;
    /**
     * The date and time are split into two strings while createTime is a Date, so combining them
     * into one instant is left to callers.
     */
    private String serviceDate;
    private String serviceTime;
    private Date createTime;

    public String getActivityId() {
        return activityId;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public String getConfigId() {
        return configId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }

    public String getLon() {
        return lon;
    }

    public void setLon(String lon) {
        this.lon = lon;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
