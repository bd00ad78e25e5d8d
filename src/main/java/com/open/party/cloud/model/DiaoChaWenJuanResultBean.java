/*
 * One answer to a DiaoChaWenJuan question: the form id, itemId, optId and the answer text. It
 * shares the field names questionnaireId, itemId and answer with
 * DiaoChaWenJuanQuestionBean.ListBean, so those values can be copied across field by field; optId
 * has no field of that name there.
 */
package com.open.party.cloud.model;

public class DiaoChaWenJuanResultBean {
    private String questionnaireId;
    private String itemId;
    private String optId;
    private String answer;

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getOptId() {
        return optId;
    }

    public void setOptId(String optId) {
        this.optId = optId;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }
}
