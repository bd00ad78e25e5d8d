/*
 * Immutable coordinate pair fixed by the constructor, with no setters; the values are stored
 * without range checks.
 */
package cn.welnevan.hussars.map;

/**
 * A coordinate of a nearby point.
 */
public class LocLatLonPoint {
    private double latitude;
    private double longitude;

    public LocLatLonPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
