/*
 * Wraps a single examCode string, null until set.
 */
package com.open.party.cloud.model;

public class ExamineSignBean {
    private String examCode;

    public String getExamCode() {
        return examCode;
    }

    public void setExamCode(String examCode) {
        this.examCode = examCode;
    }
}
