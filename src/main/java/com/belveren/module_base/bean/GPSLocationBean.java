/*
 * Read-only end point: an address string and latitude/longitude doubles, which stay 0.0 if never
 * filled.
 */
package com.belveren.module_base.bean;

/**
 * 导航终点。
 */
public class GPSLocationBean {

    private String endAddress;
    private double endLatitude;
    private double endLongitude;

    public String getEndAddress() {
        return endAddress;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }
}
