/*
 * Carries a study record's ids, a pause or resume switch and a learning duration; each accessor
 * only stores or returns its field.
 */
package com.open.party.cloud.model;

public class StudyRecordVo {

    private String learnId;
    private String id;// 学习记录ID
    /**
     * A Boolean wrapper, so null means unset; unboxing a null value into a boolean throws
     * NullPointerException.
     */
    private Boolean state;// 恢复:true 暂停:false
    private String cmId;
    /**
     * A Long that is also null until set; no unit is fixed here.
     */
    private Long learningDuration;//学习时长

    public String getLearnId() {
        return learnId;
    }

    public void setLearnId(String learnId) {
        this.learnId = learnId;
    }

    public String getCmId() {
        return cmId;
    }

    public void setCmId(String cmId) {
        this.cmId = cmId;
    }

    public Boolean getState() {
        return state;
    }

    public void setState(Boolean state) {
        this.state = state;
    }

    public Long getLearningDuration() {
        return learningDuration;
    }

    public void setLearningDuration(Long learningDuration) {
        this.learningDuration = learningDuration;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
