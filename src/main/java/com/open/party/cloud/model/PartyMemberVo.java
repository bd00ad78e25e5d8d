/*
 * Carries a single orgId string, null until setOrgId is called.
 */
package com.open.party.cloud.model;

public class PartyMemberVo {
    private String orgId;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
