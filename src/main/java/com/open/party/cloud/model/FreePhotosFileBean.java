package com.open.party.cloud.model;

/**
 * Pairs an image URL with a DictionaryBean value, built through one of three constructors that set
 * none, one or both fields.
 */
public class FreePhotosFileBean {
    private String imgUrl;
    private DictionaryBean scourceType;

    public FreePhotosFileBean() {
    }

    /**
     * Leaves scourceType null; use the two-argument form or setScourceType to fill it.
     */
    public FreePhotosFileBean(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public FreePhotosFileBean(String imgUrl, DictionaryBean scourceType) {
        this.imgUrl = imgUrl;
        this.scourceType = scourceType;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public DictionaryBean getScourceType() {
        return scourceType;
    }

    public void setScourceType(DictionaryBean scourceType) {
        this.scourceType = scourceType;
    }
}
