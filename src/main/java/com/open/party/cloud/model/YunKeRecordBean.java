/*
 * Holds one course study record for display: course and learning ids, duration, title, image
 * address, points and extra learning text. It implements Serializable, and every field is a String
 * or an int.
 */
package com.open.party.cloud.model;

import java.io.Serializable;

public class YunKeRecordBean implements Serializable {

    private String cmId;
    private String learnId;
    /**
     * Held as text here, unlike the Long learningDuration in StudyRecordVo; nothing in either
     * class converts between the two.
     */
    private String learningDuration;//学习时长
    private String mmName;// 标题名称
    private String imgUrl;//URL 地址
    /**
     * A primitive int, so an unset value reads as 0 rather than null.
     */
    private int integral;//积分
    /**
     * Free text with no format imposed here; it is null until set.
     */
    private String learningInfo;

    public String getCmId() {
        return cmId;
    }

    public void setCmId(String cmId) {
        this.cmId = cmId;
    }

    public String getLearnId() {
        return learnId;
    }

    public void setLearnId(String learnId) {
        this.learnId = learnId;
    }

    public String getLearningDuration() {
        return learningDuration;
    }

    public void setLearningDuration(String learningDuration) {
        this.learningDuration = learningDuration;
    }

    public String getMmName() {
        return mmName;
    }

    public void setMmName(String mmName) {
        this.mmName = mmName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getIntegral() {
        return integral;
    }

    public void setIntegral(int integral) {
        this.integral = integral;
    }

    public String getLearningInfo() {
        return learningInfo;
    }

    public void setLearningInfo(String learningInfo) {
        this.learningInfo = learningInfo;
    }
}
