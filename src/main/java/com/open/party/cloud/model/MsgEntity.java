/*
 * Holds notice text, a description and two dates, and implements Serializable so instances can go
 * through Java serialization; its String and Date fields are serializable too.
 */
package com.open.party.cloud.model;

import java.io.Serializable;
import java.util.Date;

public class MsgEntity implements Serializable {
    private String noticeContent;
    private String description;
    /**
     * noticeTime and createTime are separate values; neither is filled from the other.
     */
    private Date noticeTime;
    private Date createTime;

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Date getNoticeTime() {
        return noticeTime;
    }

    public void setNoticeTime(Date noticeTime) {
        this.noticeTime = noticeTime;
    }

    /**
     * Returns the stored Date itself, so calling setTime on the result changes this entity.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }
}
