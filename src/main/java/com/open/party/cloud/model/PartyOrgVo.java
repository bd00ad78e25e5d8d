/*
 * Carries a parentId, an orgId and a delete flag as input fields.
 */
package com.open.party.cloud.model;

public class PartyOrgVo {
    private String parentId;
    private String orgId;
    /**
     * isdelete is a Boolean object, so it has three states, null, true and false, and unboxing it
     * to a boolean while it is null throws NullPointerException.
     */
    private Boolean isdelete;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public Boolean getIsdelete() {
        return isdelete;
    }

    public void setIsdelete(Boolean isdelete) {
        this.isdelete = isdelete;
    }
}
