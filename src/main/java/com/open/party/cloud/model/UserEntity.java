/*
 * Holds one account's identity fields, a token, an accountType given as a DictionaryBean, and
 * display data such as the name, mobile number and photo. All of these go through plain accessors
 * with no checks.
 */
package com.open.party.cloud.model;

public class UserEntity {
    private String id;
    private String account;
    /**
     * Held as plain text in a mutable field; the getter returns it to any caller that holds the
     * bean.
     */
    private String token;
    /**
     * Holds whatever DictionaryBean instance is set, or null until one is.
     */
    private DictionaryBean accountType;
    private String name;
    private String mainmobile;
    private String photo;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public DictionaryBean getAccountType() {
        return accountType;
    }

    public void setAccountType(DictionaryBean accountType) {
        this.accountType = accountType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMainmobile() {
        return mainmobile;
    }

    public void setMainmobile(String mainmobile) {
        this.mainmobile = mainmobile;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }
}
