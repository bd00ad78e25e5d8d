/*
 * Forms a tree node in which each node has an id, a parentId, a name, a list of child nodes of the
 * same type and a list of UserListBean entries.
 */
package com.open.party.cloud.model;

import java.util.ArrayList;

public class PartyOrgBean {
    private String id;
    private String parentId;
    private String orgName;
    /**
     * children and parentId are independent; nothing checks that a child's parentId matches this
     * id or that the tree has no cycles, so a node placed in its own children list would make a
     * recursive walk loop forever.
     */
    private ArrayList<PartyOrgBean> children;
    private ArrayList<UserListBean> userList;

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

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public ArrayList<PartyOrgBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<PartyOrgBean> children) {
        this.children = children;
    }

    public ArrayList<UserListBean> getUserList() {
        return userList;
    }

    public void setUserList(ArrayList<UserListBean> userList) {
        this.userList = userList;
    }

    /**
     * This is a static nested type, so it can be created without a PartyOrgBean instance; it holds
     * only a name and a phone string.
     */
    public static class UserListBean {
        private String userName;
        private String phone;

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
