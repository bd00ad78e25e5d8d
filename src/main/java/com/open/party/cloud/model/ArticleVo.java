/*
 * Pairs a DictionaryBean childrenType with a String postType; in ArticleEntity both are
 * DictionaryBean, so only childrenType carries over directly.
 */
package com.open.party.cloud.model;

public class ArticleVo {
    private DictionaryBean childrenType;

    private String postType;

    public DictionaryBean getChildrenType() {
        return childrenType;
    }

    public void setChildrenType(DictionaryBean childrenType) {
        this.childrenType = childrenType;
    }

    public String getPostType() {
        return postType;
    }

    public void setPostType(String postType) {
        this.postType = postType;
    }
}
