/*
 * A code with an optional description, serializable so it can travel in a Bundle or Intent extra.
 */
package com.open.party.cloud.model;

import java.io.Serializable;

public class DictionaryBean implements Serializable {
    private String code;
    private String desc;

    /**
     * Leaves both fields null.
     */
    public DictionaryBean() {
    }

    /**
     * Leaves desc null, for when only the code is known.
     */
    public DictionaryBean(String code) {
        this.code = code;
    }

    public DictionaryBean(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
