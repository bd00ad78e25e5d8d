/*
 * Describes one stage of member development for display: the stage as a DictionaryBean, how many
 * people are in it, its display order, a completion marker and a description. Each accessor only
 * stores or returns its field.
 */
package com.open.party.cloud.model;

/**
 * 描述：党员发展各阶段 模型实体类
 */

public class PartyDevBean  {

    private DictionaryBean progress;//代表的是党员发展的哪个阶段对象
    /**
     * Defaults to 0, the same value a stage with nobody in it would hold.
     */
    private int countn;//该阶段目前的人数
    private int sortvalue;//显示顺序
    /**
     * Held as text, so the marker is "1" or "0" as a string; other values are accepted, and it is
     * null until set.
     */
    private String progressStage;// 修改标识，1已完成，0未完成
    private String progressDesc;//描述信息

    public String getProgressDesc() {
        return progressDesc;
    }

    public void setProgressDesc(String progressDesc) {
        this.progressDesc = progressDesc;
    }

    public String getProgressStage() {
        return progressStage;
    }

    public void setProgressStage(String progressStage) {
        this.progressStage = progressStage;
    }

    public int getSortvalue() {
        return sortvalue;
    }

    public void setSortvalue(int sortvalue) {
        this.sortvalue = sortvalue;
    }

    public int getCountn() {
        return countn;
    }

    public void setCountn(int countn) {
        this.countn = countn;
    }

    public DictionaryBean getProgress() {
        return progress;
    }

    public void setProgress(DictionaryBean progress) {
        this.progress = progress;
    }
}
