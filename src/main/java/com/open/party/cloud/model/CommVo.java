/*
 * Holds two nullable Boolean flags and one free-text field, seachflag, with plain accessors.
 */
package com.open.party.cloud.model;

public class CommVo {
    /**
     * Wrapper types keep null apart from false; unboxing an unset flag into a primitive boolean
     * throws NullPointerException.
     */
    private  Boolean  isTest;
    private  Boolean isAdmin;

    private String seachflag;

    public Boolean getIsTest() {
        return isTest;
    }

    public String getSeachflag() {
        return seachflag;
    }

    public void setSeachflag(String seachflag) {
        this.seachflag = seachflag;
    }

    public void setIsTest(Boolean test) {
        isTest = test;
    }

    public Boolean getIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(Boolean admin) {
        isAdmin = admin;
    }
}
