/*
 * Carries a task id, its claim state as a DictionaryBean and the reason text for a returned task.
 */
package com.open.party.cloud.model;

public class PartyTaskVo {

    private String id;
    private DictionaryBean state;// 领取状态，未领取、领取、完成、失败、未完成

    /**
     * Stays null until set; nothing ties it to the state value.
     */
    private String backDesc;//退单原因

    public String getBackDesc() {
        return backDesc;
    }

    public void setBackDesc(String backDesc) {
        this.backDesc = backDesc;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public DictionaryBean getState() {
        return state;
    }

    public void setState(DictionaryBean state) {
        this.state = state;
    }

}
