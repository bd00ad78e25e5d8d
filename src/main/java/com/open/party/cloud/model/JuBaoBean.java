/*
 * Wraps a single code string that stays null until set.
 */
package com.open.party.cloud.model;

public class JuBaoBean {
    private String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
