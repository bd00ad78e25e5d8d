/*
 * Plain holder for one place found by a map search: area codes and names, contact and descriptive
 * texts, a distance, three coordinates and a photo list. Each setter stores the value it is given
 * as is, with no checks. No field is derived from another, so a code and the name of the same area
 * are filled independently. Any field stays null, or 0 for distance, until it is set.
 */
package cn.welnevan.hussars.map;

import java.util.List;

/**
 * A nearby point of interest, copied from a map search result.
 */
public class LifePoiEntity {
    private String adCode;
    private String adName;
    private String businessArea;
    private String cityCode;
    private String cityName;
    private String provinceCode;
    private String provinceName;
    private String direction;
    /**
     * Whole number with no unit fixed here; an unset entry reads 0, the same as a distance of
     * zero.
     */
    private int distance;
    private String email;
    private String tel;
    private String parkingType;
    private String title;
    private String typeDes;
    private String website;
    private String postcode;
    private String snippet;
    /**
     * Entrance, exit and the place's own position are three separate points, and any of them may
     * be null.
     */
    private LocLatLonPoint enter;
    private LocLatLonPoint exit;
    private LocLatLonPoint latLonPoint;
    /**
     * Holds the very list passed to setPhotos, not a copy, so later changes to that list show
     * here.
     */
    private List<LocPhoto> photos;

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public void setBusinessArea(String businessArea) {
        this.businessArea = businessArea;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public void setParkingType(String parkingType) {
        this.parkingType = parkingType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public void setEnter(LocLatLonPoint enter) {
        this.enter = enter;
    }

    public void setExit(LocLatLonPoint exit) {
        this.exit = exit;
    }

    public LocLatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LocLatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public void setPhotos(List<LocPhoto> photos) {
        this.photos = photos;
    }
}
