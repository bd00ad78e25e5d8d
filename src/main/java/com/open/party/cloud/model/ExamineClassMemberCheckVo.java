/*
 * Carries a decision on one member's application: the record id, the decided state and a remark.
 */
package com.open.party.cloud.model;

/**
 * state is "pass" or "back".
 */
public class ExamineClassMemberCheckVo {
    private String id;
    private String state;
    /**
     * Free text that may stay null; nothing here requires it for either state.
     */
    private String remark;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
