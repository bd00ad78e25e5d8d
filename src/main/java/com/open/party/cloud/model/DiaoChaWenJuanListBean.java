/*
 * One entry of a DiaoChaWenJuan listing: its id, title and last update time.
 */
package com.open.party.cloud.model;

import java.util.Date;

public class DiaoChaWenJuanListBean {
    private String id;
    private String title;
    /**
     * The Date is returned as is and is mutable, so changing it changes this bean.
     */
    private Date updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
