/*
 * Carries one vote submission: the questionnaire id and the list of result entries to save.
 */
package com.open.party.cloud.model;

import java.util.ArrayList;

/**
 * @ Description:提交投票的VO
 */
public class TouPiaoGuanLiSaveVO {
    private String questionnaireId;//问卷id
    /**
     * The setter stores the given list itself and the getter returns that same list, so changes
     * made through either are shared; it is null until set.
     */
    private ArrayList<TouPiaoGuanLiSaveResultVO> resultList;

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public ArrayList<TouPiaoGuanLiSaveResultVO> getResultList() {
        return resultList;
    }

    public void setResultList(ArrayList<TouPiaoGuanLiSaveResultVO> resultList) {
        this.resultList = resultList;
    }

}
