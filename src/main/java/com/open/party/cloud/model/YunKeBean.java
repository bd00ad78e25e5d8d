/*
 * Holds one listable item with an id, a name, an image address, an update time, an integral count
 * and learning info. It is Serializable, so it can be written out with standard Java
 * serialization.
 */
package com.open.party.cloud.model;

import java.io.Serializable;

public class YunKeBean implements Serializable {
    private String id;
    private String name;
    private String imgUrl;
    /**
     * A string here, while other beans in this package use java.util.Date for their time fields.
     */
    private String updateTime;
    /**
     * Primitive int, so an absent value reads as 0.
     */
    private int integral;
    private String learningInfo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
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
