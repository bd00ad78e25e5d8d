/*
 * Data holder pairing one task's details, taskVO, with its list of feedback entries, flowList; the
 * accessors store and return the given references with no copying or null checks.
 */
package com.open.party.cloud.model.task;

import java.util.List;

/**
 * 任务详情，含有接收任务的反馈信息
 */
public class TaskDetailEntity {

    /**
     * 　任务信息
     */
    private MineTaskEntity taskVO;

    /**
     * 反馈信息
     */
    private List<TaskRateEntity> flowList;

    public MineTaskEntity getTaskVO() {
        return taskVO;
    }

    public void setTaskVO(MineTaskEntity mineTaskEntity) {
        this.taskVO = mineTaskEntity;
    }

    public List<TaskRateEntity> getFlowList() {
        return flowList;
    }

    public void setFlowList(List<TaskRateEntity> taskRateEntityList) {
        this.flowList = taskRateEntityList;
    }
}
