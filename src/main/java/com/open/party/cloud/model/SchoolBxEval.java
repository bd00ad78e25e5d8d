/*
 * Stores one evaluation as plain strings: a class id and name, the evaluating user's id and name,
 * twenty numbered scores, a total and a textYj field. Each has a getter and setter that only read
 * or replace it. No method parses a score, checks a range or links fields, so every value passes
 * through as given and starts null.
 */
package com.open.party.cloud.model;

/**
 * A class's evaluation of its teaching; score1..score20 are star counts as text.
 */
public class SchoolBxEval {
    /**
     * classId and className are separate; setting one does not look up or change the other.
     */
    private String classId;
    private String className;
    /**
     * evalUserId and evalUserName are likewise independent, so a mismatched pair is kept as given.
     */
    private String evalUserId;
    private String evalUserName;
    /**
     * Each score field is a String, so "5", "five" or an empty string are all accepted; any
     * numeric use must parse the value elsewhere.
     */
    private String score1;
    private String score2;
    private String score3;
    private String score4;
    private String score5;
    private String score6;
    private String score7;
    private String score8;
    private String score9;
    private String score10;
    private String score11;
    private String score12;
    private String score13;
    private String score14;
    private String score15;
    private String score16;
    private String score17;
    private String score18;
    private String score19;
    private String score20;
    /**
     * total is its own field and is never summed from the scores; setting score1 to "4" and score2
     * to "3" leaves total null until setTotal("7") or some other value is stored.
     */
    private String total;
    private String textYj;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getEvalUserId() {
        return evalUserId;
    }

    public void setEvalUserId(String evalUserId) {
        this.evalUserId = evalUserId;
    }

    public String getEvalUserName() {
        return evalUserName;
    }

    public void setEvalUserName(String evalUserName) {
        this.evalUserName = evalUserName;
    }

    /**
     * Returns the stored text unchanged, or null if setScore1 was never called.
     */
    public String getScore1() {
        return score1;
    }

    /**
     * Replaces score1 with no trimming or validation; the other nineteen score setters behave the
     * same way.
     */
    public void setScore1(String score1) {
        this.score1 = score1;
    }

    public String getScore2() {
        return score2;
    }

    public void setScore2(String score2) {
        this.score2 = score2;
    }

    public String getScore3() {
        return score3;
    }

    public void setScore3(String score3) {
        this.score3 = score3;
    }

    public String getScore4() {
        return score4;
    }

    public void setScore4(String score4) {
        this.score4 = score4;
    }

    public String getScore5() {
        return score5;
    }

    public void setScore5(String score5) {
        this.score5 = score5;
    }

    public String getScore6() {
        return score6;
    }

    public void setScore6(String score6) {
        this.score6 = score6;
    }

    public String getScore7() {
        return score7;
    }

    public void setScore7(String score7) {
        this.score7 = score7;
    }

    public String getScore8() {
        return score8;
    }

    public void setScore8(String score8) {
        this.score8 = score8;
    }

    public String getScore9() {
        return score9;
    }

    public void setScore9(String score9) {
        this.score9 = score9;
    }

    public String getScore10() {
        return score10;
    }

    public void setScore10(String score10) {
        this.score10 = score10;
    }

    public String getScore11() {
        return score11;
    }

    public void setScore11(String score11) {
        this.score11 = score11;
    }

    public String getScore12() {
        return score12;
    }

    public void setScore12(String score12) {
        this.score12 = score12;
    }

    public String getScore13() {
        return score13;
    }

    public void setScore13(String score13) {
        this.score13 = score13;
    }

    public String getScore14() {
        return score14;
    }

    public void setScore14(String score14) {
        this.score14 = score14;
    }

    public String getScore15() {
        return score15;
    }

    public void setScore15(String score15) {
        this.score15 = score15;
    }

    public String getScore16() {
        return score16;
    }

    public void setScore16(String score16) {
        this.score16 = score16;
    }

    public String getScore17() {
        return score17;
    }

    public void setScore17(String score17) {
        this.score17 = score17;
    }

    public String getScore18() {
        return score18;
    }

    public void setScore18(String score18) {
        this.score18 = score18;
    }

    public String getScore19() {
        return score19;
    }

    public void setScore19(String score19) {
        this.score19 = score19;
    }

    public String getScore20() {
        return score20;
    }

    public void setScore20(String score20) {
        this.score20 = score20;
    }

    /**
     * Returns whatever setTotal last stored, which may disagree with the twenty scores because
     * nothing recomputes it.
     */
    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * textYj holds free text with no length or content check.
     */
    public String getTextYj() {
        return textYj;
    }

    public void setTextYj(String textYj) {
        this.textYj = textYj;
    }
}
