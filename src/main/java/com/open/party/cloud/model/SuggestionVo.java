/*
 * Carries a name, contact information and suggestion text as three input strings.
 */
package com.open.party.cloud.model;

public class SuggestionVo {
    private String name;
    /**
     * contactInformation is free text; no format such as phone or email is checked here.
     */
    private String contactInformation;
    private String suggestions;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContactInformation() {
        return contactInformation;
    }

    public void setContactInformation(String contactInformation) {
        this.contactInformation = contactInformation;
    }

    public String getSuggestions() {
        return suggestions;
    }

    public void setSuggestions(String suggestions) {
        this.suggestions = suggestions;
    }
}
