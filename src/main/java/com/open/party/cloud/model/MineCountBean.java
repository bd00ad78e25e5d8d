/*
 * Holds four separate counts as primitive ints, each with a plain getter and setter and no logic
 * between them.
 */
package com.open.party.cloud.model;

public class MineCountBean {

    /**
     * An unset count reads as 0 rather than null; nothing here totals the four counts or rejects a
     * negative value.
     */
    private int noticeCount;//要闻数量
    private int gralCount;//通知数量
    private int taskCount;//任务数量
    private int examCount;//考试数量

    public int getNoticeCount() {
        return noticeCount;
    }

    public void setNoticeCount(int noticeCount) {
        this.noticeCount = noticeCount;
    }

    public int getGralCount() {
        return gralCount;
    }

    public void setGralCount(int gralCount) {
        this.gralCount = gralCount;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public int getExamCount() {
        return examCount;
    }

    public void setExamCount(int examCount) {
        this.examCount = examCount;
    }
}
