/*
 * Pairs one answer with the question's id, sort and type, all strings. The two answer fields start
 * null, and nothing here converts one into the other.
 */
package com.open.party.cloud.model;

/**
 * One answered question: optionNum joins the chosen option numbers with commas;
 * optionNumArr holds one slot per option while the user answers.
 */
public class ExamineSubmitResultVo {
    private String subjectId;
    private String sort;
    private String type;
    private String optionNum;
    /**
     * The array is stored and returned as is, so writes through getOptionNumArr change this
     * object; null means no slots were made.
     */
    private String[] optionNumArr;

    /**
     * Leaves every field null.
     */
    public ExamineSubmitResultVo() {
    }

    /**
     * Sets only the question fields; both answer fields stay null until set later.
     */
    public ExamineSubmitResultVo(String subjectId, String sort, String type) {
        this.subjectId = subjectId;
        this.sort = sort;
        this.type = type;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOptionNum() {
        return optionNum;
    }

    public void setOptionNum(String optionNum) {
        this.optionNum = optionNum;
    }

    public String[] getOptionNumArr() {
        return optionNumArr;
    }

    public void setOptionNumArr(String[] optionNumArr) {
        this.optionNumArr = optionNumArr;
    }
}
