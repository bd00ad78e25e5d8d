/*
 * Holds one article record as a mutable bean. It keeps text, audit users and timestamps as
 * Strings, release and top times as Dates, classification, approval and state as DictionaryBean
 * references, and attachments both as an untyped fileList and a typed list of FileEntity items.
 * Every setter stores its argument as given and every getter returns the stored reference, so
 * nothing is checked, copied or defaulted. createTime and updateTime are Strings while releaseTime
 * and topTime are Dates, so the two kinds of time are handled differently by callers.
 */
package com.open.party.cloud.model;

import java.util.ArrayList;
import java.util.Date;

/**
 * Instances start fully unset and are filled field by field; no constructor takes values and no
 * equals or hashCode is declared, so two entities with the same id still compare by identity.
 */
public class ArticleEntity {
    /**
     * Null until setId is called; nothing in this class generates, trims or checks the id.
     */
    private String id;
    private String createTime;
    private String createUser;
    private String updateTime;
    private String updateUser;
    /**
     * A single image address kept as text, set independently of fileList and showList.
     */
    private String imgUrl;
    /**
     * Typed as Object, so the getter gives no element type and a caller must check and cast
     * whatever was stored.
     */
    private Object fileList;
    private String theme;
    private String content;
    private String publishingName;
    private String publishingDepartment;
    private String reporter;
    private String photography;
    /**
     * Dates are held by reference, so a caller that mutates the Date it passed in or got back
     * changes this entity's value too.
     */
    private Date releaseTime;
    private Date topTime;
    /**
     * Primitive boolean, so an unset entity reads false; two accessor pairs below read and write
     * this one field.
     */
    private boolean isExternalLink;
    private String source;
    private String ptSource;

    // 待审核人/ID
    private String anAuditorId;
    // 终审人/ID
    private String secondAuditorId;
    // 村委
    private String casId;
    // 镇街ID
    private String townId;
    // 浏览次数
    private int browseTimes;

    // 类型
    private DictionaryBean postType;
    //小类型
    private DictionaryBean childrenType;
    // 审批语
    private DictionaryBean approval;
    // 状态
    private DictionaryBean state;

    /**
     * Leaves every field at its default: null for all references, false for isExternalLink and 0
     * for browseTimes.
     */
    public ArticleEntity() {

    }

    /**
     * Declared as a concrete ArrayList, so setShowList accepts only ArrayList instances, and the
     * getter hands back the stored list itself, so a caller's additions show up in this entity.
     */
    private ArrayList<FileEntity> showList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateUser() {
        return updateUser;
    }

    public void setUpdateUser(String updateUser) {
        this.updateUser = updateUser;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Object getFileList() {
        return fileList;
    }

    public void setFileList(Object fileList) {
        this.fileList = fileList;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPublishingName() {
        return publishingName;
    }

    public void setPublishingName(String publishingName) {
        this.publishingName = publishingName;
    }

    public String getPublishingDepartment() {
        return publishingDepartment;
    }

    public void setPublishingDepartment(String publishingDepartment) {
        this.publishingDepartment = publishingDepartment;
    }

    public String getReporter() {
        return reporter;
    }

    public void setReporter(String reporter) {
        this.reporter = reporter;
    }

    public String getPhotography() {
        return photography;
    }

    public void setPhotography(String photography) {
        this.photography = photography;
    }

    public Date getReleaseTime() {
        return releaseTime;
    }

    public void setReleaseTime(Date releaseTime) {
        this.releaseTime = releaseTime;
    }

    public Date getTopTime() {
        return topTime;
    }

    public void setTopTime(Date topTime) {
        this.topTime = topTime;
    }

    /**
     * Under JavaBeans naming this pair exposes a property called isExternalLink, while
     * isExternalLink() and setExternalLink(...) further down expose externalLink; both pairs share
     * the same field.
     */
    public boolean isIsExternalLink() {
        return isExternalLink;
    }

    public void setIsExternalLink(boolean isExternalLink) {
        this.isExternalLink = isExternalLink;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getPtSource() {
        return ptSource;
    }

    public void setPtSource(String ptSource) {
        this.ptSource = ptSource;
    }

    public String getAnAuditorId() {
        return anAuditorId;
    }

    public void setAnAuditorId(String anAuditorId) {
        this.anAuditorId = anAuditorId;
    }

    public String getSecondAuditorId() {
        return secondAuditorId;
    }

    public void setSecondAuditorId(String secondAuditorId) {
        this.secondAuditorId = secondAuditorId;
    }

    public String getCasId() {
        return casId;
    }

    public void setCasId(String casId) {
        this.casId = casId;
    }

    public String getTownId() {
        return townId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    /**
     * There is no increment method, so a view count changes only when a caller reads it, adds to
     * it and writes it back, for example 41 read, 42 written.
     */
    public int getBrowseTimes() {
        return browseTimes;
    }

    public void setBrowseTimes(int browseTimes) {
        this.browseTimes = browseTimes;
    }

    /**
     * Returns a DictionaryBean, whereas ArticleVo exposes postType as a String, so moving the
     * value between the two classes needs an explicit conversion.
     */
    public DictionaryBean getPostType() {
        return postType;
    }

    public void setPostType(DictionaryBean postType) {
        this.postType = postType;
    }

    public DictionaryBean getChildrenType() {
        return childrenType;
    }

    public void setChildrenType(DictionaryBean childrenType) {
        this.childrenType = childrenType;
    }

    public DictionaryBean getApproval() {
        return approval;
    }

    public void setApproval(DictionaryBean approval) {
        this.approval = approval;
    }

    /**
     * A value set through setIsExternalLink(true) is returned here as true, and a value set
     * through setExternalLink is returned by isIsExternalLink, since both touch the same field.
     */
    public boolean isExternalLink() {
        return isExternalLink;
    }

    /**
     * The parameter name differs from the field, which is why the assignment needs no this
     * qualifier.
     */
    public void setExternalLink(boolean externalLink) {
        isExternalLink = externalLink;
    }

    public DictionaryBean getState() {
        return state;
    }

    public void setState(DictionaryBean state) {
        this.state = state;
    }

    public ArrayList<FileEntity> getShowList() {
        return showList;
    }

    public void setShowList(ArrayList<FileEntity> showList) {
        this.showList = showList;
    }
}
