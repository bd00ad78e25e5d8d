/*
 * Carries a requestId and a userId as two mutable strings, with no check that either one is set.
 */
package com.open.party.cloud.model;

public class ZyzHuoDongVo {
    private String requestId;
    private String userId;

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
