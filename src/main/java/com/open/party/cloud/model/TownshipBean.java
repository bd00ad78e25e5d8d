/*
 * Holds one place record with contact details, coordinates, media files and child records of the
 * same type, so a list of roots forms a tree through children. The class and its nested
 * ShowFileListBean are both Serializable. Java serialization needs this, because writing a
 * TownshipBean also writes each file entry and each child. No accessor copies or checks anything,
 * and lists are stored and returned by reference.
 */
package com.open.party.cloud.model;

import java.io.Serializable;
import java.util.ArrayList;

public class TownshipBean implements Serializable {
    private String id;
    private String name;
    private String townType;
    private String address;
    /**
     * Boxed Double, so a missing coordinate is null rather than 0.0. Unboxing it throws
     * NullPointerException when it is null.
     */
    private Double lat;
    private Double lng;
    private String inLeader;
    private String phone;
    private String managerId;
    private String exhibitionCopy;
    private String description;
    private ArrayList<ShowFileListBean> showFileList;
    /**
     * Children can nest to any depth, so code that walks the tree recursively goes as deep as the
     * data does. A null value means no child list was set.
     */
    private ArrayList<TownshipBean> children;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTownType() {
        return townType;
    }

    public void setTownType(String townType) {
        this.townType = townType;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

    public String getInLeader() {
        return inLeader;
    }

    public void setInLeader(String inLeader) {
        this.inLeader = inLeader;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getManagerId() {
        return managerId;
    }

    public void setManagerId(String managerId) {
        this.managerId = managerId;
    }

    public String getExhibitionCopy() {
        return exhibitionCopy;
    }

    public void setExhibitionCopy(String exhibitionCopy) {
        this.exhibitionCopy = exhibitionCopy;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public ArrayList<ShowFileListBean> getShowFileList() {
        return showFileList;
    }

    public void setShowFileList(ArrayList<ShowFileListBean> showFileList) {
        this.showFileList = showFileList;
    }

    public ArrayList<TownshipBean> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<TownshipBean> children) {
        this.children = children;
    }

    /**
     * A static nested class, so it can be created without a TownshipBean instance. It must stay
     * Serializable, or serializing a parent that has files throws NotSerializableException.
     */
    public static class ShowFileListBean implements Serializable {
        private String fileType;
        private String imgUrl;

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
