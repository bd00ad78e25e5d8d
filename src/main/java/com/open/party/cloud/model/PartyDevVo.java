/*
 * Carries one nodeCode string that stays null until setNodeCode is called.
 */
package com.open.party.cloud.model;

public class PartyDevVo {
    private String nodeCode;

    public String getNodeCode() {
        return nodeCode;
    }

    public void setNodeCode(String nodeCode) {
        this.nodeCode = nodeCode;
    }
}
