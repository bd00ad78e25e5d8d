/*
 * Describes one question of a DiaoChaWenJuan form and its options. The question carries its own
 * id, the form id, a numeric type, its subject text and an answer, and list holds one ListBean per
 * option. Each ListBean repeats the form id and adds an itemId, its option text, its own answer
 * string and a selected flag.
 */
package com.open.party.cloud.model;

import java.util.ArrayList;

public class DiaoChaWenJuanQuestionBean {
    private String id;
    private String questionnaireId;
    /**
     * The int values are not interpreted here; an unset type reads 0.
     */
    private int type;
    private String subject;
    /**
     * This answer and the answer on each option are separate fields; nothing here keeps them in
     * step.
     */
    private String answer;
    private ArrayList<ListBean> list;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public void setQuestionnaireId(String questionnaireId) {
        this.questionnaireId = questionnaireId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }

    public void setList(ArrayList<ListBean> list) {
        this.list = list;
    }

    /**
     * Static, so options can be created and filled without a question instance.
     */
    public static class ListBean {
        private String id;
        private String questionnaireId;
        private String itemId;
        private String option;
        private String answer;
        /**
         * A primitive boolean, so every option starts unselected until set.
         */
        private boolean selected;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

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

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
