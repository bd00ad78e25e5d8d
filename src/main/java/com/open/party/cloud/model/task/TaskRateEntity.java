/*
 * Holds one progress report: its id, the taskId of the task it belongs to, a description, an
 * endTime string and a list of TaskRateFileBean entries.
 */
package com.open.party.cloud.model.task;

import java.util.List;

/**
 * One progress report of a task; endTime is when it was reported.
 */
public class TaskRateEntity {
    private String id;
    private String taskId;
    private String description;
    private String endTime;
    /**
     * Declared as List, so any List implementation can be set. The getter returns that same list,
     * and the field is null until set, not empty.
     */
    private List<TaskRateFileBean> fileList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<TaskRateFileBean> getFileList() {
        return fileList;
    }

    public void setFileList(List<TaskRateFileBean> fileList) {
        this.fileList = fileList;
    }
}
