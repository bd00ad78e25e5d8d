/*
 * Holds a questionnaire id and an array of result beans.
 */
package com.open.party.cloud.model;

public class DiaoChaWenJuanSubmitBean {
    private String questionnaireId;
    private DiaoChaWenJuanResultBean[] resultList;

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public DiaoChaWenJuanResultBean[] getResultList() {
        return resultList;
    }

    /**
     * The array is stored and returned by reference, so changing its elements through either side
     * changes this bean.
     */
    public void setResultList(DiaoChaWenJuanResultBean[] resultList) {
        this.resultList = resultList;
    }
}
