/*
 * Holds an int type, an id, a parentId, a name and a phone number, plus an optional PartyOrgBean
 * in data.
 */
package com.open.party.cloud.model;

public class PartyOrgShowBean {
    /**
     * type is a primitive int that defaults to 0; callers choose the values it takes, and this
     * class does not restrict them.
     */
    private int type;
    private String id;
    private String parentId;
    private String name;
    private String phoneNum;
    /**
     * data is a separate reference; its id and parentId are not copied into, or checked against,
     * this object's own fields.
     */
    private PartyOrgBean data;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public PartyOrgBean getData() {
        return data;
    }

    public void setData(PartyOrgBean data) {
        this.data = data;
    }
}
