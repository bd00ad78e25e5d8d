/*
 * Holds one teacher evaluation as eight mutable properties with plain getters and setters and no
 * checks. Every field is a boxed type, so any of them can be null when a value was never set, and
 * callers must guard before unboxing.
 */
package com.open.party.cloud.model;

/**
 * A saved teacher evaluation; isDiscipline true means no violations.
 */
public class TeacherRankEntity {
    /**
     * Boxed Boolean, so it has three states: true, false and null. Testing it in a plain if
     * unboxes it and throws NullPointerException when it is null.
     */
    private Boolean isDiscipline;
    private String disciplineDesc;
    /**
     * The four teach* scores are boxed Integers. Arithmetic on them, such as adding them up, fails
     * on null unless each one is checked first.
     */
    private Integer teachAttitude;
    private Integer teachContent;
    private Integer teachFunction;
    private Integer teachEffect;
    private String description;
    /**
     * Stored as set; nothing here derives it from the four scores.
     */
    private Integer totalScore;

    public Boolean getIsDiscipline() {
        return isDiscipline;
    }

    public void setIsDiscipline(Boolean isDiscipline) {
        this.isDiscipline = isDiscipline;
    }

    public String getDisciplineDesc() {
        return disciplineDesc;
    }

    public void setDisciplineDesc(String disciplineDesc) {
        this.disciplineDesc = disciplineDesc;
    }

    public Integer getTeachAttitude() {
        return teachAttitude;
    }

    public void setTeachAttitude(Integer teachAttitude) {
        this.teachAttitude = teachAttitude;
    }

    public Integer getTeachContent() {
        return teachContent;
    }

    public void setTeachContent(Integer teachContent) {
        this.teachContent = teachContent;
    }

    public Integer getTeachFunction() {
        return teachFunction;
    }

    public void setTeachFunction(Integer teachFunction) {
        this.teachFunction = teachFunction;
    }

    public Integer getTeachEffect() {
        return teachEffect;
    }

    public void setTeachEffect(Integer teachEffect) {
        this.teachEffect = teachEffect;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(Integer totalScore) {
        this.totalScore = totalScore;
    }
}
