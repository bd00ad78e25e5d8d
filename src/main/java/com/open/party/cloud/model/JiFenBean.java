/*
 * Holds an article name, two int counters and an update time, read and written only through
 * getters and setters.
 */
package com.open.party.cloud.model;

import java.util.Date;

public class JiFenBean {
    private String articleName;
    /**
     * articleNum and integralTotal are ints that default to 0, and neither is computed from the
     * other; setting articleNum to 3 leaves integralTotal unchanged.
     */
    private int articleNum;
    private int integralTotal;
    private Date updateTime;

    public String getArticleName() {
        return articleName;
    }

    public void setArticleName(String articleName) {
        this.articleName = articleName;
    }

    public int getArticleNum() {
        return articleNum;
    }

    public void setArticleNum(int articleNum) {
        this.articleNum = articleNum;
    }

    public int getIntegralTotal() {
        return integralTotal;
    }

    public void setIntegralTotal(int integralTotal) {
        this.integralTotal = integralTotal;
    }

    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }
}
