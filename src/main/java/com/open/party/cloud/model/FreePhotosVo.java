/*
 * Carries the input for one record as plain fields plus two DictionaryBean values and a list of
 * FreePhotosFileBean, with no logic beyond getters and setters. Unlike FreePhotosBean it types
 * fileList as List, so any List implementation can be passed in, and it adds coordinates, a
 * department id and claim fields.
 */
package com.open.party.cloud.model;

import java.util.List;

public class FreePhotosVo {
    private String id;
    private String seachFlag;
    private DictionaryBean questionFom;
    /**
     * longitude and latitude are primitive doubles that start at 0.0, so an unset position cannot
     * be told apart from a real point at 0.0, 0.0.
     */
    private double longitude;
    private double latitude;
    private String questionAddress;
    private String questionDesc;
    private DictionaryBean worryLevel;
    /**
     * lootDeptId and lootDeptName are stored separately; nothing here keeps the name in step with
     * the id.
     */
    private String lootDeptId;
    private String lootDeptName;
    /**
     * claimUser and claimUserName are likewise independent fields that are never checked against
     * each other.
     */
    private String claimUser;
    private String claimUserName;
    private String doneDesc;
    private List<FreePhotosFileBean> fileList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSeachFlag() {
        return seachFlag;
    }

    public void setSeachFlag(String seachFlag) {
        this.seachFlag = seachFlag;
    }

    public DictionaryBean getQuestionFom() {
        return questionFom;
    }

    public void setQuestionFom(DictionaryBean questionFom) {
        this.questionFom = questionFom;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public String getQuestionAddress() {
        return questionAddress;
    }

    public void setQuestionAddress(String questionAddress) {
        this.questionAddress = questionAddress;
    }

    public String getQuestionDesc() {
        return questionDesc;
    }

    public void setQuestionDesc(String questionDesc) {
        this.questionDesc = questionDesc;
    }

    public DictionaryBean getWorryLevel() {
        return worryLevel;
    }

    public void setWorryLevel(DictionaryBean worryLevel) {
        this.worryLevel = worryLevel;
    }

    public String getLootDeptId() {
        return lootDeptId;
    }

    public void setLootDeptId(String lootDeptId) {
        this.lootDeptId = lootDeptId;
    }

    public String getLootDeptName() {
        return lootDeptName;
    }

    public void setLootDeptName(String lootDeptName) {
        this.lootDeptName = lootDeptName;
    }

    public String getClaimUser() {
        return claimUser;
    }

    public void setClaimUser(String claimUser) {
        this.claimUser = claimUser;
    }

    public String getClaimUserName() {
        return claimUserName;
    }

    public void setClaimUserName(String claimUserName) {
        this.claimUserName = claimUserName;
    }

    public String getDoneDesc() {
        return doneDesc;
    }

    public void setDoneDesc(String doneDesc) {
        this.doneDesc = doneDesc;
    }

    /**
     * Returns the stored list reference, or null if none was set; changes made through it affect
     * this object.
     */
    public List<FreePhotosFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<FreePhotosFileBean> fileList) {
        this.fileList = fileList;
    }
}
