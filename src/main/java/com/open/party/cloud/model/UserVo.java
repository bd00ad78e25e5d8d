/*
 * Gathers fields for several account requests in one mutable holder: a name, a phone, a code, a
 * password, and an old and a new password. Nothing ties them together, so each caller fills only
 * the ones it needs and the rest stay null.
 */
package com.open.party.cloud.model;

public class UserVo {
    private String name;
    private String phone;
    private String code;
    /**
     * Kept as plain text for as long as the holder lives; this class never clears any field.
     */
    private String password;
    private String oldPassword;
    private String newPassword;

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

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }
}
