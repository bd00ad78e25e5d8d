/*
 * Holds a member's name, phone and a DictionaryBean type, all null until set.
 */
package com.open.party.cloud.model;

public class PartyMemberBean {
    private String name;
    private String phone;
    /**
     * partyType is held by reference; this class neither reads nor checks its contents.
     */
    private DictionaryBean partyType;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public DictionaryBean getPartyType() {
        return partyType;
    }

    public void setPartyType(DictionaryBean partyType) {
        this.partyType = partyType;
    }
}
