/*
 * Plain holder filled setter by setter. AMapLocate sets all four fields even for a failed fix, so
 * callers check code before using the position or address.
 */
package cn.welnevan.map.amap.location;

/**
 * A location fix: code 0 and the position and address, or the locator's error code.
 */
public class AMapLocationEntity {
    /**
     * Reads 0 until setCode runs, the same value as success.
     */
    private int code;
    private double latitude;
    private double longitude;
    private String address;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
