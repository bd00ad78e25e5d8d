/*
 * Holds a named item with a brief introduction, an int length and a list of SubjectListBean
 * entries; each SubjectListBean holds its own list of SaListBean options and an
 * ExamineSubmitResultVo. The three levels are linked only by nested lists, and no method checks or
 * computes anything across them.
 */
package com.open.party.cloud.model;

import java.util.ArrayList;

public class PeiXunKaoShiInfoBean {
    private String name;
    private String briefIntroduction;
    /**
     * lengthOfExamination is an int that defaults to 0 when not set; this class does not fix its
     * unit.
     */
    private int lengthOfExamination;
    private ArrayList<SubjectListBean> subjectList;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBriefIntroduction() {
        return briefIntroduction;
    }

    public void setBriefIntroduction(String briefIntroduction) {
        this.briefIntroduction = briefIntroduction;
    }

    public int getLengthOfExamination() {
        return lengthOfExamination;
    }

    public void setLengthOfExamination(int lengthOfExamination) {
        this.lengthOfExamination = lengthOfExamination;
    }

    public ArrayList<SubjectListBean> getSubjectList() {
        return subjectList;
    }

    public void setSubjectList(ArrayList<SubjectListBean> subjectList) {
        this.subjectList = subjectList;
    }

    /**
     * This is a static nested class, so instances can be made without an outer
     * PeiXunKaoShiInfoBean and used on their own.
     */
    public static class SubjectListBean {
        private String id;
        /**
         * sort and score are Strings, so ordering by them compares text, and "10" sorts before
         * "2"; no numeric parsing happens here.
         */
        private String sort;
        private DictionaryBean type;
        private String titleDescription;
        private String score;
        private ArrayList<SaListBean> saList;
        /**
         * submitResultVo is kept apart from saList; nothing here ties a result to one of the
         * listed options.
         */
        private ExamineSubmitResultVo submitResultVo;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public DictionaryBean getType() {
            return type;
        }

        public void setType(DictionaryBean type) {
            this.type = type;
        }

        public String getTitleDescription() {
            return titleDescription;
        }

        public void setTitleDescription(String titleDescription) {
            this.titleDescription = titleDescription;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public ArrayList<SaListBean> getSaList() {
            return saList;
        }

        public void setSaList(ArrayList<SaListBean> saList) {
            this.saList = saList;
        }

        public ExamineSubmitResultVo getSubmitResultVo() {
            return submitResultVo;
        }

        public void setSubmitResultVo(ExamineSubmitResultVo submitResultVo) {
            this.submitResultVo = submitResultVo;
        }
    }

    /**
     * Each option is a pair of strings, optionNum and option; nothing prevents two options from
     * sharing the same optionNum.
     */
    public static class SaListBean {
        private String optionNum;
        private String option;

        public String getOptionNum() {
            return optionNum;
        }

        public void setOptionNum(String optionNum) {
            this.optionNum = optionNum;
        }

        public String getOption() {
            return option;
        }

        public void setOption(String option) {
            this.option = option;
        }
    }
}
