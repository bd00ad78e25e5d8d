/*
 * Holds one record built from plain fields, two DictionaryBean values and a list of
 * FreePhotosFileBean entries, each read and written through a matching getter and setter with no
 * checks or derived values. Every field starts null until set, and the list, dates and dictionary
 * objects are stored and returned by reference, so whoever holds them shares one object with the
 * bean.
 */
package com.open.party.cloud.model;

import java.util.ArrayList;
import java.util.Date;

public class FreePhotosBean {
    private String id;
    private String questionCode;
    private String userName;
    private String phone;
    private String questionDesc;
    private String questionAddress;
    private Date createTime;
    private String lootDeptName;
    /**
     * Both worryLevel and status are DictionaryBean objects rather than strings; this class only
     * keeps the references and never reads their contents.
     */
    private DictionaryBean worryLevel;
    private DictionaryBean status;
    private String claimUser;
    private String summary;
    /**
     * doneTime and createTime are set independently; nothing here requires doneTime to be later
     * than createTime, or to be set at all.
     */
    private Date doneTime;
    private ArrayList<FreePhotosFileBean> fileList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionCode() {
        return questionCode;
    }

    public void setQuestionCode(String questionCode) {
        this.questionCode = questionCode;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public String getQuestionAddress() {
        return questionAddress;
    }

    public void setQuestionAddress(String questionAddress) {
        this.questionAddress = questionAddress;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public String getLootDeptName() {
        return lootDeptName;
    }

    public void setLootDeptName(String lootDeptName) {
        this.lootDeptName = lootDeptName;
    }

    public DictionaryBean getWorryLevel() {
        return worryLevel;
    }

    public void setWorryLevel(DictionaryBean worryLevel) {
        this.worryLevel = worryLevel;
    }

    public DictionaryBean getStatus() {
        return status;
    }

    public void setStatus(DictionaryBean status) {
        this.status = status;
    }

    public String getClaimUser() {
        return claimUser;
    }

    public void setClaimUser(String claimUser) {
        this.claimUser = claimUser;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public Date getDoneTime() {
        return doneTime;
    }

    public void setDoneTime(Date doneTime) {
        this.doneTime = doneTime;
    }

    /**
     * Returns the stored ArrayList itself, so adding or removing entries through the result
     * changes this bean; returns null if setFileList was never called.
     */
    public ArrayList<FreePhotosFileBean> getFileList() {
        return fileList;
    }

    /**
     * Keeps the caller's list without copying, so later edits to that list show up here; passing
     * null clears it.
     */
    public void setFileList(ArrayList<FreePhotosFileBean> fileList) {
        this.fileList = fileList;
    }
}
