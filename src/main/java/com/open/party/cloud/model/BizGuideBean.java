/*
 * Pairs a business code with its display name; both are plain strings, null until set, with no
 * checks.
 */
package com.open.party.cloud.model;

public class BizGuideBean {
    private String busCode;
    private String busName;

    public String getBusCode() {
        return busCode;
    }

    public void setBusCode(String busCode) {
        this.busCode = busCode;
    }

    public String getBusName() {
        return busName;
    }

    public void setBusName(String busName) {
        this.busName = busName;
    }
}
