/*
 * Carries a single userId string, null until setUserId is called.
 */
package com.open.party.cloud.model;

public class MsgVo {
    private String userId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
