/*
 * Holds an id and a service start time and end time as java.util.Date values, with no check that
 * the end comes after the start.
 */
package com.open.party.cloud.model;

import java.io.Serializable;
import java.util.Date;

public class TimeBean implements Serializable {
    private String id;
    /**
     * Date is mutable and the getters hand out the stored reference, so changing a returned Date
     * changes this bean.
     */
    private Date serviceStartTime;
    private Date serviceEndTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getServiceStartTime() {
        return serviceStartTime;
    }

    public void setServiceStartTime(Date serviceStartTime) {
        this.serviceStartTime = serviceStartTime;
    }

    public Date getServiceEndTime() {
        return serviceEndTime;
    }

    public void setServiceEndTime(Date serviceEndTime) {
        this.serviceEndTime = serviceEndTime;
    }
}
