/*
 * Wraps one exam submission: the examination id and the list of per-question answers.
 */
package com.open.party.cloud.model;

import java.util.List;

/**
 * eid is the examination id, alist the answers.
 */
public class ExamineSubmitVo {
    private String eid;
    /**
     * Stored as given, not copied; a null list means no answers are present.
     */
    private List<ExamineSubmitResultVo> alist;

    public String getEid() {
        return eid;
    }

    public void setEid(String eid) {
        this.eid = eid;
    }

    public List<ExamineSubmitResultVo> getAlist() {
        return alist;
    }

    public void setAlist(List<ExamineSubmitResultVo> alist) {
        this.alist = alist;
    }
}
