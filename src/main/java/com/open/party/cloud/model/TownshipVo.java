/*
 * Carries an id, an address and a coordinate pair, with lat and lng held as strings rather than
 * the Double values used in TownshipBean.
 */
package com.open.party.cloud.model;

public class TownshipVo {
    private String id;
    /**
     * Text, so turning it into a number needs Double.parseDouble, which throws on null or
     * non-numeric input.
     */
    private String lat;
    private String lng;
    private String address;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
