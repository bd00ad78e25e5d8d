// Stand-in for the AMap SDK (a map renderer and location device, not served here): a point of interest; only title, snippet, position, type, area names and distance are held, the other details answer null.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.Photo;

import java.util.ArrayList;
import java.util.List;

public class PoiItem {
    private final String poiId;
    private final LatLonPoint latLonPoint;
    private final String title;
    private final String snippet;
    private String typeDes;
    private String provinceName;
    private String cityName;
    private String adName;
    private int distance = -1;

    public PoiItem(String poiId, LatLonPoint latLonPoint, String title, String snippet) {
        this.poiId = poiId;
        this.latLonPoint = latLonPoint;
        this.title = title;
        this.snippet = snippet;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getTypeDes() {
        return typeDes;
    }

    public void setTypeDes(String typeDes) {
        this.typeDes = typeDes;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getAdName() {
        return adName;
    }

    public void setAdName(String adName) {
        this.adName = adName;
    }

    public int getDistance() {
        return distance;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    /**
     * These details always answer null here, and photos answer an empty list. The real POI item
     * carries whatever the search service returned for them.
     */
    public String getAdCode() {
        return null;
    }

    public String getBusinessArea() {
        return null;
    }

    public String getCityCode() {
        return null;
    }

    public String getProvinceCode() {
        return null;
    }

    public String getDirection() {
        return null;
    }

    public String getEmail() {
        return null;
    }

    public String getTel() {
        return null;
    }

    public String getParkingType() {
        return null;
    }

    public String getWebsite() {
        return null;
    }

    public String getPostcode() {
        return null;
    }

    public LatLonPoint getEnter() {
        return null;
    }

    public LatLonPoint getExit() {
        return null;
    }

    public List<Photo> getPhotos() {
        return new ArrayList<>();
    }

    @Override
    public String toString() {
        return title;
    }
}
